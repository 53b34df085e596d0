// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the alpha modifier (o).
package A1;

public final class D_2 {
    public static T.o_2 o(T.o_2 modifier, float alpha) {
        return modifier;
    }
}
