package com.telsalor.purchases.data

import androidx.room.withTransaction
import app.data.query.DeviceStore
import app.data.query.PrefsStore
import app.data.query.syncRepositoryTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import prefs.ConnectionMode

/**
 * Pulls remote ops, pushes pending local changes and exposes item counts per list.
 */
class SyncManager(
    val database: AppDatabase,
    val tokenStore: DeviceStore,
    val session: PrefsStore,
    val scope: CoroutineScope
) {
    val mutex = Mutex()

    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    /** The flag the sync functions set while they run. */
    val isSyncingState: MutableStateFlow<Boolean> get() = _isSyncing

    init {
        // Starts session observation as soon as the manager is built, so the scope must already be
        // live at construction.
        scope.launch { observeSession(this@SyncManager) }
    }

    /** Pushes and pulls now, as syncRepositoryTask does. */
    suspend fun flush() = syncRepositoryTask(this)

    /** Pushes and pulls unless a sync is running or the device is not paired. */
    suspend fun trySync() = syncRepositoryTask(this)

    /** Suspends until the session is ONLINE, then syncs. */
    suspend fun waitOnline() {
        session.modeStore.first { it == ConnectionMode.ONLINE }
        trySync()
    }

    /** Applies the snapshot's ops and revision the same way as pulled ops. */
    suspend fun applySnapshot(ops: List<WireOp>, rev: Long) = applyPulled(ops, rev)

    /** Pull ops since the last known revision and apply them. */
    suspend fun runSync() {
        // The stored revision is sent as-is; the revision returned by the pull is passed on
        // together with its ops, so both are applied in one step.
        val sinceRev = tokenStore.getLastRev()
        // pullCall blocks on execute(), so it must not run on the caller's dispatcher.
        val response = withContext(Dispatchers.IO) { pullCall(session, sinceRev) }
        applyPulled(response.ops, response.rev)
    }

    /** Push locally pending changes to the server and mark them synced. */
    suspend fun pushPending() {
        val pendingLists = database.listDao().getPendingLists()
        val pendingItems = database.itemDao().getPendingItems()

        // With nothing pending, no request is made and no token is needed.
        if (pendingLists.isEmpty() && pendingItems.isEmpty()) return

        // List ops are added before item ops, so the push body carries lists first.
        val ops = buildList {
            // Deleted rows are sent with op "delete" but still carry their full payload.
            pendingLists.forEach { list ->
                add(
                    WireOp(
                        "list",
                        list.id,
                        if (list.isDeleted) "delete" else "upsert",
                        Json.encodeToJsonElement(
                            WireList.serializer(),
                            WireList(
                                list.id, list.name, list.iconKey,
                                list.colorHex, list.sortOrder,
                                list.isArchived, list.isDeleted,
                                list.createdAt, list.updatedAt,
                                list.updatedByDevice, list.version
                            )
                        )
                    )
                )
            }
            pendingItems.forEach { item ->
                add(
                    WireOp(
                        "item",
                        item.id,
                        if (item.isDeleted) "delete" else "upsert",
                        Json.encodeToJsonElement(
                            WireItem.serializer(),
                            WireItem(
                                item.id, item.listId,
                                item.name, item.quantity, item.unit,
                                item.price, item.currency,
                                item.note, item.categoryId,
                                item.isBought,
                                item.boughtAt,
                                item.boughtByDevice,
                                item.sortOrder,
                                item.isDeleted,
                                item.createdAt,
                                item.updatedAt,
                                item.updatedByDevice,
                                item.version
                            )
                        )
                    )
                )
            }
        }

        // On a non-2xx reply, or with no token, this throws before anything is marked, so the same
        // rows stay pending and are sent again next time. The push response is not read.
        withContext(Dispatchers.IO) { pushCall(session, ops) }

        // Marks the rows read above that still hold the version sent; a row edited during the push
        // stays pending, so that the edit is sent next time.
        database.withTransaction {
            database.listDao().markSynced(
                pendingLists.filter { database.listDao().getListById(it.id)?.version == it.version }.map { it.id }
            )
            database.itemDao().markSynced(
                pendingItems.filter { database.itemDao().getItemById(it.id)?.version == it.version }.map { it.id }
            )
        }
    }

    /** Applies pulled ops together with the new revision on the IO dispatcher. */
    private suspend fun applyPulled(ops: List<WireOp>, newRev: Long) {
        // syncOps receives the ops and the new revision together.
        withContext(Dispatchers.IO) { syncOps(ops, newRev, this@SyncManager) }
    }

    fun countItems(listId: String): Flow<Int> =
        database.itemDao().countActiveItems(listId)

    fun countBoughtItems(listId: String): Flow<Int> =
        database.itemDao().countBoughtItems(listId)

    /**
     * Runs refreshState off the caller's dispatcher.
     */
    suspend fun refresh() =
        withContext(Dispatchers.IO) { refreshState(this@SyncManager) }

    /**
     * Runs resetLocalState off the caller's dispatcher.
     */
    suspend fun resetLocal() =
        withContext(Dispatchers.IO) { resetLocalState(this@SyncManager) }
}
