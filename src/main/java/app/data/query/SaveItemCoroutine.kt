package app.data.query

import com.telsalor.purchases.data.ItemEntity
import com.telsalor.purchases.data.SyncManager
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The new id is returned at once so callers can refer to the item before the wait below finishes.
 */
suspend fun saveItemCoroutine(rawName: String, rawDescription: String, rawAmount: Double, rawCategory: String, repository: SyncManager) : String {
    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    // The item starts at version 0 and PENDING, with created and updated times equal.
    val entity = ItemEntity(
        id = id,
        title = rawName,
        description = rawDescription.trim(),
        price = rawAmount,
        category = rawCategory,
        null,
        null,
        null,
        null,
        false,
        null,
        null,
        0L,
        false,
        createdAt = now,
        updatedAt = now,
        updatedByDevice = repository.tokenStore.getOrCreateDeviceId(),
        0L,
        SyncState.PENDING
    )
    repository.database.itemDao().insertItem(entity)
    // Launched in the manager's scope, so this function never waits for connectivity.
    repository.scope.launch {
        repository.waitOnline()
    }

    return id
}
