/*
 * Holds one shopping-list record in the form that kotlinx.serialization reads and writes, with
 * eleven elements in fixed index order. The nested $serializer describes the elements, reads them
 * into local variables while setting one bit per element seen, and passes the mask to a
 * constructor that rejects input missing a required element and defaults the absent optional ones.
 * Writing goes the other way: required elements are always emitted, and optional ones only when
 * they differ from the defaults that reading would restore.
 */
package com.telsalor.purchases.data;

import helpers.HashHelper;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import support.HashCombiner;

/**
 * Immutable value type with structural equals, hashCode and toString over all eleven fields.
 */
public final class WireList {
   public final String id;
   public final String name;
   /**
    * iconKey and colorHex are optional, nullable strings; both are null when absent from input.
    */
   public final String iconKey;
   public final String colorHex;
   /**
    * sortOrder, isArchived and isDeleted fall back to 0 or false when absent from input.
    */
   public final long sortOrder;
   public final boolean isArchived;
   public final boolean isDeleted;
   public final long createdAt;
   public final long updatedAt;
   public final String updatedByDevice;
   /**
    * Defaults to 0 when absent, and serialize leaves out a version of 0.
    */
   public final long version;
   /**
    * Gives Kotlin-style access to serializer() through WireList.Companion.
    */
   public static final WireList.Companion Companion = new WireList.Companion();

   /**
    * Called by deserialize with bit n of seenFields set for each element n it read; bit 10 is
    * version.
    */
   public WireList(int seenFields, String id, String name, String iconKey, String colorHex, long sortOrder, boolean isArchived, boolean isDeleted, long createdAt, long updatedAt, String updatedByDevice, long version) {
      // id, name, createdAt, updatedAt and updatedByDevice must all have been read
      if (899 != (seenFields & 0x383)) {
         // The mask 0x383 keeps bits 0, 1, 7, 8 and 9 and requires all of them to be set. Example:
         // input lacking name gives 0x381 instead of 0x383, so the helper throws a missing-field
         // exception naming what is absent.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 899, $serializer.INSTANCE.getDescriptor());
         // Reached only if the helper returns. It ends the branch so the final fields below count
         // as definitely assigned.
         throw null;
      }
      this.id = id;
      this.name = name;
      // Each optional element whose bit is clear takes the default (null, 0 or false) rather than
      // the parameter.
      this.iconKey = (seenFields & 4) == 0 ? null : iconKey;
      this.colorHex = (seenFields & 8) == 0 ? null : colorHex;
      this.sortOrder = (seenFields & 0x10) == 0 ? 0L : sortOrder;
      this.isArchived = (seenFields & 0x20) == 0 ? false : isArchived;
      this.isDeleted = (seenFields & 0x40) == 0 ? false : isDeleted;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedByDevice = updatedByDevice;
      this.version = (seenFields & 0x400) == 0 ? 0L : version;
   }

