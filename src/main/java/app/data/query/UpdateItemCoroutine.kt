/*
 * Marks an item bought, bumps its version and sets it PENDING, then launches
 * dispatchRetryCoroutine in the background.
 */
package app.data.query

import com.telsalor.purchases.data.SyncManager
import core.SyncStatus
import kotlinx.coroutines.launch

suspend fun updateItemCoroutine(itemId: String, repository: SyncManager) {
    // An unknown id returns quietly, with no write and no launch.
    val item = repository.database.itemDao().getItemById(itemId) ?: return

    val now = System.currentTimeMillis()
    // Example: an item at version 3 is stored as version 4.
    val updated = item.copy(
        isBought = true,
        updatedAt = now,
        updatedByDevice = repository.tokenStore.getOrCreateDeviceId(),
        version = item.version + 1L,
        syncStatus = SyncStatus.PENDING
    )
    repository.database.itemDao().insertItem(updated)

    repository.scope.launch {
        dispatchRetryCoroutine(repository)
    }
}
