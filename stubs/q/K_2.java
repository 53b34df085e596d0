// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: PaddingValues of four sides.
package q;

public final class K_2 implements J_2 {
    public K_2(float start, float top, float end, float bottom) {
    }
}
