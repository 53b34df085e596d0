/*
 * Performs one sync pass while holding repository.mutex, so it cannot overlap other holders of
 * that lock: pending changes are pushed, then a snapshot or runSync follows.
 */
package app.data.query

import android.util.Log
import com.telsalor.purchases.data.SyncManager
import com.telsalor.purchases.data.snapshotCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun fullSyncCoroutine(repository: SyncManager) {
    // With no device token it returns before locking or setting the syncing flag.
    val token = repository.tokenStore.getDeviceToken() ?: return
    repository.mutex.withLock {
        repository.isSyncingState.value = true
        try {
            // push local changes first
            repository.pushPending()

            // no revision yet: use snapshot
            val lastRev = repository.tokenStore.getLastRev()
            // A stored revision of 0 fetches a full snapshot on the IO dispatcher; any other
            // value, say 5, uses runSync.
            if (lastRev == 0L) {
                val result = withContext(Dispatchers.IO) {
                    snapshotCall(repository.session)
                }
                repository.applySnapshot(result.ops, result.rev)
            } else {
                repository.runSync()
            }
        } catch (e: Exception) {
            Log.w("Repository", "fullSync error: ${e.message}")
        } finally {
            // Cleared in finally, so a failed pass still leaves the flag false.
            repository.isSyncingState.value = false
        }
    }
}
