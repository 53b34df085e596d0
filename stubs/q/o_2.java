// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a Box's measure policy (e).
package q;

public final class o_2 {
    public static p0.F_2 e(T.f_2 alignment, boolean propagateMinConstraints) {
        return new p0.F_2();
    }
}
