/*
 * Tests pairCall, pullCall, pushCall and snapshotCall over HTTP against a local SyncServer whose
 * pairing code is 4711. JUnit makes a new instance for each test, so each test gets its own
 * server, which tearDown shuts down. The calls find the server through the URL saved in the app's
 * device store.
 */
package com.telsalor.purchases.data

import app.data.query.PrefsStore
import com.telsalor.purchases.App
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SyncServer

/** The four HTTP calls against the sync server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncCallsTest {
    private val server = SyncServer("4711").start()
    private lateinit var session: PrefsStore

    @Before
    fun setUp() {
        session = (RuntimeEnvironment.getApplication() as App).components.prefsStore
        // Every call here uses a base URL that ends in a slash.
        session.deviceStore.setServerUrl(server.url + "/")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Runs the call, asserts that it throws IOException, and returns the message.
     */
    private fun failure(call: suspend () -> Unit): String? =
        assertThrows(IOException::class.java) { runBlocking { call() } }.message

    @Test
    fun pairingNeedsThePairingCode() = runBlocking {
        assertTrue(failure { pairCall(session, "Phone", "0000") }!!.startsWith("pair failed: HTTP 403"))
        val paired = pairCall(session, "Phone", "4711")
        assertTrue(paired.deviceId.isNotBlank() && paired.deviceToken.isNotBlank())
    }

    @Test
    fun syncCallsNeedAToken() {
        // Without a saved token, each call fails with "not paired"; with a token the server does
        // not know, the server answers 401.
        assertEquals("not paired", failure { pullCall(session, 0) })
        assertEquals("not paired", failure { pushCall(session, emptyList()) })
        assertEquals("not paired", failure { snapshotCall(session) })
        session.deviceStore.saveCredentials("d", "unknown")
        assertTrue(failure { pushCall(session, emptyList()) }!!.startsWith("push failed: HTTP 401"))
    }

    @Test
    fun pushedOpsComeBackByPullAndSnapshot() = runBlocking {
        val paired = pairCall(session, "Phone", "4711")
        session.deviceStore.saveCredentials(paired.deviceId, paired.deviceToken)
        fun op(id: String, name: String) = WireOp("item", id, "upsert", JsonPrimitive(name))
        // Each push answers with the server's revision after its ops: 2 after the first push, then
        // 3 after the second.
        assertEquals(2L, pushCall(session, listOf(op("a", "Milk"), op("b", "Tea"))).rev)
        assertEquals(3L, pushCall(session, listOf(op("a", "Oat milk"))).rev)

        // Pulling after revision 1 gives Tea at 2 and Oat milk at 3, so Milk is not among them;
        // each op carries the pushing device's id and a positive timestamp.
        val pulled = pullCall(session, 1)
        assertEquals(3L, pulled.rev)
        assertEquals(listOf(2L, 3L), pulled.ops.map { it.rev })
        assertEquals(listOf("Tea", "Oat milk"), pulled.ops.map { (it.payload as JsonPrimitive).content })
        assertTrue(pulled.ops.all { it.deviceId == paired.deviceId && it.ts > 0 })

        val snapshot = snapshotCall(session)
        assertEquals(3L, snapshot.rev)
        // The snapshot keeps one op per entity, the newest, ordered by revision: b at 2, then a at
        // 3.
        assertEquals(listOf("b" to 2L, "a" to 3L), snapshot.ops.map { it.entityId to it.rev })
    }
}
