// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: LocalConfiguration (a) and LocalContext (b); the host gives b its Context.
package androidx.compose.ui.platform;

import H.W0_2;

public final class AndroidCompositionLocals_androidKt {
    public static final W0_2 a = new W0_2(null);
    public static final W0_2 b = new W0_2(null);
}
