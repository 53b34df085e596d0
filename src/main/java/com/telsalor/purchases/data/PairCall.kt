/*
 * Posts a pairing code and device name as JSON to the stored server's /api/pair and decodes the
 * PairResponse; no bearer token is sent, and a non-2xx status throws IOException.
 */
package com.telsalor.purchases.data

import app.data.query.PrefsStore
import query.apiJson
import query.jsonMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Sends a pairing request via POST /api/pair. */
suspend fun pairCall(
    session: PrefsStore,
    deviceName: String,
    pairingCode: String
): PairResponse {
    // Trailing slashes are stripped so that "base/" still yields "base/api/pair" rather than a
    // double slash.
    val serverUrl = session.deviceStore.getServerUrl().trimEnd('/')
    val payload = apiJson.encodeToString(PairRequest.serializer(), PairRequest(pairingCode, deviceName))
    val request = Request.Builder()
        .url("$serverUrl/api/pair")
        .post(payload.toRequestBody(jsonMediaType))
        .build()
    session.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("pair failed: HTTP ${response.code} ${response.message}")
        }
        // A missing body is decoded as an empty string, so it fails as a serialization error
        // rather than a null dereference.
        return apiJson.decodeFromString(PairResponse.serializer(), response.body?.string().orEmpty())
    }
}
