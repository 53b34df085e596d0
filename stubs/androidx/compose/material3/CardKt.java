// Stand-in for Compose (a UI toolkit and renderer, not rebuilt): Card, a Card node holding onClick,
// whose content is composed in a column scope.
package androidx.compose.material3;

import H.Node;
import H.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardKt {
    public static void Card(Function0 onClick, Function3 content, p_2 composer) {
        Node node = new Node("Card", null);
        node.onClick = onClick;
        composer.open(node);
        content.invoke(new q.u_2(), composer, 0);
        composer.p(true);
    }
}
