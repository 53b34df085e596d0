/*
 * Pushes pending changes and then syncs, but only when a device token exists and no pass is
 * already running, serialized by the manager's mutex.
 */
package app.data.query

import android.util.Log
import com.telsalor.purchases.data.SyncManager
import kotlinx.coroutines.sync.withLock

suspend fun syncRepositoryTask(repository: SyncManager) {
        if (repository.tokenStore.getDeviceToken() == null) return
        if (repository.isSyncingState.value) return
        repository.mutex.withLock {
            repository.isSyncingState.value = true
            try {
                repository.pushPending()
                repository.runSync()
            } catch (e: Exception) {
                // Failures are only logged and never reach the caller.
                Log.w("Repository", "trySync error: ${e.message}")
            } finally {
                // Clearing the flag here keeps later calls from being skipped after a failure.
                repository.isSyncingState.value = false
            }
        }
    }
