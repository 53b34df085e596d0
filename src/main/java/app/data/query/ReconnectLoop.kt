package app.data.query

import app.sync.SyncCoordinator
import com.telsalor.purchases.data.OfflineModeSwitch
import com.telsalor.purchases.data.WsEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import prefs.ConnectionMode
import query.apiJson

/** Pause before the loop opens a new connection after one has closed or failed. */
const val RECONNECT_DELAY_MS = 1000L

/**
 * The live-update loop: holds a WebSocket to the server's /api/ws while a token is stored, syncs when
 * another device's ops arrive, and reconnects after the connection goes offline.
 */
suspend fun reconnectLoop(syncContext: SyncCoordinator) {
    val session = syncContext.prefsStore
    val repository = syncContext.repository
    while (true) {
        val token = session.deviceStore.getDeviceToken()
        if (token.isNullOrBlank()) return
        val closed = CompletableDeferred<Unit>()
        val offline = OfflineModeSwitch(session, closed)
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                session.connection = webSocket
                session.modeStore.value = ConnectionMode.ONLINE
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val event = apiJson.decodeFromString(WsEvent.serializer(), text)
                // refresh waits for a sync that is running, where trySync would skip these ops.
                if (event.type == "ops") repository.scope.launch { repository.refresh() }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) =
                offline.switchToOffline(webSocket, reason)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
                offline.switchToOffline(webSocket, t.toString())
        }
        session.service = listener
        val request = Request.Builder()
            .url(session.deviceStore.getServerUrl().trimEnd('/') + "/api/ws")
            .addHeader("Authorization", "Bearer $token")
            .build()
        val socket = session.client.newWebSocket(request, listener)
        try {
            closed.await()
        } finally {
            socket.cancel()
            session.service = null
        }
        delay(RECONNECT_DELAY_MS)
    }
}
