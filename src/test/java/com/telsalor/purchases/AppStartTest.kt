/*
 * Checks App's state at start: the database file exists, counts on an empty database are 0, there
 * is no device token and the mode is OFFLINE. It then checks that saving a blank token ends the
 * job held in syncJob, clears syncJob and leaves isSyncing false.
 */
package com.telsalor.purchases

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.ConnectionMode

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsWithoutTokenAndSyncsNothing() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val c = app.components
        assertEquals(0, c.syncManager.countItems("none").first())
        assertTrue(app.getDatabasePath("infinity_purchases.db").exists())
        assertNull(c.deviceStore.getDeviceToken())
        assertEquals(ConnectionMode.OFFLINE, c.prefsStore.modeStore.value)
        // FlowCollectTask follows the token: a blank one clears the session, ending its loop job.
        val loop = Job()
        // A bare Job set as the loop lets the test see its cancellation without any server.
        c.prefsStore.syncJob = loop
        c.deviceStore.saveCredentials("device", "")
        // The join returns once the token flow has cancelled the job, or the test fails after 5 s.
        withTimeout(5000) { loop.join() }
        assertNull(c.prefsStore.syncJob)
        assertEquals(false, c.syncManager.isSyncing.value)
    }
}
