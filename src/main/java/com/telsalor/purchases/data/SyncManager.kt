package com.telsalor.purchases.data

import app.data.query.DeviceStore
import app.data.query.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Pulls remote ops, pushes pending local changes and exposes item counts per list.
 */
class SyncManager(
    private val database: AppDatabase,
    private val tokenStore: DeviceStore,
    private val session: PrefsStore,
    private val scope: CoroutineScope
) {
    private val mutex = Mutex()

    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    init {
        // Starts session observation as soon as the manager is built, so the scope must already be
        // live at construction.
        scope.launch { observeSession(this@SyncManager) }
    }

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
                        entity_type = "list",
                        entity_id = list.id,
                        op = if (list.isDeleted) "delete" else "upsert",
                        payload = Json.encodeToJsonElement(
                            WireList.serializer(),
                            WireList(
                                id = list.id, name = list.name, icon_key = list.iconKey,
                                color_hex = list.colorHex, sort_order = list.sortOrder,
                                is_archived = list.isArchived, is_deleted = list.isDeleted,
                                created_at = list.createdAt, updated_at = list.updatedAt,
                                updated_by_device = list.updatedByDevice, version = list.version
                            )
                        )
                    )
                )
            }
            pendingItems.forEach { item ->
                add(
                    WireOp(
                        entity_type = "item",
                        entity_id = item.id,
                        op = if (item.isDeleted) "delete" else "upsert",
                        payload = Json.encodeToJsonElement(
                            WireItem.serializer(),
                            WireItem(
                                id = item.id, list_id = item.listId,
                                name = item.name, quantity = item.quantity, unit = item.unit,
                                price = item.price, currency = item.currency,
                                note = item.note, category_id = item.categoryId,
                                is_bought = item.isBought,
                                bought_at = item.boughtAt,
                                bought_by_device = item.boughtByDevice,
                                sort_order = item.sortOrder,
                                is_deleted = item.isDeleted,
                                created_at = item.createdAt,
                                updated_at = item.updatedAt,
                                updated_by_device = item.updatedByDevice,
                                version = item.version
                            )
                        )
                    )
                )
            }
        }

        // On a non-2xx reply, or with no token, this throws before anything is marked, so the same
        // rows stay pending and are sent again next time. The push response is not read.
        withContext(Dispatchers.IO) { pushCall(session, ops) }

        // Marks exactly the ids captured when the pending rows were read above.
        database.listDao().markSynced(pendingLists.map { it.id })
        database.itemDao().markSynced(pendingItems.map { it.id })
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
