package com.telsalor.purchases.data;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import prefs.ConnectionMode;
import app.data.query.PrefsStore;

/**
 * Flip the app from online to offline from inside the data layer.
 */
public final class OfflineModeSwitch extends WebSocketListener {
    public final PrefsStore session;
    public final CompletableDeferred<Unit> sink;

    public OfflineModeSwitch(PrefsStore session, CompletableDeferred<Unit> sink) {
        this.session = session;
        this.sink = sink;
    }

    /**
     * The sink is completed only after the mode is set to OFFLINE and the connection is cleared.
     */
    public final void switchToOffline(WebSocket source, String reason) {
        session.modeStore.setValue(ConnectionMode.OFFLINE);
        session.connection = null;
        this.sink.complete(Unit.INSTANCE);
    }
}
