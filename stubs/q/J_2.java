// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: PaddingValues, the receiver of the list body.
package q;

public interface J_2 {
}
