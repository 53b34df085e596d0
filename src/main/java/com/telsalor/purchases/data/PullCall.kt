/*
 * Fetches server ops newer than a given revision: reads the token and server URL from the
 * session's device store, sends an authenticated GET and decodes a PullResponse, throwing
 * IOException when unpaired or on a non-2xx status.
 */
package com.telsalor.purchases.data

import app.data.query.PrefsStore
import query.apiJson
import okhttp3.Request
import java.io.IOException

/** Fetches changes since the given revision via GET /api/sync/pull. */
suspend fun pullCall(session: PrefsStore, since: Long): PullResponse {
    // Fails before any network call when no token is stored.
    val token = session.deviceStore.getDeviceToken() ?: throw IOException("not paired")
    val serverUrl = session.deviceStore.getServerUrl().trimEnd('/')
    val request = Request.Builder()
        .url("$serverUrl/api/sync/pull?since=$since")
        .addHeader("Authorization", "Bearer $token")
        .get()
        .build()
    session.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("pull failed: HTTP ${response.code}")
        }
        return apiJson.decodeFromString(PullResponse.serializer(), response.body?.string().orEmpty())
    }
}
