package app.data.query

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import prefs.ConnectionMode

/** The session with the server: the HTTP client and the state of the live-update connection. */
class PrefsStore(val deviceStore: DeviceStore, val scope: CoroutineScope) {
    val client: OkHttpClient = OkHttpClient()

    @JvmField
    val modeStore = MutableStateFlow(ConnectionMode.OFFLINE)

    /** The open WebSocket, while the session is ONLINE. */
    @JvmField
    @Volatile
    var connection: WebSocket? = null

    /** The listener of the open WebSocket. */
    @Volatile
    var service: WebSocketListener? = null

    /** The live-update loop. */
    @Volatile
    var syncJob: Job? = null

    /** Ends the session: stops the loop, closes the connection and goes OFFLINE. */
    fun clear() {
        syncJob?.cancel()
        syncJob = null
        connection?.cancel()
        connection = null
        service = null
        modeStore.value = ConnectionMode.OFFLINE
    }
}
