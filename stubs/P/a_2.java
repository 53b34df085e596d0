// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a composable lambda, invoked with the composer and the changed flags.
package P;

import kotlin.jvm.functions.Function2;

public interface a_2 extends Function2<Object, Object, Object> {
}
