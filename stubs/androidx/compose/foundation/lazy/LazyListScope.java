// Stand-in for Compose (a UI toolkit and renderer, not rebuilt): LazyListScope, which the list's
// content (app.purchases.ui.ItemListContent) fills with one composable item per key.
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
    public final List<Object> keys = new ArrayList<>();
    public final List<P.a_2> contents = new ArrayList<>();

    public void item(Object key, P.a_2 content) {
        keys.add(key);
        contents.add(content);
    }
}
