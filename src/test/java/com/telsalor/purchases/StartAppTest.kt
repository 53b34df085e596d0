package com.telsalor.purchases

import app.data.query.saveItemCoroutine
import app.data.query.saveListCoroutine
import com.telsalor.purchases.data.pairCall
import com.telsalor.purchases.data.snapshotCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.ConnectionMode
import server.SyncServer

/**
 * The start (README: mvn -B -ntp test -Dtest=StartAppTest): App and MainActivity run under
 * Robolectric against the sync server stand-in on localhost. The device pairs, a list with two
 * items is added, its card is pressed and one item ticked; the screen is printed once all is synced.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun start() = runBlocking {
        val server = SyncServer("2468").start()
        val c = (RuntimeEnvironment.getApplication() as App).components
        c.deviceStore.setServerUrl(server.url)
        val pair = withContext(Dispatchers.IO) { pairCall(c.prefsStore, "phone", "2468") }
        c.deviceStore.saveCredentials(pair.deviceId, pair.deviceToken)
        val m = c.syncManager
        val listId = saveListCoroutine("Groceries", m)
        saveItemCoroutine(listId, "Apples", 2.0, "kg", m)
        saveItemCoroutine(listId, "Bread", 1.0, "", m)
        // A sync asked for while another runs is skipped, so rows saved meanwhile wait for the next
        // one: the full sync waits for a running sync and sends them.
        m.refresh()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun until(check: suspend () -> Boolean) {
            repeat(800) { if (runBlocking { check() }) return; Thread.sleep(25) }
            throw AssertionError("the screen stayed:\n${activity.screen}")
        }
        until { activity.screen.find("Card", "Groceries") != null }
        activity.screen.find("Card", "Groceries").click()
        fun synced(): Boolean = runBlocking {
            c.prefsStore.modeStore.value == ConnectionMode.ONLINE && !m.isSyncing.value &&
                m.database.itemDao().getPendingItems().isEmpty() && m.database.listDao().getPendingLists().isEmpty()
        }
        // The tick, too, waits until no sync runs.
        until { activity.screen.find("Card", "Bread") != null && synced() }
        activity.screen.find("Card", "Bread").find("Checkbox", "").tick()
        until { activity.screen.toString().contains("~~Bread~~") && synced() }
        val snapshot = withContext(Dispatchers.IO) { snapshotCall(c.prefsStore) }
        println("Paired with the sync server stand-in at ${server.url}; it holds ${snapshot.ops.size} entities.")
        println("Session ${c.prefsStore.modeStore.value}, revision ${c.deviceStore.getLastRev()}, nothing pending.")
        println("The screen:\n${activity.screen}")
        assertEquals(3, snapshot.ops.size)
        server.shutdown()
    }
}
