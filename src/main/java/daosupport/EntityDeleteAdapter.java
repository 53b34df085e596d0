/*
 * Gives Room's deletion adapter its SQL and its binding for one table, chosen by kind. createQuery
 * and bind must agree: each statement has a single placeholder, filled with the entity's id.
 */
package daosupport;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsalor.purchases.data.AppDatabase_Impl;
import com.telsalor.purchases.data.ItemEntity;
import com.telsalor.purchases.data.ListEntity;

/** Kind 20 deletes an item by its id, any other kind a list. */
public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  public final int kind;

  public EntityDeleteAdapter(final AppDatabase_Impl database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 20:
        return "DELETE FROM `items` WHERE `id` = ?";
      default:
        return "DELETE FROM `lists` WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    switch (kind) {
      case 20:
        // The value must match the kind, an ItemEntity for 20 and a ListEntity otherwise; any
        // other type fails the cast.
        statement.bindString(1, ((ItemEntity) value).id);
        break;
      default:
        statement.bindString(1, ((ListEntity) value).id);
        break;
    }
  }
}
