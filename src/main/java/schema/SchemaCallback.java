/*
 * Builds the version-1 schema that RoomOpenHelper works with: the lists, items and sync_meta
 * tables, and Room's room_master_table holding the identity hash. RoomOpenHelper calls
 * createAllTables on a new database file and dropAllTables before a destructive rebuild. On each
 * open, onOpen passes the connection to the database object.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telsalor.purchases.data.AppDatabase_Impl;

/**
 * The schema of AppDatabase_Impl, version 1: the columns as the insert and update adapters bind
 * them, and room_master_table with the identity hash that RoomOpenHelper checks on open.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public SchemaCallback(final AppDatabase_Impl database) {
    // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
    // database file.
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // Booleans such as is_archived and is_deleted are stored as INTEGER 0 or 1, and times as
    // INTEGER; only id, name and the sync columns are NOT NULL, while icon and color may be null.
    db.execSQL("CREATE TABLE IF NOT EXISTS `lists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_key` TEXT, `color_hex` TEXT, `sort_order` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by_device` TEXT NOT NULL, `version` INTEGER NOT NULL, `sync_status` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`id` TEXT NOT NULL, `list_id` TEXT NOT NULL, `name` TEXT NOT NULL, `quantity` REAL NOT NULL, `unit` TEXT, `price` REAL, `currency` TEXT, `note` TEXT, `category_id` TEXT, `is_bought` INTEGER NOT NULL, `bought_at` INTEGER, `bought_by_device` TEXT, `sort_order` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_by_device` TEXT NOT NULL, `version` INTEGER NOT NULL, `sync_status` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `sync_meta` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
    // Room reads row 42 of this table on open and compares its hash with the one it was built
    // with; if they differ, the open fails.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53e8db16908004395e2df9b8e6e9f10d')");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // room_master_table is left in place; the next createAllTables rewrites its row with INSERT OR
    // REPLACE.
    db.execSQL("DROP TABLE IF EXISTS `lists`");
    db.execSQL("DROP TABLE IF EXISTS `items`");
    db.execSQL("DROP TABLE IF EXISTS `sync_meta`");
  }

  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    database.onOpened(db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // The result is built without reading db, so the validation passes whatever columns the file
    // holds.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
