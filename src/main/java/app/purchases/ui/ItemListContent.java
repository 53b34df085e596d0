package app.purchases.ui;

import H.c0_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CardKt;

import com.telsalor.purchases.data.ItemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The list body's lazy column content: a card per item, keyed by its id, holding the item row
 * (ListContent variant 0) with its toggle and delete actions. Pressing the card hands the item to
 * onItemAction.
 */
public final class ItemListContent implements Function1 {
    public final c0_2 itemsState;
    public final ItemActions target;
    public final Function1 onItemAction;

    public ItemListContent(c0_2 itemsState, ItemActions target, Function1 onItemAction) {
        this.itemsState = itemsState;
        this.target = target;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        for (ItemEntity item : (List<ItemEntity>) itemsState.getValue()) {
            Function0 onToggle = () -> {
                target.toggle(item);
                return Unit.INSTANCE;
            };
            Function0 onDelete = () -> {
                target.delete(item);
                return Unit.INSTANCE;
            };
            scope.item(item.id, (composer, changed) -> {
                CardKt.Card(() -> onItemAction.invoke(item), new ListContent(item, onToggle, onDelete, 0), (H.p_2) composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
