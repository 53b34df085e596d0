// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a node factory.
package r0;

public final class n_2 {
}
