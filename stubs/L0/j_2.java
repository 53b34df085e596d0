// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: TextDecoration; d is LineThrough.
package L0;

public final class j_2 {
    public static final j_2 d = new j_2();
}
