package com.telsalor.purchases.data;

import A1.D_2;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.WebSocket;

import prefs.ConnectionMode;
import app.data.query.PrefsStore;

/**
 * Flip the app from online to offline from inside the data layer.
 */
public final class OfflineModeSwitch extends D_2 {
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
        PrefsStore session = this.session;
        MutableStateFlow<ConnectionMode> modeStore = session.modeStore;
        modeStore.setValue(ConnectionMode.OFFLINE);
        session.connection = null;
        this.sink.complete(Unit.INSTANCE);
    }
}
