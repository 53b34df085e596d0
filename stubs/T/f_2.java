// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: an Alignment.
package T;

public final class f_2 {
}
