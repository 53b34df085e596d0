// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Checkbox (a), a Checkbox node holding its state and onCheckedChange.
package E;

import H.Node;
import H.p_2;

import kotlin.jvm.functions.Function1;

public final class V_2 {
    public static void a(boolean checked, Function1 onCheckedChange, T.o_2 modifier, boolean enabled, Object colors,
            Object interactionSource, p_2 composer, int changed) {
        Node node = new Node("Checkbox", null);
        node.flag = checked;
        node.onChange = onCheckedChange;
        composer.add(node);
    }
}
