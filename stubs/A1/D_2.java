// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the alpha modifier (o). The class is open with a no-argument constructor, as
// com.telsalor.purchases.data.OfflineModeSwitch extends it.
package A1;

public class D_2 {
    public static T.o_2 o(T.o_2 modifier, float alpha) {
        return modifier;
    }
}
