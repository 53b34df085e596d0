// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: Text (b), added to the tree as a Text node, struck through with L0.j_2.d.
package E;

import H.Node;
import H.p_2;

public final class p2_2 {
    public static void b(String text, T.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, L0.j_2 textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, A0.K_2 style, p_2 composer, int changed,
            int changed1, int defaults) {
        Node node = new Node("Text", text);
        node.flag = textDecoration == L0.j_2.d;
        composer.add(node);
    }
}
