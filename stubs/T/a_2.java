// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: materializeModifier (d).
package T;

public final class a_2 {
    public static o_2 d(H.p_2 composer, o_2 modifier) {
        return modifier;
    }
}
