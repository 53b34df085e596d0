// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: IconButton (e) and TextButton (h), each a Button node holding onClick and its content.
package E;

import H.Node;
import H.p_2;

import kotlin.jvm.functions.Function0;

public final class L0_2 {
    public static void e(Function0 onClick, T.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            P.a_2 content, p_2 composer, int changed, int defaults) {
        Node node = new Node("Button", null);
        node.onClick = onClick;
        composer.open(node);
        content.invoke(composer, 0);
        composer.p(true);
    }

    public static void h(Function0 onClick, T.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, P.a_2 content,
            p_2 composer, int changed, int defaults) {
        e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
