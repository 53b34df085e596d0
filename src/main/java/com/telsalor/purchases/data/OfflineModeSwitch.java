package com.telsalor.purchases.data;

import A1.D_2;

import T1.A_2;

import p2.n_2;

import prefs.ConnectionMode;
import app.data.query.PrefsStore;

import s2.Y_2;

/**
 * Flip the app from online to offline from inside the data layer.
 */
public final class OfflineModeSwitch extends D_2 {
    public final PrefsStore session;
    public final n_2 sink;

    public OfflineModeSwitch(PrefsStore session, n_2 sink) {
        this.session = session;
        this.sink = sink;
    }

    /**
     * The sink receives A_2.a only after the mode is set to OFFLINE and the connection is cleared.
     */
    public final void switchToOffline(T2.d_2 source, String reason) {
        PrefsStore session = this.session;
        Y_2 modeStore = session.modeStore;
        modeStore.l(null, ConnectionMode.OFFLINE);
        session.connection = null;
        this.sink.V(A_2.a);
    }
}
