// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: columnMeasurePolicy (a).
package q;

public final class r_2 {
    public static t_2 a(b_2 arrangement, T.f_2 alignment, H.p_2 composer, int changed) {
        return new t_2();
    }
}
