// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: ColorScheme; s is onSurfaceVariant. Colours are not drawn.
package E;

public final class X_2 {
    public final long s = 0L;
}
