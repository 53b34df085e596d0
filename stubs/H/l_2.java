// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Composer.Companion; a is the marker G() returns for a slot that holds nothing yet.
package H;

public final class l_2 {
    public static final W_2 a = new W_2();
}
