// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a Row's measure policy; the node it is set on prints as a row.
package q;

public final class P_2 {
}
