// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the weight modifier of a row's child (a).
package q;

public final class Q_2 {
    public static T.o_2 a() {
        return T.l_2.a;
    }
}
