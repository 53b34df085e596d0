/*
 * Holds one shopping-item row as an immutable value with data-class behaviour. The constructor
 * rejects null for the required fields, a static copy builds a changed instance from an existing
 * one under a bit mask, and equals, hashCode and toString work field by field. Equality and
 * hashing cover all nineteen fields, so two entities are equal only when every field matches,
 * version and syncStatus included.
 */
package com.telsalor.purchases.data;

import core.SyncStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ItemEntity {
    public final String id;
    public final String listId;
    public final String name;
    /**
     * A primitive double, so it is never null; equals compares it with Double.compare.
     */
    public final double quantity;
    public final String unit;
    /**
     * Boxed so it can be null; unlike quantity, a missing price is distinct from zero.
     */
    public final Double price;
    public final String currency;
    public final String note;
    public final String categoryId;
    public final boolean isBought;
    /**
     * Nullable, like boughtByDevice; the constructor does not tie either of them to isBought.
     */
    public final Long boughtAt;
    public final String boughtByDevice;
    public final long sortOrder;
    public final boolean isDeleted;
    public final long createdAt;
    public final long updatedAt;
    public final String updatedByDevice;
    public final long version;
    /**
     * Required; equals compares it by identity.
     */
    public final SyncStatus syncStatus;

    public ItemEntity(String id,
                      String listId,
                      String name,
                      double quantity,
                      String unit,
                      Double price,
                      String currency,
                      String note,
                      String categoryId,
                      boolean isBought,
                      Long boughtAt,
                      String boughtByDevice,
                      long sortOrder,
                      boolean isDeleted,
                      long createdAt,
                      long updatedAt,
                      String updatedByDevice,
                      long version,
                      SyncStatus syncStatus) {
        super();
        // Only id, listId, name, updatedByDevice and syncStatus are checked, and a null among them
        // throws before any field is set. unit, price, currency, note, categoryId, boughtAt and
        // boughtByDevice may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listId, "listId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(updatedByDevice, "updatedByDevice");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        this.id = id;
        this.listId = listId;
        this.name = name;
        this.quantity = quantity;
        this.unit = unit;
        this.price = price;
        this.currency = currency;
        this.note = note;
        this.categoryId = categoryId;
        this.isBought = isBought;
        this.boughtAt = boughtAt;
        this.boughtByDevice = boughtByDevice;
        this.sortOrder = sortOrder;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedByDevice = updatedByDevice;
        this.version = version;
        this.syncStatus = syncStatus;
    }

    // A set bit in mask keeps the entity's own value for that field; id, listId, categoryId,
    // sortOrder and createdAt are always taken from the entity.
    public static ItemEntity copy(ItemEntity entity,
                                  String name,
                                  double quantity,
                                  String unit,
                                  Double price,
                                  String currency,
                                  String note,
                                  boolean isBought,
                                  Long boughtAt,
                                  String boughtByDevice,
                                  long sortOrder,
                                  boolean isDeleted,
                                  long createdAt,
                                  long updatedAt,
                                  String updatedByDevice,
                                  long version,
                                  SyncStatus syncStatus,
                                  int mask) {
        // Each maskable field tests bit 1 << k, where k is its position in the constructor: name
        // 4, quantity 8, unit 0x10, and so on up to syncStatus 0x40000. Bits 1, 2, 0x100, 0x1000
        // and 0x4000 are never tested. Example: mask 12 (4 | 8) keeps the entity's name and
        // quantity and takes every other maskable field from the arguments, while mask 0 takes
        // them all from the arguments.
        String newId = entity.id;
        String newListId = entity.listId;
        String newName = (mask & 4) != 0 ? entity.name : name;
        double newQuantity = (mask & 8) != 0 ? entity.quantity : quantity;
        String newUnit = (mask & 0x10) != 0 ? entity.unit : unit;
        Double newPrice = (mask & 0x20) != 0 ? entity.price : price;
        String newCurrency = (mask & 0x40) != 0 ? entity.currency : currency;
        String newNote = (mask & 0x80) != 0 ? entity.note : note;
        String newCategoryId = entity.categoryId;
        boolean newIsBought = (mask & 0x200) != 0 ? entity.isBought : isBought;
        Long newBoughtAt = (mask & 0x400) != 0 ? entity.boughtAt : boughtAt;
        String newBoughtByDevice = (mask & 0x800) != 0 ? entity.boughtByDevice : boughtByDevice;
        long newSortOrder = entity.sortOrder;
        boolean newIsDeleted = (mask & 0x2000) != 0 ? entity.isDeleted : isDeleted;
        long newCreatedAt = entity.createdAt;
        long newUpdatedAt = (mask & 0x8000) != 0 ? entity.updatedAt : updatedAt;
        String newUpdatedByDevice = (mask & 0x10000) != 0 ? entity.updatedByDevice : updatedByDevice;
        long newVersion = (mask & 0x20000) != 0 ? entity.version : version;
        SyncStatus newSyncStatus = (mask & 0x40000) != 0 ? entity.syncStatus : syncStatus;
        // The result goes through the constructor, so a null name, updatedByDevice or syncStatus
        // taken from the arguments still throws.
        return new ItemEntity(
                newId,
                newListId,
                newName,
                newQuantity,
                newUnit,
                newPrice,
                newCurrency,
                newNote,
                newCategoryId,
                newIsBought,
                newBoughtAt,
                newBoughtByDevice,
                newSortOrder,
                newIsDeleted,
                newCreatedAt,
                newUpdatedAt,
                newUpdatedByDevice,
                newVersion,
                newSyncStatus
        );
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance short-circuits to true, and an argument that is not an ItemEntity,
        // null included, is never equal.
        if (this == object) {
            return true;
        } else if (!(object instanceof ItemEntity)) {
            return false;
        } else {
            ItemEntity other = (ItemEntity) object;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listId, other.listId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (Double.compare(this.quantity, other.quantity) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, other.unit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, other.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, other.note)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) {
                return false;
            } else if (this.isBought != other.isBought) {
                return false;
            } else if (!Intrinsics.areEqual(this.boughtAt, other.boughtAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.boughtByDevice, other.boughtByDevice)) {
                return false;
            } else if (this.sortOrder != other.sortOrder) {
                return false;
            } else if (this.isDeleted != other.isDeleted) {
                return false;
            } else if (this.createdAt != other.createdAt) {
                return false;
            } else if (this.updatedAt != other.updatedAt) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedByDevice, other.updatedByDevice)) {
                return false;
            } else if (this.version != other.version) {
                return false;
            } else {
                // syncStatus is compared by identity with ==.
                return this.syncStatus == other.syncStatus;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step, and int
        // overflow simply wraps. Nullable fields add 0 when null, while id, listId, name,
        // updatedByDevice and syncStatus are dereferenced directly, relying on the constructor's
        // null checks.
        int result = this.id.hashCode();
        result = 31 * result + this.listId.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Double.hashCode(this.quantity);
        result = 31 * result + (this.unit == null ? 0 : this.unit.hashCode());
        result = 31 * result + (this.price == null ? 0 : this.price.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
        result = 31 * result + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        result = 31 * result + Boolean.hashCode(this.isBought);
        result = 31 * result + (this.boughtAt == null ? 0 : this.boughtAt.hashCode());
        result = 31 * result + (this.boughtByDevice != null ? this.boughtByDevice.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.sortOrder);
        result = 31 * result + Boolean.hashCode(this.isDeleted);
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + Long.hashCode(this.updatedAt);
        result = 31 * result + this.updatedByDevice.hashCode();
        result = 31 * result + Long.hashCode(this.version);
        return 31 * result + this.syncStatus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order, and null fields appear as null.
        return "ItemEntity(id="
                + this.id
                + ", listId="
                + this.listId
                + ", name="
                + this.name
                + ", quantity="
                + this.quantity
                + ", unit="
                + this.unit
                + ", price="
                + this.price
                + ", currency="
                + this.currency
                + ", note="
                + this.note
                + ", categoryId="
                + this.categoryId
                + ", isBought="
                + this.isBought
                + ", boughtAt="
                + this.boughtAt
                + ", boughtByDevice="
                + this.boughtByDevice
                + ", sortOrder="
                + this.sortOrder
                + ", isDeleted="
                + this.isDeleted
                + ", createdAt="
                + this.createdAt
                + ", updatedAt="
                + this.updatedAt
                + ", updatedByDevice="
                + this.updatedByDevice
                + ", version="
                + this.version
                + ", syncStatus="
                + this.syncStatus
                + ")";
    }
}
