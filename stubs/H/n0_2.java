// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the composition local map that composer.m() hands to a new node.
package H;

public final class n0_2 {
    static final n0_2 a = new n0_2();
}
