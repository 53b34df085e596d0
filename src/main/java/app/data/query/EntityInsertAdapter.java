/*
 * Turns item and list entities into parameterized SQL INSERT statements for Room. createQuery
 * picks the items or lists statement by kind, and bind fills that statement's placeholders from
 * one entity, so both methods must agree on table, column order and placeholder count. Kind 0
 * means items and every other kind means lists, so the value passed to bind must be an ItemEntity
 * or a ListEntity to match. The owning DAO is held for bind, which casts it to ItemDao2.
 */
package app.data.query;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsalor.purchases.data.AppDatabase_Impl;
import com.telsalor.purchases.data.ItemEntity;
import com.telsalor.purchases.data.ListEntity;

import convert.Converters;
import core.SyncStatus;
import dbstatement.SqlStatement;

public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
  /**
   * Fixed at construction: 0 selects the items table, any other value the lists table, so one
   * adapter always writes one table.
   */
  public final int kind;
  /**
   * Cast to ItemDao2 in bind, so any other object passed here throws ClassCastException on the
   * first bind.
   */
  public final Object dao;

  public EntityInsertAdapter(final Object dao, final AppDatabase_Impl database, final int kind) {
    super(database);
    this.kind = kind;
    this.dao = dao;
  }

  /**
   * The column order here must match the bind positions in bind(): 19 placeholders for items, 12 for
   * lists.
   */
  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "INSERT INTO `items` (`id`,`list_id`,`name`,`quantity`,`unit`,`price`,`currency`,`note`,`category_id`,`is_bought`,`bought_at`,`bought_by_device`,`sort_order`,`is_deleted`,`created_at`,`updated_at`,`updated_by_device`,`version`,`sync_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        return "INSERT INTO `lists` (`id`,`name`,`icon_key`,`color_hex`,`sort_order`,`is_archived`,`is_deleted`,`created_at`,`updated_at`,`updated_by_device`,`version`,`sync_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(final SupportSQLiteStatement supportStatement, final Object value) {
    // The calls below pass the value first and the position second; positions count from 1 in the
    // placeholder order of createQuery.
    final SqlStatement statement = new SqlStatement(supportStatement);
    switch (kind) {
      case 0:
        {
          // The value must be an ItemEntity here; a ListEntity handed to a kind 0 adapter fails
          // this cast.
          final ItemEntity entity = (ItemEntity) value;
          statement.bindText(entity.id, 1);
          statement.bindText(entity.listId, 2);
          statement.bindText(entity.name, 3);
          statement.bindDouble(entity.quantity, 4);
          // Optional columns get an explicit NULL when the field is null, so a missing unit is
          // stored as NULL rather than as some text.
          if (entity.unit == null) {
            statement.bindNull(5);
          } else {
            statement.bindText(entity.unit, 5);
          }
          if (entity.price == null) {
            statement.bindNull(6);
          } else {
            statement.bindDouble(entity.price, 6);
          }
          if (entity.currency == null) {
            statement.bindNull(7);
          } else {
            statement.bindText(entity.currency, 7);
          }
          if (entity.note == null) {
            statement.bindNull(8);
          } else {
            statement.bindText(entity.note, 8);
          }
          if (entity.categoryId == null) {
            statement.bindNull(9);
          } else {
            statement.bindText(entity.categoryId, 9);
          }
          // Booleans are stored as integers: true becomes 1 and false 0, so a bought item writes 1
          // at position 10; readers treat any non-zero value as true.
          final int _tmp = entity.isBought ? 1 : 0;
          statement.bindLong(_tmp, 10);
          if (entity.boughtAt == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(entity.boughtAt, 11);
          }
          if (entity.boughtByDevice == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(entity.boughtByDevice, 12);
          }
          // sortOrder, createdAt, updatedAt and version are bound without a null branch, unlike
          // boughtAt at position 11.
          statement.bindLong(entity.sortOrder, 13);
          final int _tmp_1 = entity.isDeleted ? 1 : 0;
          statement.bindLong(_tmp_1, 14);
          statement.bindLong(entity.createdAt, 15);
          statement.bindLong(entity.updatedAt, 16);
          statement.bindText(entity.updatedByDevice, 17);
          statement.bindLong(entity.version, 18);
          // the DAO's converter is read, the sync status is stored by its enum name
          final Converters converters = ((ItemDao2) dao).converters;
          // syncStatus must be non-null, since name() is called on it below.
          final SyncStatus syncStatus = entity.syncStatus;
          // Renaming a SyncStatus constant changes the text written here, so rows stored under the
          // old name would no longer match a constant.
          statement.bindText(syncStatus.name(), 19);
          break;
        }
      default:
        {
          // Every kind other than 0 reaches this branch, so the value must be a ListEntity.
          final ListEntity entity = (ListEntity) value;
          statement.bindText(entity.id, 1);
          statement.bindText(entity.name, 2);
          if (entity.iconKey == null) {
            statement.bindNull(3);
          } else {
            statement.bindText(entity.iconKey, 3);
          }
          if (entity.colorHex == null) {
            statement.bindNull(4);
          } else {
            statement.bindText(entity.colorHex, 4);
          }
          statement.bindLong(entity.sortOrder, 5);
          // Same 1/0 flag encoding as the item branch, at positions 6 and 7.
          final int _tmp_2 = entity.isArchived ? 1 : 0;
          statement.bindLong(_tmp_2, 6);
          final int _tmp_3 = entity.isDeleted ? 1 : 0;
          statement.bindLong(_tmp_3, 7);
          statement.bindLong(entity.createdAt, 8);
          statement.bindLong(entity.updatedAt, 9);
          statement.bindText(entity.updatedByDevice, 10);
          statement.bindLong(entity.version, 11);
          // the DAO's converter is read, the sync status is stored by its enum name
          final Converters converters = ((ItemDao2) dao).converters;
          final SyncStatus syncStatus = entity.syncStatus;
          // Position 12 is the last of the 12 list placeholders; a new column needs both a
          // placeholder in createQuery and a bind call here.
          statement.bindText(syncStatus.name(), 12);
          break;
        }
    }
  }
}
