// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: KeyboardOptions. There is no keyboard.
package w;

public final class N_2 {
    public N_2(int keyboardType, int imeAction, int mask) {
    }
}
