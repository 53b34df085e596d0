package app.purchases.ui

import H.c0_2
import app.data.query.copy
import com.telsalor.purchases.data.ItemEntity

/**
 * The sheet's Save: builds the edited item from the field texts (the name trimmed, quantity and
 * price parsed, a blank unit, price or note as null) and hands it to onChange. A quantity that
 * does not parse keeps the item's own.
 */
class ItemSaveLambda(
    val onChange: (ItemEntity) -> Unit,
    val item: ItemEntity,
    val quantityState: c0_2,
    val priceState: c0_2,
    val titleState: c0_2,
    val unitState: c0_2,
    val noteState: c0_2
) : () -> Unit {
    override fun invoke() {
        val unit = unitState.value as String
        val note = noteState.value as String
        onChange(
            item.copy(
                name = (titleState.value as String).trim(),
                quantity = (quantityState.value as String).trim().toDoubleOrNull() ?: item.quantity,
                unit = unit.ifBlank { null },
                price = (priceState.value as String).trim().toDoubleOrNull(),
                note = note.ifBlank { null }
            )
        )
    }
}
