/*
 * Calls resetLocal on the given SyncManager; saveListCoroutine launches it after inserting a list.
 */
package app.data.query

import com.telsalor.purchases.data.SyncManager

suspend fun dispatchSyncCoroutine(repository: SyncManager) {
    repository.resetLocal()
}
