// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the Modifier companion (a), the empty modifier.
package T;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();
}
