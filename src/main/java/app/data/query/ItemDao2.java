/*
 * Acts as the Room data-access object for both the items and the lists tables, choosing the write
 * adapters for one table by kind at construction. Reads acquire a RoomSQLiteQuery, bind its
 * arguments and hand it with an ItemQuery or a DaoCall to CoroutinesRoom. Execute runs a query
 * once, while createFlow reruns it whenever the named table changes. Writes wrap the entity or ids
 * in a DaoCall run through execute with the transaction flag set. The DAO passes itself along, and
 * the adapters and ItemQuery read its converters and database fields.
 */
package app.data.query;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.telsalor.purchases.data.AppDatabase_Impl;
import com.telsalor.purchases.data.ItemEntity;
import com.telsalor.purchases.data.ListEntity;

import convert.Converters;
import core.SyncStatus;
import daosupport.DaoCall;
import daosupport.EntityDeleteAdapter;
import upsert.UpsertAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Kind 1 serves the lists table, any other kind the items table.
public final class ItemDao2 implements ItemDao, ListDao {
  public final Converters converters;
  public final AppDatabase_Impl database;
  public final int kind;
  /**
   * Pairs an insert adapter and an update adapter that share one kind, so both write the same
   * table.
   */
  public final UpsertAdapter upsertAdapter;

  public ItemDao2(AppDatabase_Impl database, int kind) {
    this.kind = kind;
    // Both branches set the same fields; they differ only in the adapter kind and the delete
    // adapter's argument.
    switch (kind) {
      case 1:
        converters = new Converters(12);
        this.database = database;
        // the delete adapter is created but not kept
        new EntityDeleteAdapter(database, 21);
        // Adapter kind 1 falls into the adapters' default branch, which is the lists statements.
        upsertAdapter = new UpsertAdapter(new EntityInsertAdapter(this, database, 1), 16,
            new EntityUpdateAdapter(this, database, 1));
        break;
      default:
        converters = new Converters(12);
        this.database = database;
        // the delete adapter is created but not kept
        new EntityDeleteAdapter(database, 20);
        // Adapter kind 0 selects the items statements.
        upsertAdapter = new UpsertAdapter(new EntityInsertAdapter(this, database, 0), 16,
            new EntityUpdateAdapter(this, database, 0));
        break;
    }
  }

  public Object getItemById(final String id, final Continuation continuation) {
    final String _sql = "SELECT * FROM items WHERE id = ?";
    // The second argument is the placeholder count, so it must equal the number of ? in the SQL:
    // one here, bound at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // ItemQuery kind 3 returns the first matching row or null and releases the statement
    // afterwards, so this statement serves one call.
    final ItemQuery _query = new ItemQuery(this, _statement, 3);
    // The false flag runs the read outside a transaction; the Object result follows the Kotlin
    // suspend convention of returning either the value or a suspension marker.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, _query, continuation);
  }

  public Object insertItem(final ItemEntity item, final Continuation continuation) {
    final DaoCall _call = new DaoCall(this, 2, item);
    // The true flag asks Room to run the call inside a transaction.
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  public Object updateItem(final ItemEntity item, final Continuation continuation) {
    final DaoCall _call = new DaoCall(this, 4, item);
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  /** Deleted rows are pending too: the push sends them as deletes. */
  public Object getPendingItems(final Continuation continuation) {
    final String _sql = "SELECT * FROM items WHERE sync_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound with name(), the same text the adapters write, so rows match only while both sides use
    // the enum name.
    _statement.bindString(1, SyncStatus.PENDING.name());
    // ItemQuery kind 4 lands in its default branch: every row as a list, with the statement
    // released after reading.
    final ItemQuery _query = new ItemQuery(this, _statement, 4);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), _query, continuation);
  }

  /** Both interfaces name it; the kind tells which table's rows are marked. */
  public Object markSynced(final List<String> ids, final Continuation<? super Unit> continuation) {
    final DaoCall _call = new DaoCall(this, 5, ids);
    return CoroutinesRoom.execute(database, true, _call, (Continuation) continuation);
  }

  public Flow<Integer> countActiveItems(final String listId) {
    final String _sql = "SELECT COUNT(*) FROM items WHERE list_id = ? AND is_deleted = 0";
    // itemsFlow kind 0 yields a count. For example, a list with five rows, one of them
    // soft-deleted, emits 4.
    return itemsFlow(_sql, listId, 0);
  }

  public Flow<Integer> countBoughtItems(final String listId) {
    final String _sql = "SELECT COUNT(*) FROM items WHERE list_id = ? AND is_bought = 1 AND is_deleted = 0";
    // Only rows that are bought and not deleted count; with the same five rows and two bought,
    // neither deleted, this emits 2.
    return itemsFlow(_sql, listId, 1);
  }

  public Flow<List<ItemEntity>> observeItems(final String listId) {
    final String _sql = "SELECT * FROM items WHERE list_id = ? AND is_deleted = 0 ORDER BY sort_order";
    return itemsFlow(_sql, listId, 2);
  }

  /** ItemQuery kinds 0 to 2 keep their statement, as the Flow runs it again after each change. */
  private Flow itemsFlow(final String sql, final String listId, final int kind) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, listId);
    final ItemQuery _query = new ItemQuery(this, _statement, kind);
    // Observing "items" makes Room rerun the query after each write to that table; writes to lists
    // don't trigger this flow.
    return CoroutinesRoom.createFlow(database, false, new String[] {"items"}, _query);
  }

  public Object insert(final ListEntity list, final Continuation continuation) {
    final DaoCall _call = new DaoCall(this, 3, list);
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  public Object getListById(final String id, final Continuation continuation) {
    // One placeholder, bound to the id on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lists WHERE id = ?", 1);
    _statement.bindString(1, id);
    final DaoCall _call = new DaoCall(this, 1, _statement);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), _call, continuation);
  }

  public Object getPendingLists(final Continuation continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lists WHERE sync_status = ?", 1);
    _statement.bindString(1, SyncStatus.PENDING.name());
    final DaoCall _call = new DaoCall(this, 0, _statement);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), _call, continuation);
  }

  public Flow<List<ListEntity>> observeLists() {
    final String _sql = "SELECT * FROM lists WHERE is_deleted = 0 ORDER BY sort_order";
    // No placeholders, so the count is 0 and nothing is bound; the Flow reruns after each change
    // to lists.
    final DaoCall _call = new DaoCall(this, 0, RoomSQLiteQuery.acquire(_sql, 0));
    return (Flow) CoroutinesRoom.createFlow(database, false, new String[] {"lists"}, _call);
  }
}
