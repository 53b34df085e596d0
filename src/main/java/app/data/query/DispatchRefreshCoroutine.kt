/*
 * Suspending helper whose only step is calling resetLocal on the SyncManager.
 */
package app.data.query

import com.telsalor.purchases.data.SyncManager

suspend fun dispatchRefreshCoroutine(repository: SyncManager) {
    repository.resetLocal()
}
