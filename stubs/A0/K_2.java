// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: TextStyle. Text is not drawn, so it holds nothing.
package A0;

public final class K_2 {
}
