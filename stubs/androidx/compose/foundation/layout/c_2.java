// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: fillMaxWidth (a), fillMaxSize (b), and the height (b) and width (k) modifiers.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    public static T.o_2 b(T.o_2 modifier, float height) {
        return modifier;
    }

    public static T.o_2 k(float width) {
        return T.l_2.a;
    }
}
