// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a Column's measure policy.
package q;

public final class t_2 {
}
