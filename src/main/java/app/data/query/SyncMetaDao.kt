package app.data.query

/** The sync_meta table's DAO; no job reads it through the DAO yet. */
interface SyncMetaDao
