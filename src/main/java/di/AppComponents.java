/*
 * Keeps the shared objects in public mutable fields that App fills at start, and exposes three of
 * them through the coordinator interface. The getters return whatever the fields currently hold,
 * so they give null until the fields are set.
 */
package di;

import app.data.query.DeviceStore;
import app.data.query.PrefsStore;
import app.sync.SyncCoordinator;

import com.telsalor.purchases.data.SyncManager;

import kotlinx.coroutines.CoroutineScope;

/** The objects App builds at start; its SyncManager is the coordinator's repository. */
public final class AppComponents implements SyncCoordinator {
    public CoroutineScope scope;
    public DeviceStore deviceStore;
    public PrefsStore prefsStore;
    public SyncManager syncManager;

    @Override
    public DeviceStore getDeviceStore() {
        return deviceStore;
    }

    @Override
    public PrefsStore getPrefsStore() {
        return prefsStore;
    }

    @Override
    public SyncManager getRepository() {
        return syncManager;
    }
}
