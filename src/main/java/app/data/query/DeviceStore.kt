package app.data.query

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The device settings, kept in the SharedPreferences file "device": the server URL, this device's
 * id and token, and the last revision pulled from the server.
 */
class DeviceStore(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val _deviceTokenFlow = MutableStateFlow(getDeviceToken())

    /** Follows the stored device token; null while the device is not paired. */
    val deviceTokenFlow: StateFlow<String?> = _deviceTokenFlow.asStateFlow()

    fun getServerUrl(): String = prefs.getString(KEY_SERVER_URL, null) ?: DEFAULT_SERVER_URL

    fun setServerUrl(url: String) {
        prefs.edit().putString(KEY_SERVER_URL, url).apply()
    }

    fun getDeviceToken(): String? = prefs.getString(KEY_DEVICE_TOKEN, null)

    /** Keeps the id and token that pairing returned; a blank token unpairs the device. */
    fun saveCredentials(deviceId: String, deviceToken: String) {
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).putString(KEY_DEVICE_TOKEN, deviceToken).apply()
        _deviceTokenFlow.value = deviceToken
    }

    @Synchronized
    fun getOrCreateDeviceId(): String =
        prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }

    fun getLastRev(): Long = prefs.getLong(KEY_LAST_REV, 0L)

    fun setLastRev(rev: Long) {
        prefs.edit().putLong(KEY_LAST_REV, rev).apply()
    }

    companion object {
        const val PREFS_NAME = "device"
        const val KEY_SERVER_URL = "server_url"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_DEVICE_TOKEN = "device_token"
        const val KEY_LAST_REV = "last_rev"
        const val DEFAULT_SERVER_URL = "http://localhost:8080"
    }
}
