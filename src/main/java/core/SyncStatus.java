package core;

/**
 * Whether the server has a row: PENDING until a push is acknowledged, then SYNCED. Stored by
 * name() in the sync_status column.
 */
public enum SyncStatus {
    PENDING,
    SYNCED
}
