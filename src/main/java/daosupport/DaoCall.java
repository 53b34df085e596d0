/*
 * Runs one data operation per call, chosen by kind, against the database and adapter of the DAO it
 * holds. value carries whatever that kind needs. Reads turn each cursor row into a ListEntity
 * through readList. Every write runs inside its own transaction and returns Unit. The cursor or
 * statement is closed in a finally block, so a failing step still releases it.
 */
package daosupport;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.query.ItemDao2;

import com.telsalor.purchases.data.ListEntity;

import convert.Converters;
import core.SyncStatus;
import cursors.CursorColumns;
import dbquery.DbQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The DAO's calls other than ItemQuery's. Kind 0 reads the lists of a query (not released, as a
 * Flow runs it again), 1 one list or null (released), 2 upserts an item, 3 upserts a list, 4
 * updates an item, and 5 marks the rows with the given ids SYNCED in the dao's table.
 */
public final class DaoCall implements Callable<Object> {
  /**
   * Its kind picks the table for kind 5: 1 means lists, anything else means items.
   */
  public final ItemDao2 dao;
  public final int kind;
  /**
   * Kinds 0 and 1 take a RoomSQLiteQuery, kinds 2 to 4 an entity, and kind 5 a List of id strings.
   */
  public final Object value;

  public DaoCall(final ItemDao2 dao, final int kind, final Object value) {
    this.dao = dao;
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object call() throws Exception {
    switch (kind) {
      case 0:
        {
          final Cursor cursor = DbQueries.query(dao.database, (RoomSQLiteQuery) value);
          try {
            // Sized from the row count so the list does not grow while filling.
            final ArrayList<ListEntity> lists = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              lists.add(readList(cursor));
            }
            return lists;
          } finally {
            cursor.close();
          }
        }
      case 1:
        {
          final Cursor cursor = DbQueries.query(dao.database, (RoomSQLiteQuery) value);
          try {
            // An empty result gives null. Only the first row is read when several match.
            return cursor.moveToFirst() ? readList(cursor) : null;
          } finally {
            cursor.close();
            ((RoomSQLiteQuery) value).release();
          }
        }
      case 5:
        {
          final List<String> ids = (List<String>) value;
          // For three ids this builds "UPDATE items SET sync_status = ? WHERE id IN (?,?,?)".
          final StringBuilder sql = StringUtil.newStringBuilder();
          sql.append(dao.kind == 1 ? "UPDATE lists" : "UPDATE items");
          sql.append(" SET sync_status = ? WHERE id IN (");
          StringUtil.appendPlaceholders(sql, ids.size());
          sql.append(")");
          final SupportSQLiteStatement statement = dao.database.compileStatement(sql.toString());
          statement.bindString(1, SyncStatus.SYNCED.name());
          // Placeholder 1 holds the status, so the ids bind from 2 onward: ids [a, b] go to 2 and
          // 3.
          int index = 2;
          for (final String id : ids) {
            statement.bindString(index++, id);
          }
          dao.database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.database.endTransaction();
            // Closed only after the transaction has ended, on success or failure alike.
            statement.close();
          }
        }
      default:
        {
          // Kinds 2 and 3 insert the row, or replace the row with the same id; kind 4 updates it.
          dao.database.beginTransaction();
          try {
            if (kind == 4) {
              // update changes an existing row matched by the adapter, while upsert also inserts
              // one that is absent.
              dao.upsertAdapter.update(value);
            } else {
              dao.upsertAdapter.upsert(value);
            }
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.database.endTransaction();
          }
        }
    }
  }

  /**
   * Each column index is looked up by name on every read, and a missing column throws. The two
   * nullable text columns are checked with isNull before reading. Integer flags count as true when
   * nonzero, and the status text is turned back into the enum by its name.
   */
  private static ListEntity readList(final Cursor cursor) {
    final String iconKey = cursor.isNull(CursorColumns.indexOf(cursor, "icon_key"))
        ? null : cursor.getString(CursorColumns.indexOf(cursor, "icon_key"));
    final String colorHex = cursor.isNull(CursorColumns.indexOf(cursor, "color_hex"))
        ? null : cursor.getString(CursorColumns.indexOf(cursor, "color_hex"));
    return new ListEntity(cursor.getString(CursorColumns.indexOf(cursor, "id")),
        cursor.getString(CursorColumns.indexOf(cursor, "name")), iconKey, colorHex,
        cursor.getLong(CursorColumns.indexOf(cursor, "sort_order")),
        cursor.getInt(CursorColumns.indexOf(cursor, "is_archived")) != 0,
        cursor.getInt(CursorColumns.indexOf(cursor, "is_deleted")) != 0,
        cursor.getLong(CursorColumns.indexOf(cursor, "created_at")),
        cursor.getLong(CursorColumns.indexOf(cursor, "updated_at")),
        cursor.getString(CursorColumns.indexOf(cursor, "updated_by_device")),
        cursor.getLong(CursorColumns.indexOf(cursor, "version")),
        Converters.toSyncStatus(cursor.getString(CursorColumns.indexOf(cursor, "sync_status"))));
  }
}
