package query

import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The JSON settings of every request and response body. */
val apiJson: Json = Json { ignoreUnknownKeys = true }

val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()
