// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the step that stores a node's compound key hash in its slot (p).
package A;

public final class m_2 {
    public static void p(int hash, H.p_2 composer, int value, r0.h_2 setter) {
        composer.a0(hash);
    }
}
