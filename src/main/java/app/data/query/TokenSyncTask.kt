/*
 * A blank or null token clears prefs; any other token refreshes the repository and may start a
 * reconnect loop on IO.
 */
package app.data.query

import app.sync.SyncCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun tokenSyncTask(syncContext: SyncCoordinator, token: String?) {
            val prefs = syncContext.prefsStore
            if (token.isNullOrBlank()) {
                prefs.clear()
            } else {
                syncContext.repository.refresh()
                // `!= true` treats a missing job as not running, so the loop starts only without a
                // service.
                if (prefs.service == null && prefs.syncJob?.isActive != true) {
                    prefs.syncJob = prefs.scope.launch(Dispatchers.IO) {
                        reconnectLoop(syncContext)
                    }
                }
            }
        }
