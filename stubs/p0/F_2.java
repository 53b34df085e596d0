// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: MeasurePolicy.
package p0;

public final class F_2 {
}
