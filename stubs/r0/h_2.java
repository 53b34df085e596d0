// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a node property setter, used with H.d_2.R.
package r0;

public final class h_2 {
}
