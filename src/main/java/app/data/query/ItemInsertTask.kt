/*
 * Saves an edited item as PENDING with a fresh timestamp, this device's id and the version raised
 * by one, then launches a flush and returns its job.
 */
package app.data.query

import com.telsalor.purchases.data.ItemEntity
import com.telsalor.purchases.data.SyncManager
import core.SyncStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun itemInsertTask(entity: ItemEntity, repository: SyncManager): Job {
        val now = System.currentTimeMillis()
        repository.database.itemDao().updateItem(
            entity.copy(
                updatedAt = now,
                updatedByDevice = repository.tokenStore.getOrCreateDeviceId(),
                version = entity.version + 1,
                syncStatus = SyncStatus.PENDING
            )
        )
        // Fire-and-forget sync
        return repository.scope.launch {
            // The flush runs in the manager's scope after the row is stored, so the caller may
            // await or cancel it.
            repository.flush()
        }
    }
