// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Modifier. Nothing is laid out or drawn, so modifiers hold nothing.
package T;

public interface o_2 {
}
