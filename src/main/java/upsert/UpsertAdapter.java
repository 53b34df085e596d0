package upsert;

import androidx.room.EntityUpsertionAdapter;

import app.data.query.EntityInsertAdapter;
import app.data.query.EntityUpdateAdapter;

/**
 * Hands on to Room's EntityUpsertionAdapter: insert, and update the row when its id is already
 * taken. The int argument is not used.
 */
public final class UpsertAdapter {
  public final EntityUpsertionAdapter<Object> adapter;
  public final EntityUpdateAdapter updateAdapter;

  public UpsertAdapter(final EntityInsertAdapter insertAdapter, final int kind,
      final EntityUpdateAdapter updateAdapter) {
    this.adapter = new EntityUpsertionAdapter<>(insertAdapter, updateAdapter);
    this.updateAdapter = updateAdapter;
  }

  public void upsert(final Object value) {
    adapter.upsert(value);
  }

  public void update(final Object value) {
    updateAdapter.handle(value);
  }
}
