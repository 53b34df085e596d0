// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: ComposeUiNode's factory (b) and its setters of modifier (c), local map (d), measure
// policy (e) and compound key hash (f).
package r0;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();
}
