/*
 * Suspending helper whose only step is calling resetLocal on the given SyncManager.
 */
package app.data.query

import com.telsalor.purchases.data.SyncManager

suspend fun dispatchRetryCoroutine(repository: SyncManager) {
    repository.resetLocal()
}
