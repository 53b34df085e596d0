/*
 * Uploads local operations: wraps them in a PushRequest, posts it with the device's bearer token
 * and decodes the server's PushResponse; an unpaired device or a non-2xx status throws
 * IOException.
 */
package com.telsalor.purchases.data

import app.data.query.PrefsStore
import query.apiJson
import query.jsonMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Sends local changes via POST /api/sync/push and returns the server's response. */
suspend fun pushCall(session: PrefsStore, operations: List<WireOp>): PushResponse {
    val token = session.deviceStore.getDeviceToken() ?: throw IOException("not paired")
    val serverUrl = session.deviceStore.getServerUrl().trimEnd('/')
    val body = apiJson.encodeToString(PushRequest.serializer(), PushRequest(operations))
    val request = Request.Builder()
        .url("$serverUrl/api/sync/push")
        .addHeader("Authorization", "Bearer $token")
        .post(body.toRequestBody(jsonMediaType))
        .build()
    session.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            // The error body is read only on failure and cut to its first 200 characters to keep
            // the exception message short; the success path reads the body on its own.
            val bodyPreview = response.body?.string().orEmpty()
            throw IOException(
                "push failed: HTTP ${response.code} ${bodyPreview.take(200)}"
            )
        }
        return apiJson.decodeFromString(PushResponse.serializer(), response.body?.string().orEmpty())
    }
}
