// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: LazyColumn (e). Its content fills a LazyListScope; every item is composed, in a
// group of its own key, inside a LazyColumn node.
package j0;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static void e(T.o_2 modifier, Object state, q.J_2 contentPadding, boolean reverseLayout,
            q.h_2 verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, H.p_2 composer, int changed) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        composer.open(new H.Node("LazyColumn", null));
        for (int i = 0; i < scope.keys.size(); i++) {
            composer.Q(scope.keys.get(i).hashCode());
            scope.contents.get(i).invoke(composer, 0);
            composer.p(false);
        }
        composer.p(true);
    }
}
