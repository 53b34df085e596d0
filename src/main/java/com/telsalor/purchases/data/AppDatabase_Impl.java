/*
 * Provides the concrete Room database behind AppDatabase. It opens the SQLite file through a
 * RoomOpenHelper with a SchemaCallback, tracks changes to the lists, items and sync_meta tables,
 * and hands out one lazily created DAO of each kind. SchemaCallback calls onOpened when the
 * database opens, and onOpened stores the connection and starts the invalidation tracker. itemDao
 * and listDao both use ItemDao2, and the three DAO getters lock on this same instance.
 */
package com.telsalor.purchases.data;

import adapter.SyncMetaAdapter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.query.ItemDao;
import app.data.query.ItemDao2;
import app.data.query.ListDao;
import app.data.query.SyncMetaDao;

import schema.SchemaCallback;
import schema.SyncMetaDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published under the lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile ItemDao _itemDao;
    private volatile ListDao _listDao;
    private volatile SyncMetaDao _syncMetaDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and the VACUUM below can
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `lists`");
            _db.execSQL("DELETE FROM `items`");
            _db.execSQL("DELETE FROM `sync_meta`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether it committed or threw. It copies the
            // write-ahead log into the main file before compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap();
        Map<String, Set<String>> viewTables = new HashMap();
        // Both maps are empty because there are no shadow tables or views; observers are notified
        // of changes to the three named tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "lists", "items", "sync_meta");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are passed as the schema identity hashes that Room checks against those
        // stored in an existing database file.
        RoomOpenHelper onOpenDelegate = new RoomOpenHelper(
                config,
                new SchemaCallback(this),
                "53e8db16908004395e2df9b8e6e9f10d",
                "12839b9133dda65ce83b8008e8f38967"
        );
        var sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
                config.context,
                config.name,
                onOpenDelegate,
                false,
                false
        );
        // Creation is delegated to the factory carried in the configuration, so the builder
        // decides which helper implementation is used.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * SchemaCallback.onOpen hands the opened database on to here: mDatabase and the invalidation
     * tracker's start are protected in RoomDatabase, out of reach from the schema package.
     */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> _autoMigrations = new ArrayList<>();

        // Empty, so there are no automatic migrations; with App's destructive fallback, a version
        // change rebuilds the tables.
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();

        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Each DAO maps to an empty list, so Room needs no type converter instances for any of
        // them.
        _typeConvertersMap.put(ListDao.class, Collections.emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(SyncMetaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ItemDao itemDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // under the lock ensures two racing threads create only one ItemDao2.
        if (this._itemDao != null) {
            return this._itemDao;
        } else {
            synchronized(this) {
                if (this._itemDao == null) {
                    // itemDao and listDao share the ItemDao2 class and are told apart by the
                    // second argument, 0 here and 1 for lists.
                    this._itemDao = new ItemDao2(this, 0);
                }
                return this._itemDao;
            }
        }
    }

    @Override
    public ListDao listDao() {
        if (this._listDao != null) {
            return this._listDao;
        } else {
            synchronized(this) {
                if (this._listDao == null) {
                    this._listDao = new ItemDao2(this, 1);
                }
                return this._listDao;
            }
        }
    }

    @Override
    public SyncMetaDao syncMetaDao() {
        if (this._syncMetaDao != null) {
            return this._syncMetaDao;
        } else {
            // Uses the same double-checked pattern and the same lock as itemDao.
            synchronized(this) {
                if (this._syncMetaDao == null) {
                    SyncMetaDaoImpl dao = new SyncMetaDaoImpl(13);
                    // the adapter instance is not kept
                    new SyncMetaAdapter(this);
                    this._syncMetaDao = dao;
                }
                return this._syncMetaDao;
            }
        }
    }
}
