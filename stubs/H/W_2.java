// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the type of the empty slot marker (Composer.Empty).
package H;

public final class W_2 {
}
