package com.telsalor.purchases.data

import androidx.room.withTransaction
import app.data.query.fullSyncCoroutine
import core.SyncStatus
import prefs.ConnectionMode
import query.apiJson

/** Syncs each time the session comes ONLINE. */
suspend fun observeSession(repository: SyncManager) {
    repository.session.modeStore.collect { mode ->
        if (mode == ConnectionMode.ONLINE) repository.trySync()
    }
}

/**
 * Applies the server's ops in one transaction, as SYNCED rows, then stores the new revision. A
 * local row whose version is higher than the op's is kept.
 */
suspend fun syncOps(ops: List<WireOp>, newRev: Long, repository: SyncManager) {
    val database = repository.database
    database.withTransaction {
        for (op in ops) {
            val deleted = op.op == "delete"
            when (op.entityType) {
                "list" -> {
                    val w = apiJson.decodeFromJsonElement(WireList.serializer(), op.payload)
                    val local = database.listDao().getListById(w.id)
                    if (local == null || local.version <= w.version) {
                        database.listDao().insert(
                            ListEntity(
                                w.id, w.name, w.iconKey, w.colorHex, w.sortOrder, w.isArchived,
                                w.isDeleted || deleted, w.createdAt, w.updatedAt, w.updatedByDevice,
                                w.version, SyncStatus.SYNCED
                            )
                        )
                    }
                }
                "item" -> {
                    val w = apiJson.decodeFromJsonElement(WireItem.serializer(), op.payload)
                    val local = database.itemDao().getItemById(w.id)
                    if (local == null || local.version <= w.version) {
                        database.itemDao().insertItem(
                            ItemEntity(
                                w.id, w.listId, w.name, w.quantity, w.unit, w.price, w.currency,
                                w.note, w.categoryId, w.isBought, w.boughtAt, w.boughtByDevice,
                                w.sortOrder, w.isDeleted || deleted, w.createdAt, w.updatedAt,
                                w.updatedByDevice, w.version, SyncStatus.SYNCED
                            )
                        )
                    }
                }
            }
        }
    }
    repository.tokenStore.setLastRev(newRev)
}

/** The full sync: push, then the snapshot or a pull. */
suspend fun refreshState(repository: SyncManager) = fullSyncCoroutine(repository)

/** Forgets the stored revision, so that the full sync takes the snapshot; pending rows are pushed first. */
suspend fun resetLocalState(repository: SyncManager) {
    if (repository.tokenStore.getDeviceToken() == null) return
    repository.tokenStore.setLastRev(0L)
    fullSyncCoroutine(repository)
}
