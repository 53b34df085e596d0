// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Updater.set. Nothing is laid out; a row's measure policy marks its node as a Row.
package H;

public final class d_2 {
    public static void R(p_2 composer, r0.h_2 setter, Object value) {
        if (value instanceof q.P_2) {
            composer.node().kind = "Row";
        }
    }
}
