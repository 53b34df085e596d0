package app.sync

import app.data.query.DeviceStore
import app.data.query.PrefsStore
import com.telsalor.purchases.data.SyncManager

/** What the start hands to FlowCollectTask and tokenSyncTask. */
interface SyncCoordinator {
    val deviceStore: DeviceStore
    val prefsStore: PrefsStore
    val repository: SyncManager
}
