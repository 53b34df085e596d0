/*
 * Holds one list row as an immutable value of twelve fields. Null is rejected for id, name,
 * updatedByDevice and syncStatus, and equals, hashCode and toString are built from every field in
 * declaration order.
 */
package com.telsalor.purchases.data;

import core.SyncStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ListEntity {
    public final String id;
    public final String name;
    /**
     * iconKey and colorHex are the only nullable fields, and each adds 0 to hashCode when null.
     */
    public final String iconKey;
    public final String colorHex;
    public final long sortOrder;
    /**
     * isArchived and isDeleted are independent flags, and the constructor accepts any combination
     * of them.
     */
    public final boolean isArchived;
    public final boolean isDeleted;
    public final long createdAt;
    public final long updatedAt;
    public final String updatedByDevice;
    /**
     * version and updatedAt take part in equality, so two snapshots of the same list at different
     * versions are unequal.
     */
    public final long version;
    public final SyncStatus syncStatus;

    public ListEntity(String id, String name, String iconKey, String colorHex, long sortOrder, boolean isArchived, boolean isDeleted, long createdAt, long updatedAt, String updatedByDevice, long version, SyncStatus syncStatus) {
        super();
        // Each check throws before any field is assigned, so a partly built ListEntity is never
        // produced.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(updatedByDevice, "updatedByDevice");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        this.id = id;
        this.name = name;
        this.iconKey = iconKey;
        this.colorHex = colorHex;
        this.sortOrder = sortOrder;
        this.isArchived = isArchived;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.updatedByDevice = updatedByDevice;
        this.version = version;
        this.syncStatus = syncStatus;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the fields in declaration order and stops at the first mismatch; a null
        // argument or one that is not a ListEntity is unequal.
        if (this == object) {
            return true;
        } else if (!(object instanceof ListEntity)) {
            return false;
        } else {
            ListEntity other = (ListEntity)object;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconKey, other.iconKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colorHex, other.colorHex)) {
                return false;
            } else if (this.sortOrder != other.sortOrder) {
                return false;
            } else if (this.isArchived != other.isArchived) {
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
        // Uses a 31-based combination in equals order, with int overflow wrapping, so entities
        // equal on every field get the same hash.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + (this.iconKey == null ? 0 : this.iconKey.hashCode());
        result = 31 * result + (this.colorHex == null ? 0 : this.colorHex.hashCode());
        result = 31 * result + Long.hashCode(this.sortOrder);
        result = 31 * result + Boolean.hashCode(this.isArchived);
        result = 31 * result + Boolean.hashCode(this.isDeleted);
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + Long.hashCode(this.updatedAt);
        result = 31 * result + this.updatedByDevice.hashCode();
        result = 31 * result + Long.hashCode(this.version);
        return 31 * result + this.syncStatus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints each field as name=value, and a null iconKey or colorHex prints as null.
        return "ListEntity(id=" + this.id + ", name=" + this.name + ", iconKey=" + this.iconKey + ", colorHex=" + this.colorHex + ", sortOrder=" + this.sortOrder + ", isArchived=" + this.isArchived + ", isDeleted=" + this.isDeleted + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", updatedByDevice=" + this.updatedByDevice + ", version=" + this.version + ", syncStatus=" + this.syncStatus + ")";
    }
}
