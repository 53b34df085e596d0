// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: LocalTypography (a).
package E;

public final class u2_2 {
    public static final H.W0_2 a = new H.W0_2(new t2_2());
}
