// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: LocalColorScheme (a).
package E;

public final class Z_2 {
    public static final H.W0_2 a = new H.W0_2(new X_2());
}
