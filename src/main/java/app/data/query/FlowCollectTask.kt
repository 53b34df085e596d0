package app.data.query

import app.sync.SyncCoordinator
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished tokenSyncTask when a newer token arrives.
 */
suspend fun flowCollectTask(syncContext: SyncCoordinator) {
            syncContext.deviceStore.deviceTokenFlow.collectLatest { token: String? ->
                tokenSyncTask(syncContext, token)
            }
        }
