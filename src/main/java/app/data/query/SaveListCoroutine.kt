/*
 * Inserts a new PENDING list with a fresh UUID and trimmed title, then launches
 * dispatchSyncCoroutine in repository.scope without waiting.
 */
package app.data.query

import com.telsalor.purchases.data.ListEntity
import com.telsalor.purchases.data.SyncManager
import core.SyncStatus
import java.util.UUID
import kotlinx.coroutines.launch

suspend fun saveListCoroutine(rawTitle: String, repository: SyncManager) : String {
    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    // Creation and update times share one now reading.
    val entity = ListEntity(
        id,
        rawTitle.trim(),
        null,
        null,
        0L,
        false,
        false,
        now,
        now,
        repository.tokenStore.getOrCreateDeviceId(),
        0L,
        SyncStatus.PENDING
    )
    repository.database.listDao().insert(entity)
    repository.scope.launch {
        dispatchSyncCoroutine(repository)
    }

    // The id is returned before the launched job runs or finishes.
    return id
}
