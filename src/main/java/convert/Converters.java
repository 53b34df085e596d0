package convert;

import core.SyncStatus;

/** The sync status is stored by its enum name; the int argument is not used. */
public final class Converters {
  public Converters(final int kind) {
  }

  public static SyncStatus toSyncStatus(final String value) {
    return SyncStatus.valueOf(value);
  }
}
