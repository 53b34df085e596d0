package com.telsalor.purchases;

import O2.l_2;

import android.app.Application;

import androidx.room.Room;

import com.telsalor.purchases.data.AppDatabase;
import com.telsalor.purchases.data.SyncManager;

import app.data.query.DeviceStore;
import app.data.query.FlowCollectTask;
import app.data.query.PrefsStore;

import di.AppComponents;

import p2.F_2;
import p2.m0_2;
import p2.y_2;

import u2.c_2;

public final class App extends Application {
    public AppComponents components;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Fields are filled on this local object and it is assigned to this.components only once
        // all of them are set, so the field is never seen partly filled.
        var components = new AppComponents();

        var context = getApplicationContext();
        var scope = y_2.a(l_2.C0(new m0_2(null), F_2.a));
        components.scope = scope;

        // This file name is where the data lives on the device. Changing it opens a new, empty
        // database rather than renaming the old one.
        var builder = Room.databaseBuilder(context, AppDatabase.class, "infinity_purchases.db");
        builder.l = false;
        builder.m = true;
        var db = (AppDatabase) builder.b();
        var deviceStore = new DeviceStore(context);
        components.deviceStore = deviceStore;

        var prefs = new PrefsStore(deviceStore, scope);
        components.prefsStore = prefs;

        components.syncManager = new SyncManager(db, deviceStore, prefs, scope);

        this.components = components;

        // This runs after this.components is assigned, and the task is also given components
        // directly.
        y_2.s((c_2) components.scope, null, null, new FlowCollectTask(components, null), 3);
    }
}
