/*
 * Tests SyncManager's push, pull, full sync, reset, waitOnline and live updates against a local
 * SyncServer paired with CODE. Device A is App's own set of components; deviceB builds a second
 * device with its own settings and database, so that ops can pass between the two. One test
 * instead answers pushes from a MockWebServer, so that it can act while a push is under way. After
 * each test, stop clears A's session and shuts the server down.
 */
package com.telsalor.purchases.data

import android.content.ContextWrapper
import androidx.room.Room
import app.data.query.DeviceStore
import app.data.query.PrefsStore
import app.data.query.copy
import app.data.query.dataFlushTask
import app.data.query.dispatchRefreshCoroutine
import app.data.query.fullSyncCoroutine
import app.data.query.itemInsertTask
import app.data.query.itemStatusUpdater
import app.data.query.saveItemCoroutine
import app.data.query.saveListCoroutine
import app.data.query.syncRepositoryTask
import com.telsalor.purchases.App
import core.SyncStatus
import di.AppComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.ConnectionMode
import query.apiJson
import server.SyncServer

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val a: AppComponents = app.components
    private val server = SyncServer(CODE).start()

    @After
    fun stop() {
        // A's components belong to the shared App, so its session is cleared for the next test.
        a.prefsStore.clear()
        server.shutdown()
    }

    /** A second device, built the way App builds one, with its own settings file and database. */
    private fun deviceB(): AppComponents {
        val context = object : ContextWrapper(app) {
            // Every SharedPreferences name gets a "b_" prefix, so B's settings do not overlap A's.
            override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("b_$name", mode)
        }
        val b = AppComponents()
        // A SupervisorJob keeps one failed child from cancelling B's scope.
        b.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        b.deviceStore = DeviceStore(context)
        b.prefsStore = PrefsStore(b.deviceStore, b.scope)
        // B uses its own file, "b.db", so its rows stay apart from A's.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "b.db").fallbackToDestructiveMigration().build()
        b.syncManager = SyncManager(db, b.deviceStore, b.prefsStore, b.scope)
        return b
    }

    /** Pairs the device; App's device keeps the token without telling its token flow, so no live loop starts. */
    private suspend fun pair(c: AppComponents, live: Boolean = c !== a) {
        c.deviceStore.setServerUrl(server.url)
        val r = withContext(Dispatchers.IO) { pairCall(c.prefsStore, "phone", CODE) }
        // B saves its credentials the normal way, so its token flow sees them.
        if (live) c.deviceStore.saveCredentials(r.deviceId, r.deviceToken)
        else app.getSharedPreferences("device", 0).edit().putString("device_token", r.deviceToken).commit()
    }

    /**
     * Pulling from revision 0 returns every op the server holds.
     */
    private suspend fun serverOps(c: AppComponents) = withContext(Dispatchers.IO) { pullCall(c.prefsStore, 0) }.ops

    private suspend fun item(c: AppComponents, id: String) = c.syncManager.database.itemDao().getItemById(id)!!

    /**
     * Retries the assertion every 50 ms and rethrows the last failure after 10 s.
     */
    private inline fun eventually(check: () -> Unit) {
        val end = System.currentTimeMillis() + 10_000
        while (true) try {
            return check()
        } catch (e: AssertionError) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(50)
        }
    }

    @Test
    fun pushSendsListsBeforeItemsWithDeletesAndMarksThemSynced() = runBlocking {
        val m = a.syncManager
        m.pushPending() // nothing pending: no request, so no token is needed
        val listId = saveListCoroutine("Food", m)
        val itemId = saveItemCoroutine(listId, "Milk", 1.0, "l", m)
        val gone = saveItemCoroutine(listId, "Tea", 1.0, "", m)
        // Tea is marked deleted straight through the DAO and stays pending, so the push must send
        // it as a delete.
        m.database.itemDao().updateItem(item(a, gone).copy(isDeleted = true))
        pair(a)
        m.pushPending()
        val ops = serverOps(a)
        assertEquals(listOf("list", "item", "item"), ops.map { it.entityType })
        assertEquals(setOf("upsert", "delete"), ops.drop(1).map { it.op }.toSet())
        assertEquals(SyncStatus.SYNCED, item(a, itemId).syncStatus)
        assertEquals(SyncStatus.SYNCED, m.database.listDao().getListById(listId)!!.syncStatus)
        assertTrue(m.database.itemDao().getPendingItems().isEmpty())
    }

    @Test
    fun pushErrorLeavesRowsPending() = runBlocking {
        val m = a.syncManager
        val listId = saveListCoroutine("Food", m)
        // The server rejects the token "unknown" with 401, so pushPending throws and the list
        // stays PENDING.
        app.getSharedPreferences("device", 0).edit().putString("device_token", "unknown").commit()
        a.deviceStore.setServerUrl(server.url)
        assertTrue(runCatching { m.pushPending() }.exceptionOrNull()!!.message!!.startsWith("push failed: HTTP 401"))
        assertEquals(SyncStatus.PENDING, m.database.listDao().getListById(listId)!!.syncStatus)
    }

    @Test
    fun runSyncAppliesPulledOpsKeepingNewerLocalRows() = runBlocking {
        val b = deviceB()
        val listId = saveListCoroutine("Food", b.syncManager)
        val milk = saveItemCoroutine(listId, "Milk", 2.0, "l", b.syncManager)
        val tea = saveItemCoroutine(listId, "Tea", 1.0, "", b.syncManager)
        pair(b)
        fullSyncCoroutine(b.syncManager)
        // A holds a newer local edit of Tea, which the pull must not overwrite.
        val dao = a.syncManager.database.itemDao()
        // Tea is written on A at version 5 and PENDING before the pull, to act as a newer local
        // edit.
        dao.insertItem(item(b, tea).copy(name = "Green tea", version = 5, syncStatus = SyncStatus.PENDING))
        pair(a)
        // With lastRev at 0, runSync pulls all three of B's ops; lastRev ends at 3, Milk arrives
        // SYNCED, and both items count in the list.
        a.deviceStore.setLastRev(0)
        a.syncManager.runSync()
        assertEquals("Milk", item(a, milk).name)
        assertEquals(SyncStatus.SYNCED, item(a, milk).syncStatus)
        assertEquals("Green tea", item(a, tea).name)
        assertEquals(3L, a.deviceStore.getLastRev())
        assertEquals(2, a.syncManager.countItems(listId).first())
    }

    @Test
    fun fullSyncSwallowsErrorsAndTrySyncSkipsWhileSyncingOrUnpaired() = runBlocking {
        val m = a.syncManager
        val listId = saveListCoroutine("Food", m)
        syncRepositoryTask(m) // no token: nothing happens
        pair(a)
        // With the flag set, trySync returns at once and leaves the list PENDING.
        m.isSyncingState.value = true
        m.trySync() // a sync runs: returns at once
        assertEquals(SyncStatus.PENDING, m.database.listDao().getListById(listId)!!.syncStatus)
        m.isSyncingState.value = false
        // With the server gone, fullSyncCoroutine must not throw and must clear isSyncing.
        server.shutdown()
        fullSyncCoroutine(m) // the server is gone: logged, not thrown
        assertFalse(m.isSyncing.value)
        assertEquals(SyncStatus.PENDING, m.database.listDao().getListById(listId)!!.syncStatus)
    }

    @Test
    fun syncsRunOneAtATimeAndAnItemToggledDuringThePushIsSentAgain() = runBlocking {
        val m = a.syncManager
        val listId = saveListCoroutine("Food", m)
        val itemId = saveItemCoroutine(listId, "Milk", 1.0, "l", m)
        var flagSeen = false
        var second: Job? = null
        val pushed = mutableListOf<List<String>>()
        val slow = MockWebServer()
        // The dispatcher runs on the server's own thread and answers every request with no ops and
        // rev 1.
        slow.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/api/sync/push") {
                    val push = apiJson.decodeFromString(PushRequest.serializer(), request.body.readUtf8())
                    pushed += push.ops.map { it.entityType }
                    // While the push is on its way, the user ticks the item and asks for a sync.
                    if (second == null) runBlocking {
                        flagSeen = m.isSyncing.value
                        itemStatusUpdater(m, itemId)
                        second = m.scope.launch { m.refresh() }
                    }
                }
                return MockResponse().setBody("""{"ops":[],"rev":1}""")
            }
        }
        // The token is written straight to the settings, so no live loop starts and only these
        // calls reach the mock server.
        app.getSharedPreferences("device", 0).edit().putString("device_token", "token").commit()
        a.deviceStore.setServerUrl(slow.url("/").toString())
        // The first push sends the list and the item; the item is ticked during that push, so the
        // refresh launched then sends the item alone, leaving it bought and SYNCED.
        m.trySync()
        // second is set inside the first push, which trySync has finished by now.
        second!!.join()
        slow.shutdown()
        assertTrue(flagSeen)
        assertEquals(listOf(listOf("list", "item"), listOf("item")), pushed)
        assertTrue(item(a, itemId).isBought)
        assertEquals(SyncStatus.SYNCED, item(a, itemId).syncStatus)
    }

    @Test
    fun twoDevicesShareListsItemsBoughtFlagsAndDeletes() = runBlocking {
        val b = deviceB()
        val listId = saveListCoroutine("Food", a.syncManager)
        val itemId = saveItemCoroutine(listId, "Milk", 2.0, "l", a.syncManager)
        pair(a)
        pair(b)
        fullSyncCoroutine(a.syncManager)
        fullSyncCoroutine(b.syncManager)
        assertEquals(SyncStatus.SYNCED, b.syncManager.database.listDao().getListById(listId)!!.syncStatus)
        assertEquals(SyncStatus.SYNCED, item(b, itemId).syncStatus)
        itemStatusUpdater(b.syncManager, itemId)
        fullSyncCoroutine(b.syncManager)
        fullSyncCoroutine(a.syncManager)
        assertTrue(item(a, itemId).isBought)
        assertEquals(1, a.syncManager.countBoughtItems(listId).first())
        // The join makes the delete finish before the sync that must send it.
        itemInsertTask(item(a, itemId).copy(isDeleted = true), a.syncManager).join()
        fullSyncCoroutine(a.syncManager)
        fullSyncCoroutine(b.syncManager)
        // A's delete reaches B, so B counts no items in the list.
        assertEquals(0, b.syncManager.countItems(listId).first())
    }

    @Test
    fun resetLocalTakesTheSnapshotWithoutLosingPendingRows() = runBlocking {
        val b = deviceB()
        saveListCoroutine("From B", b.syncManager)
        pair(b)
        fullSyncCoroutine(b.syncManager)
        val m = a.syncManager
        val mine = saveListCoroutine("Mine", m)
        pair(a)
        // A lastRev of 99 is past anything the server holds.
        a.deviceStore.setLastRev(99)
        // The refresh takes the snapshot and also pushes the pending "Mine", so A ends at revision
        // 2 with both lists and "Mine" SYNCED.
        dispatchRefreshCoroutine(m)
        assertEquals(2L, a.deviceStore.getLastRev())
        assertEquals(SyncStatus.SYNCED, m.database.listDao().getListById(mine)!!.syncStatus)
        assertEquals(2, m.database.listDao().observeLists().first().size)
        val itemId = saveItemCoroutine(mine, "Salt", 1.0, "", m)
        // A flush after the reset still sends new rows.
        dataFlushTask(m)
        assertEquals(SyncStatus.SYNCED, item(a, itemId).syncStatus)
    }

    @Test
    fun waitOnlineSyncsOnceTheSessionIsOnline() = runBlocking {
        val m = a.syncManager
        val listId = saveListCoroutine("Food", m)
        pair(a)
        val waiting = m.scope.launch { m.waitOnline() }
        Thread.sleep(200)
        // While the mode is OFFLINE, waitOnline stays suspended.
        assertTrue(waiting.isActive)
        a.prefsStore.modeStore.value = ConnectionMode.ONLINE
        withTimeout(10_000) { waiting.join() }
        eventually { assertEquals(SyncStatus.SYNCED, m.database.listDao().getListById(listId)!!.syncStatus) }
    }

    @Test
    fun liveUpdatesFollowOtherDevicesGoOfflineAndReconnect() = runBlocking {
        val session = a.prefsStore
        // A saves its token the normal way, so the live loop starts and takes the session ONLINE.
        pair(a, live = true)
        withTimeout(10_000) { session.modeStore.first { it == ConnectionMode.ONLINE } }
        val b = deviceB()
        val listId = saveListCoroutine("From B", b.syncManager)
        saveItemCoroutine(listId, "Bread", 1.0, "", b.syncManager)
        pair(b)
        fullSyncCoroutine(b.syncManager) // one push, so one event
        // A syncs by itself when B's ops arrive.
        withTimeout(10_000) { a.syncManager.countItems(listId).first { it == 1 } }
        // The port comes from the server URL, so the server restarts at the address A has saved.
        val port = server.url.substringAfterLast(':').toInt()
        server.shutdown()
        eventually { assertEquals(ConnectionMode.OFFLINE, session.modeStore.value); assertNull(session.connection) }
        server.start(port)
        withTimeout(10_000) { session.modeStore.first { it == ConnectionMode.ONLINE } }
        val loop = session.syncJob!!
        a.deviceStore.saveCredentials("device", " ")
        withTimeout(10_000) { loop.join() }
        // clear() cancels the loop before it sets OFFLINE, so the join may come first.
        eventually { assertEquals(ConnectionMode.OFFLINE, session.modeStore.value) }
    }

    companion object {
        /**
         * The pairing code given both to the server and to pair().
         */
        const val CODE = "123456"
    }
}
