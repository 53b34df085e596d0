/*
 * Tests the local write helpers and the count flows against the Room database that App builds
 * under Robolectric, reading rows back through the list and item DAOs. Each test saves rows
 * through saveListCoroutine and saveItemCoroutine, then changes them with itemInsertTask,
 * itemStatusUpdater or updateItemCoroutine, and checks the version, the sync status and the device
 * stamps. No token is ever saved, so the sync entry points run unpaired.
 */
package app.data.query

import com.telsalor.purchases.App
import com.telsalor.purchases.data.SyncManager
import core.SyncStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local data jobs on the Room database that App builds. */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    /**
     * Taken from App's own components, so the tests write to the same database and token store as
     * the running app.
     */
    private val manager: SyncManager =
        (RuntimeEnvironment.getApplication() as App).components.syncManager
    /**
     * Getters, so each use reads the current DAO and device id from the manager.
     */
    private val items get() = manager.database.itemDao()
    private val deviceId get() = manager.tokenStore.getOrCreateDeviceId()

    /**
     * Saves a list named "List" holding Milk, 2.0 l, and returns the item's id.
     */
    private suspend fun newItem(): String =
        saveItemCoroutine(saveListCoroutine("List", manager), "Milk", 2.0, "l", manager)

    @Test
    fun saveListStoresTrimmedPendingListAndReturnsItsId() = runBlocking {
        // The padded name must come back trimmed; a new row starts at version 0 and PENDING, with
        // createdAt equal to updatedAt and stamped with this device's id; each save makes a fresh
        // id.
        val id = saveListCoroutine("  Groceries ", manager)
        val list = manager.database.listDao().getListById(id)!!
        assertEquals("Groceries", list.name)
        assertEquals(0L, list.version)
        assertEquals(SyncStatus.PENDING, list.syncStatus)
        assertEquals(list.createdAt, list.updatedAt)
        assertEquals(deviceId, list.updatedByDevice)
        assertNotEquals(id, saveListCoroutine("Other", manager))
    }

    @Test
    fun saveItemStoresItemOfListAndUnknownIdReadsNull() = runBlocking {
        val listId = saveListCoroutine("List", manager)
        val item = items.getItemById(saveItemCoroutine(listId, " Milk ", 2.0, "l", manager))!!
        assertEquals(listId, item.listId)
        assertEquals("Milk", item.name)
        assertEquals(2.0, item.quantity, 0.0)
        assertEquals("l", item.unit)
        assertEquals(false, item.isBought)
        assertEquals(0L, item.version)
        assertEquals(SyncStatus.PENDING, item.syncStatus)
        // An unknown id reads as null rather than throwing.
        assertNull(items.getItemById("no such id"))
    }

    @Test
    fun itemInsertTaskSavesEditWithNextVersion() = runBlocking {
        val stored = items.getItemById(newItem())!!
        // The edit carries updatedAt 1 and SYNCED; the save must replace both, so version goes 0
        // to 1, status returns to PENDING and updatedAt moves past 1.
        val edit = stored.copy(name = "Oat milk", updatedAt = 1L, syncStatus = SyncStatus.SYNCED)
        itemInsertTask(edit, manager)
        val edited = items.getItemById(stored.id)!!
        assertEquals("Oat milk", edited.name)
        assertEquals(1L, edited.version)
        assertEquals(SyncStatus.PENDING, edited.syncStatus)
        assertTrue(edited.updatedAt > 1L)
    }

    @Test
    fun itemStatusUpdaterTogglesBoughtAndIgnoresUnknownId() = runBlocking {
        val id = newItem()
        // Each call flips isBought: the first sets boughtAt and boughtByDevice and makes version
        // 1, the second clears them and makes version 2; an unknown id is ignored and creates no
        // row.
        itemStatusUpdater(manager, id)
        val bought = items.getItemById(id)!!
        assertEquals(true, bought.isBought)
        assertTrue(bought.boughtAt != null)
        assertEquals(deviceId, bought.boughtByDevice)
        assertEquals(1L, bought.version)
        itemStatusUpdater(manager, id)
        val unbought = items.getItemById(id)!!
        assertEquals(false, unbought.isBought)
        assertNull(unbought.boughtAt)
        assertNull(unbought.boughtByDevice)
        assertEquals(2L, unbought.version)
        assertEquals(SyncStatus.PENDING, unbought.syncStatus)
        itemStatusUpdater(manager, "no such id")
        assertNull(items.getItemById("no such id"))
    }

    @Test
    fun updateItemCoroutineMarksBoughtByReplacingTheRow() = runBlocking {
        val id = newItem()
        updateItemCoroutine(id, manager)
        val item = items.getItemById(id)!!
        assertEquals(true, item.isBought)
        assertEquals(1L, item.version)
        // Exactly one pending row with this id shows the row was replaced, not added a second
        // time.
        assertEquals(1, items.getPendingItems().count { it.id == id })
    }

    /**
     * Flows may repeat or skip counts, so this drops values until the expected one arrives,
     * failing after 5 s.
     */
    private suspend fun ReceiveChannel<Int>.next(expected: Int) =
        withTimeout(5000) { while (receive() != expected) Unit }

    @Test
    fun countsFollowEveryWriteAndLeaveOutDeletedRows() = runBlocking {
        val listId = saveListCoroutine("List", manager)
        // produceIn collects in the runBlocking scope; both channels are cancelled at the end,
        // because otherwise runBlocking would wait on them forever.
        val total = manager.countItems(listId).produceIn(this)
        val bought = manager.countBoughtItems(listId).produceIn(this)
        total.next(0)
        val first = saveItemCoroutine(listId, "Milk", 1.0, "l", manager)
        total.next(1)
        saveItemCoroutine(listId, "Bread", 1.0, "pc", manager)
        total.next(2)
        itemStatusUpdater(manager, first)
        bought.next(1)
        // Deleting the bought Milk through a save takes total from 2 to 1 and bought from 1 to 0,
        // since counts skip deleted rows.
        itemInsertTask(items.getItemById(first)!!.copy(isDeleted = true), manager)
        total.next(1)
        bought.next(0)
        total.cancel()
        bought.cancel()
    }

    @Test
    fun clearAllTablesEmptiesListsItemsAndSyncMeta() = runBlocking {
        newItem()
        val db = manager.database
        // Room refuses these direct calls on the main thread, which is where runBlocking runs
        // under Robolectric.
        withContext(Dispatchers.IO) {
            // sync_meta is filled by hand so that its emptying is actually proven.
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO sync_meta (`key`, `value`) VALUES (?, ?)", arrayOf<Any>("k", "v"))
            db.clearAllTables()
            for (table in listOf("lists", "items", "sync_meta")) {
                db.query("SELECT COUNT(*) FROM $table", null).use {
                    it.moveToFirst()
                    assertEquals(table, 0, it.getInt(0))
                }
            }
        }
    }

    @Test
    fun syncsWithoutTokenDoNothing() = runBlocking {
        val id = newItem()
        // Without a token, flush, trySync and resetLocal return with nothing sent; waitOnline does
        // not finish within 300 ms, so withTimeoutOrNull gives null, and the item stays PENDING.
        manager.flush()
        manager.trySync()
        manager.resetLocal()
        assertNull(withTimeoutOrNull(300) { manager.waitOnline() })
        assertEquals(SyncStatus.PENDING, items.getItemById(id)!!.syncStatus)
    }
}
