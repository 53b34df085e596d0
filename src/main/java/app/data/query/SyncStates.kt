package app.data.query

/** The Kotlin files name the one sync status enum by these two names as well. */
typealias SyncStatus = core.SyncStatus
typealias SyncState = core.SyncStatus
