/*
 * Declares the Room database with three DAOs, for lists, items and sync metadata, plus a shared
 * DatabaseCompanion; AppDatabase_Impl supplies the concrete DAO objects.
 */
package com.telsalor.purchases.data;

import androidx.room.RoomDatabase;

import core.DatabaseCompanion;
import app.data.query.ItemDao;
import app.data.query.ListDao;
import app.data.query.SyncMetaDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;

    public abstract ListDao listDao();
    public abstract ItemDao itemDao();
    public abstract SyncMetaDao syncMetaDao();

    public static final DatabaseCompanion Companion = new DatabaseCompanion();
}
