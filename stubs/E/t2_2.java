// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Typography, the text styles h, j, k, l and n.
package E;

import A0.K_2;

public final class t2_2 {
    public final K_2 h = new K_2();
    public final K_2 j = new K_2();
    public final K_2 k = new K_2();
    public final K_2 l = new K_2();
    public final K_2 n = new K_2();
}