   /**
    * Stores arguments unchanged, without defaults. Null id, name or updatedByDevice throws
    * immediately.
    */
   public WireList(String id, String name, String iconKey, String colorHex, long sortOrder, boolean isArchived, boolean isDeleted, long createdAt, long updatedAt, String updatedByDevice, long version) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(updatedByDevice, "updatedByDevice");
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
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WireList)) {
         return false;
      } else {
         WireList list = (WireList)other;
         if (!Intrinsics.areEqual(this.id, list.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, list.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconKey, list.iconKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorHex, list.colorHex)) {
            return false;
         } else if (this.sortOrder != list.sortOrder) {
            return false;
         } else if (this.isArchived != list.isArchived) {
            return false;
         } else if (this.isDeleted != list.isDeleted) {
            return false;
         } else if (this.createdAt != list.createdAt) {
            return false;
         } else if (this.updatedAt != list.updatedAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedByDevice, list.updatedByDevice)) {
            return false;
         } else {
            return this.version == list.version;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashCombiner.mixString(this.id.hashCode() * 31, 31, this.name);
      hash = (hash + (this.iconKey == null ? 0 : this.iconKey.hashCode())) * 31;
      // Nested calls run from the inside out: colorHex, sortOrder, isArchived, isDeleted,
      // createdAt, updatedAt, then updatedByDevice.
      hash = HashCombiner.mixString(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixLong((hash + (this.colorHex != null ? this.colorHex.hashCode() : 0)) * 31, 31, this.sortOrder), 31, this.isArchived), 31, this.isDeleted), 31, this.createdAt), 31, this.updatedAt), 31, this.updatedByDevice);
      // version is added last, without another multiply by 31.
      return Long.hashCode(this.version) + hash;
   }

   @Override
   public final String toString() {
      // Prints all fields as name=value in declaration order.
      return "WireList(id=" + this.id + ", name=" + this.name + ", iconKey=" + this.iconKey + ", colorHex=" + this.colorHex + ", sortOrder=" + this.sortOrder + ", isArchived=" + this.isArchived + ", isDeleted=" + this.isDeleted + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", updatedByDevice=" + this.updatedByDevice + ", version=" + this.version + ")";
   }

   /**
    * A single shared serializer for WireList. Element indexes 0 to 10 follow field order and must
    * stay consistent across the descriptor, childSerializers, deserialize, serialize and the
    * constructor's bit checks.
    */
   public static final class $serializer implements GeneratedSerializer<WireList> {
      public static final WireList.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         WireList.$serializer instance = new WireList.$serializer();
         INSTANCE = instance;
         // The element count of 11 must equal the number of addElement calls that follow, each of
         // which takes the next index.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.WireList", (GeneratedSerializer)instance, 11);
         // false marks an element as required. The required set (id, name, createdAt, updatedAt,
         // updatedByDevice) is the one the masked constructor checks.
         desc.addElement("id", false);
         desc.addElement("name", false);
         desc.addElement("iconKey", true);
         desc.addElement("colorHex", true);
         desc.addElement("sortOrder", true);
         desc.addElement("isArchived", true);
         desc.addElement("isDeleted", true);
         desc.addElement("createdAt", false);
         desc.addElement("updatedAt", false);
         desc.addElement("updatedByDevice", false);
         desc.addElement("version", true);
         descriptor = (SerialDescriptor)desc;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer<String> iconKeySerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         KSerializer<String> colorHexSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, iconKeySerializer, colorHexSerializer, longSerializer, booleanSerializer, booleanSerializer, longSerializer, longSerializer, stringSerializer, longSerializer};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public WireList deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         // one bit per element that was present in the input
         int seenFields = 0;
         // These starting values matter only for elements whose bit gets set; for every other
         // element the constructor substitutes the default.
         boolean isArchived = false;
         boolean isDeleted = false;
         String id = null;
         String name = null;
         String iconKey = null;
         String colorHex = null;
         String updatedByDevice = null;
         long sortOrder = 0L;
         long createdAt = 0L;
         long updatedAt = 0L;
         long version = 0L;
         boolean reading = true;
         while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(desc, 0);
                  // Index n sets bit 1 << n; for example, index 7 (createdAt) sets 0x80.
                  seenFields |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(desc, 1);
                  seenFields |= 2;
                  break;
               case 2:
                  // A repeated iconKey element is decoded again, and the later read is the one
                  // stored.
                  iconKey = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, iconKey);
                  seenFields |= 4;
                  break;
               case 3:
                  colorHex = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, colorHex);
                  seenFields |= 8;
                  break;
               case 4:
                  sortOrder = input.decodeLongElement(desc, 4);
                  seenFields |= 0x10;
                  break;
               case 5:
                  isArchived = input.decodeBooleanElement(desc, 5);
                  seenFields |= 0x20;
                  break;
               case 6:
                  isDeleted = input.decodeBooleanElement(desc, 6);
                  seenFields |= 0x40;
                  break;
               case 7:
                  createdAt = input.decodeLongElement(desc, 7);
                  seenFields |= 0x80;
                  break;
               case 8:
                  updatedAt = input.decodeLongElement(desc, 8);
                  seenFields |= 0x100;
                  break;
               case 9:
                  updatedByDevice = input.decodeStringElement(desc, 9);
                  seenFields |= 0x200;
                  break;
               case 10:
                  version = input.decodeLongElement(desc, 10);
                  seenFields |= 0x400;
                  break;
               default:
                  // An index outside 0 to 10 stops decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }

         // Closing the structure first means a missing-field error is raised only after the input
         // has been consumed.
         input.endStructure(desc);
         return new WireList(seenFields, id, name, iconKey, colorHex, sortOrder, isArchived, isDeleted, createdAt, updatedAt, updatedByDevice, version);
      }

      /**
       * Emits elements in index order inside beginStructure and endStructure; required elements
       * are never skipped.
       */
      public final void serialize(Encoder encoder, WireList value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.id);
         output.encodeStringElement(desc, 1, value.name);
         // Optional elements are written only when they differ from their default, or when
         // shouldEncodeElementDefault returns true. Example: sortOrder 0 and isArchived false are
         // left out and read back as 0 and false.
         if (output.shouldEncodeElementDefault(desc, 2) || value.iconKey != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.iconKey);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || value.colorHex != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.colorHex);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || value.sortOrder != 0L) {
            output.encodeLongElement(desc, 4, value.sortOrder);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || value.isArchived) {
            output.encodeBooleanElement(desc, 5, value.isArchived);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || value.isDeleted) {
            output.encodeBooleanElement(desc, 6, value.isDeleted);
         }

         // createdAt, updatedAt and updatedByDevice have no default, so they are always written.
         output.encodeLongElement(desc, 7, value.createdAt);
         output.encodeLongElement(desc, 8, value.updatedAt);
         output.encodeStringElement(desc, 9, value.updatedByDevice);
         // A version of 0 is skipped and comes back as 0 when read.
         if (output.shouldEncodeElementDefault(desc, 10) || value.version != 0L) {
            output.encodeLongElement(desc, 10, value.version);
         }

         output.endStructure(desc);
      }
   }

   /** The serializer under the name that Kotlin callers use, typed. */
   public static KSerializer<WireList> serializer() {
      return WireList.$serializer.INSTANCE;
   }

   /**
    * The same serializer as the static serializer(), reached through the Companion field.
    */
   public static final class Companion {
      public final KSerializer<WireList> serializer() {
         return WireList.$serializer.INSTANCE;
      }
   }
}
