package app.sync

/** What the start hands to FlowCollectTask and tokenSyncTask. */
interface SyncCoordinator {
    val deviceStore: Any
    val prefsStore: Any
    val repository: Any
}
