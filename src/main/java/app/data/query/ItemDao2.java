package app.data.query;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import com.telsalor.purchases.data.AppDatabase_Impl;
import com.telsalor.purchases.data.ItemEntity;

import convert.Converters;
import coroutine.ContinuationHandle;
import daosupport.DaoCall;
import daosupport.EntityDeleteAdapter;
import upsert.UpsertAdapter;

// Kind 1 serves the lists table, any other kind the items table.
public final class ItemDao2 implements ItemDao, ListDao {
  public final Converters converters;
  public final AppDatabase_Impl database;
  public final UpsertAdapter upsertAdapter;

  /**
   * Kind 1 builds the adapters for the lists table and every other kind builds them for items;
   * both pass this object, because the adapters cast their dao to ItemDao2.
   */
  public ItemDao2(AppDatabase_Impl database, int kind) {
    switch (kind) {
      case 1:
        converters = new Converters(12);
        this.database = database;
        // the delete adapter is created but not kept
        new EntityDeleteAdapter(database, 21);
        upsertAdapter = new UpsertAdapter(new EntityInsertAdapter(this, database, 1), 16,
            new EntityUpdateAdapter(this, database, 1));
        break;
      default:
        converters = new Converters(12);
        this.database = database;
        // the delete adapter is created but not kept
        new EntityDeleteAdapter(database, 20);
        upsertAdapter = new UpsertAdapter(new EntityInsertAdapter(this, database, 0), 16,
            new EntityUpdateAdapter(this, database, 0));
        break;
    }
  }

  /**
   * The statement is acquired for one argument, and ItemQuery kind 3 reads at most one row and
   * releases the statement once it has read it.
   */
  public Object getItemById(final String id, final ContinuationHandle continuation) {
    final String _sql = "SELECT * FROM items WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.D(id, 1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final ItemQuery _query = new ItemQuery(this, _statement, 3);
    return androidx.room.h_2.c(database, _cancellationSignal, _query, continuation);
  }

  public Object insertItem(final ItemEntity item, final ContinuationHandle continuation) {
    final DaoCall _call = new DaoCall(this, 2, item);
    return androidx.room.h_2.d(database, _call, continuation);
  }
}
