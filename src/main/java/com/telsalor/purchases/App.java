/*
 * Builds the app's shared object graph once, when the process starts. The graph holds an IO-bound
 * coroutine scope, the Room database, the device and preference stores, and a SyncManager that
 * receives all of them, collected in one AppComponents. After the graph is in place, onCreate
 * launches a FlowCollectTask on that scope and passes it the components.
 */
package com.telsalor.purchases;

import android.app.Application;

import androidx.room.Room;

import com.telsalor.purchases.data.AppDatabase;
import com.telsalor.purchases.data.SyncManager;

import app.data.query.DeviceStore;
import app.data.query.FlowCollectTask;
import app.data.query.PrefsStore;

import di.AppComponents;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class App extends Application {
    public AppComponents components;

    @Override
    public final void onCreate() {
        super.onCreate();
        var components = new AppComponents();

        var context = getApplicationContext();
        // SupervisorJob keeps one failing child coroutine from cancelling the scope's other
        // children, and Dispatchers.IO runs them off the main thread.
        var scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        components.scope = scope;

        var builder = Room.databaseBuilder(context, AppDatabase.class, "infinity_purchases.db");
        // If the schema version changes and no migration is provided, Room drops and recreates the
        // tables, so stored lists and items are lost.
        builder.fallbackToDestructiveMigration();
        var db = builder.build();
        var deviceStore = new DeviceStore(context);
        components.deviceStore = deviceStore;

        var prefs = new PrefsStore(deviceStore, scope);
        components.prefsStore = prefs;

        // The database is handed only to SyncManager here and is not stored in components.
        components.syncManager = new SyncManager(db, deviceStore, prefs, scope);

        this.components = components;

        BuildersKt.launch(components.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectTask(components, null));
    }
}
