// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: ComposeUiNode.Companion (b).
package r0;

public final class j_2 {
    public static final j_2 b = new j_2();
}
