// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the modifier that fills the width or the size.
package androidx.compose.foundation.layout;

public final class FillElement implements T.o_2 {
}
