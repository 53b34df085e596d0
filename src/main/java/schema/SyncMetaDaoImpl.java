package schema;

import app.data.query.SyncMetaDao;

/** The sync_meta DAO; the int argument is not used. */
public final class SyncMetaDaoImpl implements SyncMetaDao {
  public SyncMetaDaoImpl(final int kind) {
  }
}
