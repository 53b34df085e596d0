package prefs

/** Whether the live-update connection to the server is open. */
enum class ConnectionMode {
    OFFLINE,
    ONLINE
}
