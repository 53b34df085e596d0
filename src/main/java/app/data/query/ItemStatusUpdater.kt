/*
 * Toggles an item's bought flag, sets or clears its bought time and device with it, raises the
 * version, marks it PENDING, then starts a background sync.
 */
package app.data.query

import com.telsalor.purchases.data.SyncManager
import core.SyncStatus
import kotlinx.coroutines.launch

suspend fun itemStatusUpdater(repository: SyncManager, itemId: String) {
        val dao = repository.database.itemDao()
        // An unknown id changes nothing and starts no sync.
        val item = dao.getItemById(itemId) ?: return
        val now = System.currentTimeMillis()
        // Each condition reads the old flag, so false becomes true with boughtAt = now.
        dao.updateItem(
            item.copy(
                isBought = !item.isBought,
                boughtAt = if (!item.isBought) now else null,
                boughtByDevice = if (!item.isBought)
                    repository.tokenStore.getOrCreateDeviceId() else null,
                updatedAt = now,
                updatedByDevice = repository.tokenStore.getOrCreateDeviceId(),
                version = item.version + 1,
                syncStatus = SyncStatus.PENDING
            )
        )
        // Not awaited, so this returns once the local row is saved.
        repository.scope.launch {
            repository.trySync()
        }
    }
