/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into a result whose
 * shape depends on kind. Kinds 0 and 1 return a count, kind 3 returns at most one ItemEntity, and
 * kind 2 and any other kind return every row as an ItemEntity list. call() opens a cursor, maps it
 * and closes it in a finally block, so the cursor is closed even when mapping throws. Statement
 * ownership also follows kind: kinds 0 to 2 keep the statement for Flow reruns and release it in
 * finalize, while the rest release it at the end of call().
 */
package app.data.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.telsalor.purchases.data.ItemEntity;

import convert.Converters;
import core.SyncStatus;
import cursors.CursorColumns;
import dbquery.DbQueries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Kinds 0-2 keep the query until finalize; kind 3 and above release it right after reading.
public final class ItemQuery implements Callable<Object> {
  /**
   * Fixed at construction; it selects both the result shape in call() and the point where
   * statement is released.
   */
  public final int kind;
  /**
   * Supplies the database the query runs on.
   */
  public final ItemDao2 dao;
  /**
   * Arrives already bound from the DAO; this object is responsible for releasing it.
   */
  public final RoomSQLiteQuery statement;

  public ItemQuery(final ItemDao2 dao, final RoomSQLiteQuery statement, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        {
          // Counting queries read column 0 of the first row. COUNT(*) over no matching items still
          // gives one row holding 0, and an empty cursor also yields 0.
          final Cursor cursor = DbQueries.query(dao.database, statement);
          try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
          } finally {
            cursor.close();
          }
        }
      case 1:
        {
          // Same mapping as kind 0; the DAO uses kind 1 for the bought count and kind 0 for the
          // active count.
          final Cursor cursor = DbQueries.query(dao.database, statement);
          try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
          } finally {
            cursor.close();
          }
        }
      case 2:
        {
          final Cursor cursor = DbQueries.query(dao.database, statement);
          final ArrayList<ItemEntity> items;
          try {
            // Columns are found by name, not by position, so SELECT * may return them in any
            // order; each lookup runs once before the loop rather than once per row.
            final int idIndex = CursorColumns.indexOf(cursor, "id");
            final int listIdIndex = CursorColumns.indexOf(cursor, "list_id");
            final int nameIndex = CursorColumns.indexOf(cursor, "name");
            final int quantityIndex = CursorColumns.indexOf(cursor, "quantity");
            final int unitIndex = CursorColumns.indexOf(cursor, "unit");
            final int priceIndex = CursorColumns.indexOf(cursor, "price");
            final int currencyIndex = CursorColumns.indexOf(cursor, "currency");
            final int noteIndex = CursorColumns.indexOf(cursor, "note");
            final int categoryIdIndex = CursorColumns.indexOf(cursor, "category_id");
            final int isBoughtIndex = CursorColumns.indexOf(cursor, "is_bought");
            final int boughtAtIndex = CursorColumns.indexOf(cursor, "bought_at");
            final int boughtByDeviceIndex = CursorColumns.indexOf(cursor, "bought_by_device");
            final int sortOrderIndex = CursorColumns.indexOf(cursor, "sort_order");
            final int isDeletedIndex = CursorColumns.indexOf(cursor, "is_deleted");
            final int createdAtIndex = CursorColumns.indexOf(cursor, "created_at");
            final int updatedAtIndex = CursorColumns.indexOf(cursor, "updated_at");
            final int updatedByDeviceIndex = CursorColumns.indexOf(cursor, "updated_by_device");
            final int versionIndex = CursorColumns.indexOf(cursor, "version");
            final int syncStatusIndex = CursorColumns.indexOf(cursor, "sync_status");
            // Presized to the row count, so an empty result gives an empty list, never null.
            items = new ArrayList<>(cursor.getCount());
            // From the cursor's starting position, moveToNext visits every row once, beginning
            // with the first.
            while (cursor.moveToNext()) {
              final String id = cursor.getString(idIndex);
              final String listId = cursor.getString(listIdIndex);
              final String name = cursor.getString(nameIndex);
              final double quantity = cursor.getDouble(quantityIndex);
              // Nullable columns check isNull first, so a stored NULL maps to null rather than to
              // whatever the typed getter returns. For example, a row with no price yields a null
              // price, not 0.0.
              final String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
              final Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
              final String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
              final String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
              final String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
              // Flags are stored as integers: 0 reads as false, and 1 or any other non-zero value
              // reads as true.
              final boolean isBought = cursor.getInt(isBoughtIndex) != 0;
              final Long boughtAt = cursor.isNull(boughtAtIndex) ? null : Long.valueOf(cursor.getLong(boughtAtIndex));
              final String boughtByDevice = cursor.isNull(boughtByDeviceIndex) ? null : cursor.getString(boughtByDeviceIndex);
              final long sortOrder = cursor.getLong(sortOrderIndex);
              final boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
              final long createdAt = cursor.getLong(createdAtIndex);
              final long updatedAt = cursor.getLong(updatedAtIndex);
              final String updatedByDevice = cursor.getString(updatedByDeviceIndex);
              // The adapters write this column with bindLong, so it reads back as the same long.
              final long version = cursor.getLong(versionIndex);
              // The stored text is turned back into a SyncStatus; the adapters write it with
              // name().
              final SyncStatus syncStatus = Converters.toSyncStatus(cursor.getString(syncStatusIndex));
              // Argument order must match ItemEntity's constructor. Neighbouring arguments often
              // share a type (several Strings, several longs), so a swap still compiles and
              // silently mixes fields.
              items.add(new ItemEntity(id, listId, name, quantity, unit, price, currency, note, categoryId, isBought,
                  boughtAt, boughtByDevice, sortOrder, isDeleted, createdAt, updatedAt, updatedByDevice, version,
                  syncStatus));
            }
          } finally {
            cursor.close();
          }
          // Returned without releasing the statement, so the Flow can run the same query again
          // after the next change.
          return items;
        }
      case 3:
        {
          // Single-row lookup for one id. It reads the same 19 columns as kind 2, but only from
          // the first row.
          final Cursor cursor = DbQueries.query(dao.database, statement);
          ItemEntity item = null;
          try {
            final int idIndex = CursorColumns.indexOf(cursor, "id");
            final int listIdIndex = CursorColumns.indexOf(cursor, "list_id");
            final int nameIndex = CursorColumns.indexOf(cursor, "name");
            final int quantityIndex = CursorColumns.indexOf(cursor, "quantity");
            final int unitIndex = CursorColumns.indexOf(cursor, "unit");
            final int priceIndex = CursorColumns.indexOf(cursor, "price");
            final int currencyIndex = CursorColumns.indexOf(cursor, "currency");
            final int noteIndex = CursorColumns.indexOf(cursor, "note");
            final int categoryIdIndex = CursorColumns.indexOf(cursor, "category_id");
            final int isBoughtIndex = CursorColumns.indexOf(cursor, "is_bought");
            final int boughtAtIndex = CursorColumns.indexOf(cursor, "bought_at");
            final int boughtByDeviceIndex = CursorColumns.indexOf(cursor, "bought_by_device");
            final int sortOrderIndex = CursorColumns.indexOf(cursor, "sort_order");
            final int isDeletedIndex = CursorColumns.indexOf(cursor, "is_deleted");
            final int createdAtIndex = CursorColumns.indexOf(cursor, "created_at");
            final int updatedAtIndex = CursorColumns.indexOf(cursor, "updated_at");
            final int updatedByDeviceIndex = CursorColumns.indexOf(cursor, "updated_by_device");
            final int versionIndex = CursorColumns.indexOf(cursor, "version");
            final int syncStatusIndex = CursorColumns.indexOf(cursor, "sync_status");
            // Only the first row is read and any further rows are ignored; when no row exists,
            // item stays null.
            if (cursor.moveToFirst()) {
              final String id = cursor.getString(idIndex);
              final String listId = cursor.getString(listIdIndex);
              final String name = cursor.getString(nameIndex);
              final double quantity = cursor.getDouble(quantityIndex);
              final String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
              final Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
              final String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
              final String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
              final String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
              final boolean isBought = cursor.getInt(isBoughtIndex) != 0;
              final Long boughtAt = cursor.isNull(boughtAtIndex) ? null : Long.valueOf(cursor.getLong(boughtAtIndex));
              final String boughtByDevice = cursor.isNull(boughtByDeviceIndex) ? null : cursor.getString(boughtByDeviceIndex);
              final long sortOrder = cursor.getLong(sortOrderIndex);
              final boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
              final long createdAt = cursor.getLong(createdAtIndex);
              final long updatedAt = cursor.getLong(updatedAtIndex);
              final String updatedByDevice = cursor.getString(updatedByDeviceIndex);
              final long version = cursor.getLong(versionIndex);
              final SyncStatus syncStatus = Converters.toSyncStatus(cursor.getString(syncStatusIndex));
              item = new ItemEntity(id, listId, name, quantity, unit, price, currency, note, categoryId, isBought,
                  boughtAt, boughtByDevice, sortOrder, isDeleted, createdAt, updatedAt, updatedByDevice, version,
                  syncStatus);
            }
          } finally {
            cursor.close();
            // Released inside finally after the cursor closes, so it happens even when mapping
            // throws; each kind 3 ItemQuery therefore serves one call.
            statement.release();
          }
          // Null means no row matched the bound id.
          return item;
        }
      default:
        {
          // Same row mapping as kind 2, but for one-shot reads such as the pending-items query:
          // the statement is released once the list is built.
          final Cursor cursor = DbQueries.query(dao.database, statement);
          final ArrayList<ItemEntity> items;
          try {
            final int idIndex = CursorColumns.indexOf(cursor, "id");
            final int listIdIndex = CursorColumns.indexOf(cursor, "list_id");
            final int nameIndex = CursorColumns.indexOf(cursor, "name");
            final int quantityIndex = CursorColumns.indexOf(cursor, "quantity");
            final int unitIndex = CursorColumns.indexOf(cursor, "unit");
            final int priceIndex = CursorColumns.indexOf(cursor, "price");
            final int currencyIndex = CursorColumns.indexOf(cursor, "currency");
            final int noteIndex = CursorColumns.indexOf(cursor, "note");
            final int categoryIdIndex = CursorColumns.indexOf(cursor, "category_id");
            final int isBoughtIndex = CursorColumns.indexOf(cursor, "is_bought");
            final int boughtAtIndex = CursorColumns.indexOf(cursor, "bought_at");
            final int boughtByDeviceIndex = CursorColumns.indexOf(cursor, "bought_by_device");
            final int sortOrderIndex = CursorColumns.indexOf(cursor, "sort_order");
            final int isDeletedIndex = CursorColumns.indexOf(cursor, "is_deleted");
            final int createdAtIndex = CursorColumns.indexOf(cursor, "created_at");
            final int updatedAtIndex = CursorColumns.indexOf(cursor, "updated_at");
            final int updatedByDeviceIndex = CursorColumns.indexOf(cursor, "updated_by_device");
            final int versionIndex = CursorColumns.indexOf(cursor, "version");
            final int syncStatusIndex = CursorColumns.indexOf(cursor, "sync_status");
            // An empty result still yields an empty list, since the list exists before the loop.
            items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String id = cursor.getString(idIndex);
              final String listId = cursor.getString(listIdIndex);
              final String name = cursor.getString(nameIndex);
              final double quantity = cursor.getDouble(quantityIndex);
              final String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
              final Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
              final String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
              final String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
              final String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
              final boolean isBought = cursor.getInt(isBoughtIndex) != 0;
              final Long boughtAt = cursor.isNull(boughtAtIndex) ? null : Long.valueOf(cursor.getLong(boughtAtIndex));
              final String boughtByDevice = cursor.isNull(boughtByDeviceIndex) ? null : cursor.getString(boughtByDeviceIndex);
              final long sortOrder = cursor.getLong(sortOrderIndex);
              final boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
              final long createdAt = cursor.getLong(createdAtIndex);
              final long updatedAt = cursor.getLong(updatedAtIndex);
              final String updatedByDevice = cursor.getString(updatedByDeviceIndex);
              final long version = cursor.getLong(versionIndex);
              final SyncStatus syncStatus = Converters.toSyncStatus(cursor.getString(syncStatusIndex));
              items.add(new ItemEntity(id, listId, name, quantity, unit, price, currency, note, categoryId, isBought,
                  boughtAt, boughtByDevice, sortOrder, isDeleted, createdAt, updatedAt, updatedByDevice, version,
                  syncStatus));
            }
          } finally {
            cursor.close();
            // Released here rather than in finalize, because for these kinds finalize only defers
            // to the superclass.
            statement.release();
          }
          return items;
        }
    }
  }

  /**
   * Kinds 0 to 2 release their statement when this object is collected, because their call()
   * leaves it bound for reruns. The other kinds already released it in call(), so they don't
   * release it again here.
   */
  @Override
  public void finalize() throws Throwable {
    switch (kind) {
      case 0:
        statement.release();
        break;
      case 1:
        statement.release();
        break;
      case 2:
        statement.release();
        break;
      default:
        // Kinds 3 and above skip the release because call() already performed it.
        super.finalize();
        break;
    }
  }
}
