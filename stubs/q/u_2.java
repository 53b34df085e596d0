// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: ColumnScope, the receiver of a Card's or a sheet's content.
package q;

public final class u_2 {
}
