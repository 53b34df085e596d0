// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: an Arrangement.
package q;

public final class b_2 {
}
