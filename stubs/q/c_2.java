// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Spacer (a); it shows nothing.
package q;

public final class c_2 {
    public static void a(H.p_2 composer, T.o_2 modifier) {
    }
}
