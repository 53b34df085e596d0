// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: OutlinedTextField (a), a Field node holding the value, its label and onValueChange.
package E;

import H.Node;
import H.p_2;

import kotlin.jvm.functions.Function1;

public final class H1_2 {
    public static void a(String value, Function1 onValueChange, T.o_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, P.a_2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, w.N_2 keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, p_2 composer, int changed, int changed1, int changed2, int defaults) {
        Node node = new Node("Field", value);
        node.onChange = onValueChange;
        composer.open(node);
        label.invoke(composer, 0);
        composer.p(true);
    }
}
