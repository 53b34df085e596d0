package app.purchases.ui

import app.data.query.copy
import app.data.query.itemInsertTask
import app.data.query.itemStatusUpdater
import com.telsalor.purchases.data.ItemEntity
import com.telsalor.purchases.data.SyncManager
import kotlinx.coroutines.launch

/** The list screen's actions; each runs its data call in the manager's scope. */
class ItemActions(val manager: SyncManager) {
    fun toggle(item: ItemEntity) = manager.scope.launch { itemStatusUpdater(manager, item.id) }

    fun save(item: ItemEntity) = manager.scope.launch { itemInsertTask(item, manager) }

    /** Deleting is an edit that sets isDeleted, so that the delete is synced. */
    fun delete(item: ItemEntity) = manager.scope.launch { itemInsertTask(item.copy(isDeleted = true), manager) }
}
