package adapter;

import com.telsalor.purchases.data.AppDatabase_Impl;

/** Built for the sync_meta DAO and not kept. */
public final class SyncMetaAdapter {
  public SyncMetaAdapter(final AppDatabase_Impl database) {
  }
}
