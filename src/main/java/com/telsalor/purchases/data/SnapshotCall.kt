/*
 * Fetches the full snapshot with the device's bearer token and decodes it as a PullResponse, the
 * same shape a pull returns; an unpaired device or a non-2xx status throws IOException.
 */
package com.telsalor.purchases.data

import app.data.query.PrefsStore
import query.apiJson
import okhttp3.Request
import java.io.IOException

/** Fetches the snapshot via GET /api/sync/snapshot. */
suspend fun snapshotCall(session: PrefsStore): PullResponse {
    val token = session.deviceStore.getDeviceToken() ?: throw IOException("not paired")
    val serverUrl = session.deviceStore.getServerUrl().trimEnd('/')
    val request = Request.Builder()
        .url("$serverUrl/api/sync/snapshot")
        .addHeader("Authorization", "Bearer $token")
        .get()
        .build()
    // use closes the response whether decoding succeeds or throws.
    session.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("snapshot failed: HTTP ${response.code}")
        }
        return apiJson.decodeFromString(PullResponse.serializer(), response.body?.string().orEmpty())
    }
}
