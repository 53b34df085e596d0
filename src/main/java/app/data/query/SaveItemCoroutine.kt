package app.data.query

import com.telsalor.purchases.data.ItemEntity
import com.telsalor.purchases.data.SyncManager
import core.SyncStatus
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Stores an item of list listId with the trimmed name, the quantity and the unit. The new id is
 * returned at once so callers can refer to the item before the wait below finishes.
 */
suspend fun saveItemCoroutine(listId: String, name: String, quantity: Double, unit: String, repository: SyncManager) : String {
    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    // The item starts at version 0 and PENDING, with created and updated times equal.
    val entity = ItemEntity(
        id,
        listId,
        name.trim(),
        quantity,
        unit,
        null,
        null,
        null,
        null,
        false,
        null,
        null,
        0L,
        false,
        now,
        now,
        repository.tokenStore.getOrCreateDeviceId(),
        0L,
        SyncStatus.PENDING
    )
    repository.database.itemDao().insertItem(entity)
    // Launched in the manager's scope, so this function never waits for connectivity.
    repository.scope.launch {
        repository.waitOnline()
    }

    return id
}
