/*
 * Suspends until the sync manager's flush finishes, adding nothing else.
 */
package app.data.query

import com.telsalor.purchases.data.SyncManager

suspend fun dataFlushTask(repository: SyncManager) {
        repository.flush()
    }
