// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the padding modifiers (e, f, h). Nothing is laid out, so they return the modifier.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static T.o_2 e(T.o_2 modifier, q.J_2 padding) {
        return modifier;
    }

    public static T.o_2 f(T.o_2 modifier, float all) {
        return modifier;
    }

    public static T.o_2 h(T.o_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }
}
