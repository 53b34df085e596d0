/*
 * Declares no fields; toString prints a fixed null key and value, and equals treats any two
 * instances as equal because it only compares null with null.
 */
package com.telsalor.purchases.data;

import kotlin.jvm.internal.Intrinsics;

public final class SyncMetaEntity {
   @Override
   public final String toString() {
      // The text is constant and does not depend on the instance.
      return "SyncMetaEntity(key=null, value=null)";
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncMetaEntity)) {
         return false;
      } else {
         // key and value are always null here
         if (!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else {
            return Intrinsics.areEqual((Object)null, (Object)null);
         }
      }
   }
}
