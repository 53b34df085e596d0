package app.data.query

import com.telsalor.purchases.data.ItemEntity
import core.SyncStatus

/**
 * The named-argument copy over the static ItemEntity.copy: a field not named keeps its value.
 * id, listId, categoryId, sortOrder and createdAt always keep theirs.
 */
fun ItemEntity.copy(
    name: String = this.name,
    quantity: Double = this.quantity,
    unit: String? = this.unit,
    price: Double? = this.price,
    currency: String? = this.currency,
    note: String? = this.note,
    isBought: Boolean = this.isBought,
    boughtAt: Long? = this.boughtAt,
    boughtByDevice: String? = this.boughtByDevice,
    isDeleted: Boolean = this.isDeleted,
    updatedAt: Long = this.updatedAt,
    updatedByDevice: String = this.updatedByDevice,
    version: Long = this.version,
    syncStatus: SyncStatus = this.syncStatus
): ItemEntity = ItemEntity.copy(
    this, name, quantity, unit, price, currency, note, isBought, boughtAt, boughtByDevice, sortOrder,
    isDeleted, createdAt, updatedAt, updatedByDevice, version, syncStatus, 0
)
