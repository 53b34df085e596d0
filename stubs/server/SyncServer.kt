/*
 * Stand-in for the product's sync backend, which can't be had. It runs on localhost
 * (okhttp3.mockwebserver) and does the real work with the app's own wire classes: it pairs devices
 * that send the pairing code it was started with, numbers every pushed op with the next revision,
 * serves the ops after a revision and the latest op of every entity, and tells the other connected
 * devices of new ops over the WebSocket at /api/ws.
 */
package server

import com.telsalor.purchases.data.PairRequest
import com.telsalor.purchases.data.PairResponse
import com.telsalor.purchases.data.PullResponse
import com.telsalor.purchases.data.PushRequest
import com.telsalor.purchases.data.PushResponse
import com.telsalor.purchases.data.WireOp
import com.telsalor.purchases.data.WsEvent
import java.net.ServerSocket
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import query.apiJson

class SyncServer(private val pairingCode: String) {
    private var server = MockWebServer()
    private val devices = HashMap<String, String>() // token -> deviceId
    private val ops = ArrayList<WireOp>() // ops[i] has revision i + 1
    private val sockets = HashMap<WebSocket, String>() // open socket -> deviceId

    /** The base URL, e.g. http://localhost:41234, without a trailing slash. */
    val url: String get() = server.url("/").toString().trimEnd('/')

    /** Starts on [port] of localhost, 0 for a free one; after shutdown it starts again with what it holds. */
    fun start(port: Int = 0): SyncServer {
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        // MockWebServer reuses the address of a given port only, which starting again on it needs.
        server.start(if (port != 0) port else ServerSocket(0).use { it.localPort })
        return this
    }

    fun shutdown() = server.shutdown()

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (path == "/api/pair" && request.method == "POST") {
            val pair = apiJson.decodeFromString(PairRequest.serializer(), request.body.readUtf8())
            if (pair.seed != pairingCode) return MockResponse().setResponseCode(403)
            val deviceId = UUID.randomUUID().toString()
            val token = UUID.randomUUID().toString()
            devices[token] = deviceId
            return json(apiJson.encodeToString(PairResponse.serializer(), PairResponse(7, deviceId, token, System.currentTimeMillis())))
        }
        val deviceId = devices[request.getHeader("Authorization")?.removePrefix("Bearer ")]
            ?: return MockResponse().setResponseCode(401)
        return when (path) {
            "/api/sync/push" -> {
                val push = apiJson.decodeFromString(PushRequest.serializer(), request.body.readUtf8())
                val now = System.currentTimeMillis()
                val added = push.ops.map {
                    WireOp(127, ops.size + 1L, it.entityType, it.entityId, it.op, it.payload, deviceId, now).also(ops::add)
                }
                val text = apiJson.encodeToString(WsEvent.serializer(), WsEvent(15, "ops", rev(), deviceId, added))
                sockets.filterValues { it != deviceId }.keys.forEach { it.send(text) }
                json(apiJson.encodeToString(PushResponse.serializer(), PushResponse(rev(), 1)))
            }
            "/api/sync/pull" -> {
                val since = request.requestUrl!!.queryParameter("since")?.toLong() ?: 0L
                json(apiJson.encodeToString(PullResponse.serializer(), PullResponse(3, ops.drop(since.toInt()), rev())))
            }
            "/api/sync/snapshot" -> {
                val latest = ops.associateBy { it.entityType to it.entityId }.values.sortedBy { it.rev }
                json(apiJson.encodeToString(PullResponse.serializer(), PullResponse(3, latest, rev())))
            }
            "/api/ws" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@SyncServer) {
                    sockets[webSocket] = deviceId
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    synchronized(this@SyncServer) { sockets.remove(webSocket) }
                    webSocket.close(1000, null)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    synchronized(this@SyncServer) { sockets.remove(webSocket) }
                }
            })
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun rev(): Long = ops.size.toLong()

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)
}

/** Runs the server alone: arguments are the pairing code and an optional port. */
fun main(args: Array<String>) {
    val server = SyncServer(args[0]).start(args.getOrNull(1)?.toInt() ?: 0)
    println("Sync server stand-in on ${server.url} (pairing code ${args[0]})")
    Thread.currentThread().join()
}
