// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Arrangement.spacedBy.
package q;

public final class h_2 {
    public h_2(float space) {
    }
}
