/*
 * Holds one shopping-list item record as it is written to and read from a kotlinx.serialization
 * format, with eighteen elements in a fixed index order. The nested $serializer builds a
 * descriptor that names each element and marks it required or optional. Its deserialize method
 * reads elements in any order, records which ones appeared in a bitmask, and passes that mask to
 * the masked constructor. That constructor throws when a required element is missing and fills
 * defaults for absent optional ones. Its serialize method always writes required elements and
 * skips optional ones equal to those defaults, so a round trip restores the same values.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import support.HashCombiner;

/**
 * Immutable value type: every field is final, and equals, hashCode and toString all cover all
 * eighteen fields.
 */
public final class WireItem {
   public final String id;
   public final String listId;
   public final String name;
   /**
    * Unlike the other numeric fields, an absent quantity defaults to 1.0, not 0.
    */
   public final double quantity;
   public final String unit;
   /**
    * Boxed so that it can be null, which is also its default when the element is absent from
    * input.
    */
   public final Double price;
   public final String currency;
   public final String note;
   public final String categoryId;
   public final boolean isBought;
   /**
    * Boxed for the same reason as price; it stays null unless the element was present.
    */
   public final Long boughtAt;
   public final String boughtByDevice;
   public final long sortOrder;
   public final boolean isDeleted;
   public final long createdAt;
   public final long updatedAt;
   public final String updatedByDevice;
   /**
    * Defaults to 0 when absent; serialize omits 0, so a zero version never appears on the wire
    * unless the format asks for defaults.
    */
   public final long version;
   /**
    * Gives Kotlin-style access to serializer() through WireItem.Companion.
    */
   public static final WireItem.Companion Companion = new WireItem.Companion();

   /**
    * Used only by deserialize. Bit n of seenFields is set when element n was read, so bit 3 is
    * quantity, bit 4 is unit, and so on up to bit 17 for version.
    */
   public WireItem(int seenFields, String id, String listId, String name, double quantity, String unit, Double price, String currency, String note, String categoryId, boolean isBought, Long boughtAt, String boughtByDevice, long sortOrder, boolean isDeleted, long createdAt, long updatedAt, String updatedByDevice, long version) {
      // id, listId, name, createdAt, updatedAt and updatedByDevice must all have been read
      if (114695 != (seenFields & 0x1c007)) {
         // The mask 0x1c007 keeps bits 0, 1, 2, 14, 15 and 16, and the check requires all of them
         // to be set. Example: input without updatedAt leaves bit 15 clear, so the masked value is
         // 0x14007 instead of 0x1c007, and the helper throws a missing-field exception built from
         // the mask and the descriptor.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 114695, $serializer.INSTANCE.getDescriptor());
         // Ends the branch abruptly so Java's definite-assignment rules for the final fields hold;
         // it runs only if the call above returns.
         throw null;
      }
      this.id = id;
      this.listId = listId;
      this.name = name;
      // An absent quantity becomes 1.0 rather than the 0.0 that deserialize started with.
      // serialize omits exactly 1.0, so the two places must change together.
      this.quantity = (seenFields & 8) == 0 ? 1.0 : quantity;
      // For each remaining optional element, a clear bit discards the parameter and stores the
      // type's default (null, false or 0) instead.
      this.unit = (seenFields & 0x10) == 0 ? null : unit;
      this.price = (seenFields & 0x20) == 0 ? null : price;
      this.currency = (seenFields & 0x40) == 0 ? null : currency;
      this.note = (seenFields & 0x80) == 0 ? null : note;
      this.categoryId = (seenFields & 0x100) == 0 ? null : categoryId;
      this.isBought = (seenFields & 0x200) == 0 ? false : isBought;
      this.boughtAt = (seenFields & 0x400) == 0 ? null : boughtAt;
      this.boughtByDevice = (seenFields & 0x800) == 0 ? null : boughtByDevice;
      this.sortOrder = (seenFields & 0x1000) == 0 ? 0L : sortOrder;
      this.isDeleted = (seenFields & 0x2000) == 0 ? false : isDeleted;
      // These three need no default because the check above guarantees that they were read.
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.updatedByDevice = updatedByDevice;
      this.version = (seenFields & 0x20000) == 0 ? 0L : version;
   }

   /**
    * Stores every argument as given, with no defaults applied. Only id, listId, name and
    * updatedByDevice are null-checked, and a null there throws at once.
    */
   public WireItem(String id, String listId, String name, double quantity, String unit, Double price, String currency, String note, String categoryId, boolean isBought, Long boughtAt, String boughtByDevice, long sortOrder, boolean isDeleted, long createdAt, long updatedAt, String updatedByDevice, long version) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(listId, "listId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(updatedByDevice, "updatedByDevice");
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
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WireItem)) {
         return false;
      } else {
         WireItem item = (WireItem)other;
         if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.listId, item.listId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else if (Double.compare(this.quantity, item.quantity) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.unit, item.unit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, item.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, item.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note, item.note)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, item.categoryId)) {
            return false;
         } else if (this.isBought != item.isBought) {
            return false;
         } else if (!Intrinsics.areEqual(this.boughtAt, item.boughtAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.boughtByDevice, item.boughtByDevice)) {
            return false;
         } else if (this.sortOrder != item.sortOrder) {
            return false;
         } else if (this.isDeleted != item.isDeleted) {
            return false;
         } else if (this.createdAt != item.createdAt) {
            return false;
         } else if (this.updatedAt != item.updatedAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedByDevice, item.updatedByDevice)) {
            return false;
         } else {
            return this.version == item.version;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Nested calls run from the inside out: id first, then listId, then name.
      int hash = HashCombiner.mixString(HashCombiner.mixString(this.id.hashCode() * 31, 31, this.listId), 31, this.name);
      hash = (Double.hashCode(this.quantity) + hash) * 31;
      hash = (hash + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
      hash = (hash + (this.price == null ? 0 : this.price.hashCode())) * 31;
      hash = (hash + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
      hash = (hash + (this.note == null ? 0 : this.note.hashCode())) * 31;
      // isBought is folded in right after categoryId.
      hash = HashHelper.mixBoolean((hash + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31, 31, this.isBought);
      hash = (hash + (this.boughtAt == null ? 0 : this.boughtAt.hashCode())) * 31;
      // Read from the inside out: boughtByDevice, then sortOrder, isDeleted, createdAt, updatedAt
      // and finally updatedByDevice.
      hash = HashCombiner.mixString(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixBoolean(HashHelper.mixLong((hash + (this.boughtByDevice != null ? this.boughtByDevice.hashCode() : 0)) * 31, 31, this.sortOrder), 31, this.isDeleted), 31, this.createdAt), 31, this.updatedAt), 31, this.updatedByDevice);
      // version is added last, with no further multiply by 31.
      return Long.hashCode(this.version) + hash;
   }

   @Override
   public final String toString() {
      // Prints every field as name=value in declaration order; null fields print as null.
      return "WireItem(id=" + this.id + ", listId=" + this.listId + ", name=" + this.name + ", quantity=" + this.quantity + ", unit=" + this.unit + ", price=" + this.price + ", currency=" + this.currency + ", note=" + this.note + ", categoryId=" + this.categoryId + ", isBought=" + this.isBought + ", boughtAt=" + this.boughtAt + ", boughtByDevice=" + this.boughtByDevice + ", sortOrder=" + this.sortOrder + ", isDeleted=" + this.isDeleted + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", updatedByDevice=" + this.updatedByDevice + ", version=" + this.version + ")";
   }

   /**
    * A single shared instance that encodes and decodes WireItem element by element. Indexes 0 to
    * 17 follow field order and must agree across the descriptor, childSerializers, deserialize,
    * serialize and the masked constructor's bits.
    */
   public static final class $serializer implements GeneratedSerializer<WireItem> {
      public static final WireItem.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         WireItem.$serializer instance = new WireItem.$serializer();
         INSTANCE = instance;
         // The serial name and the element count of 18 define the descriptor. Each addElement call
         // takes the next index, so reordering these lines shifts the wire indexes.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.WireItem", (GeneratedSerializer)instance, 18);
         // The flag marks an element as optional. id, listId, name, createdAt, updatedAt and
         // updatedByDevice pass false, which matches the bits the masked constructor requires.
         desc.addElement("id", false);
         desc.addElement("listId", false);
         desc.addElement("name", false);
         desc.addElement("quantity", true);
         desc.addElement("unit", true);
         desc.addElement("price", true);
         desc.addElement("currency", true);
         desc.addElement("note", true);
         desc.addElement("categoryId", true);
         desc.addElement("isBought", true);
         desc.addElement("boughtAt", true);
         desc.addElement("boughtByDevice", true);
         desc.addElement("sortOrder", true);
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
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         KSerializer<String> unitSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer<Double> priceSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
         KSerializer<String> currencySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer<String> noteSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer<String> categoryIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer<Long> boughtAtSerializer = BuiltinSerializersKt.getNullable(longSerializer);
         KSerializer<String> boughtByDeviceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer, unitSerializer, priceSerializer, currencySerializer, noteSerializer, categoryIdSerializer, booleanSerializer, boughtAtSerializer, boughtByDeviceSerializer, longSerializer, booleanSerializer, longSerializer, longSerializer, stringSerializer, longSerializer};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public WireItem deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String id = null;
         String listId = null;
         String name = null;
         // Placeholder values only: when a bit is clear the constructor replaces the value, so
         // quantity still ends up as 1.0 if the element was absent.
         double quantity = 0.0;
         String unit = null;
         Double price = null;
         String currency = null;
         String note = null;
         String categoryId = null;
         boolean isBought = false;
         Long boughtAt = null;
         String boughtByDevice = null;
         long sortOrder = 0L;
         boolean isDeleted = false;
         long createdAt = 0L;
         long updatedAt = 0L;
         String updatedByDevice = null;
         long version = 0L;
         // one bit per element that was present in the input
         int seenFields = 0;
         boolean reading = true;
         while (reading) {
            // A return of -1 ends the loop. Any index outside 0 to 17 reaches the default case and
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(desc, 0);
                  // Each case sets bit n for index n; for example, index 12 sets 0x1000, which is
                  // 1 << 12.
                  seenFields |= 1;
                  break;
               case 1:
                  listId = input.decodeStringElement(desc, 1);
                  seenFields |= 2;
                  break;
               case 2:
                  name = input.decodeStringElement(desc, 2);
                  seenFields |= 4;
                  break;
               case 3:
                  quantity = input.decodeDoubleElement(desc, 3);
                  seenFields |= 8;
                  break;
               case 4:
                  // The current value is passed in as the previous value. If unit appears twice,
                  // the result of the later read is the one stored.
                  unit = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, unit);
                  seenFields |= 0x10;
                  break;
               case 5:
                  price = (Double)input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, price);
                  seenFields |= 0x20;
                  break;
               case 6:
                  currency = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, currency);
                  seenFields |= 0x40;
                  break;
               case 7:
                  note = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, note);
                  seenFields |= 0x80;
                  break;
               case 8:
                  categoryId = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, categoryId);
                  seenFields |= 0x100;
                  break;
               case 9:
                  isBought = input.decodeBooleanElement(desc, 9);
                  seenFields |= 0x200;
                  break;
               case 10:
                  boughtAt = (Long)input.decodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, boughtAt);
                  seenFields |= 0x400;
                  break;
               case 11:
                  boughtByDevice = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, boughtByDevice);
                  seenFields |= 0x800;
                  break;
               case 12:
                  sortOrder = input.decodeLongElement(desc, 12);
                  seenFields |= 0x1000;
                  break;
               case 13:
                  isDeleted = input.decodeBooleanElement(desc, 13);
                  seenFields |= 0x2000;
                  break;
               case 14:
                  createdAt = input.decodeLongElement(desc, 14);
                  seenFields |= 0x4000;
                  break;
               case 15:
                  updatedAt = input.decodeLongElement(desc, 15);
                  seenFields |= 0x8000;
                  break;
               case 16:
                  updatedByDevice = input.decodeStringElement(desc, 16);
                  seenFields |= 0x10000;
                  break;
               case 17:
                  version = input.decodeLongElement(desc, 17);
                  seenFields |= 0x20000;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, so a missing-field exception comes only
         // after the whole input has been read.
         input.endStructure(desc);
         return new WireItem(seenFields, id, listId, name, quantity, unit, price, currency, note, categoryId, isBought, boughtAt, boughtByDevice, sortOrder, isDeleted, createdAt, updatedAt, updatedByDevice, version);
      }

      /**
       * Writes the elements in index order between beginStructure and endStructure. The required
       * ones are always written; the optional ones follow the rule below.
       */
      public final void serialize(Encoder encoder, WireItem value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.id);
         output.encodeStringElement(desc, 1, value.listId);
         output.encodeStringElement(desc, 2, value.name);
         // Optional elements are written only when they differ from the default the constructor
         // restores, or when shouldEncodeElementDefault returns true. Example: quantity 1.0 is omitted and reads back
         // as 1.0, while 2.5 is written.
         if (output.shouldEncodeElementDefault(desc, 3) || Double.compare(value.quantity, 1.0D) != 0) {
            output.encodeDoubleElement(desc, 3, value.quantity);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || value.unit != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.unit);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || value.price != null) {
            output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, value.price);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || value.currency != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.currency);
         }

         if (output.shouldEncodeElementDefault(desc, 7) || value.note != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.note);
         }

         if (output.shouldEncodeElementDefault(desc, 8) || value.categoryId != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.categoryId);
         }

         // A false isBought is omitted and reads back as false.
         if (output.shouldEncodeElementDefault(desc, 9) || value.isBought) {
            output.encodeBooleanElement(desc, 9, value.isBought);
         }

         if (output.shouldEncodeElementDefault(desc, 10) || value.boughtAt != null) {
            output.encodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, value.boughtAt);
         }

         if (output.shouldEncodeElementDefault(desc, 11) || value.boughtByDevice != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.boughtByDevice);
         }

         if (output.shouldEncodeElementDefault(desc, 12) || value.sortOrder != 0L) {
            output.encodeLongElement(desc, 12, value.sortOrder);
         }

         if (output.shouldEncodeElementDefault(desc, 13) || value.isDeleted) {
            output.encodeBooleanElement(desc, 13, value.isDeleted);
         }

         // Elements 14 to 16 are required and have no default, so they are written
         // unconditionally.
         output.encodeLongElement(desc, 14, value.createdAt);
         output.encodeLongElement(desc, 15, value.updatedAt);
         output.encodeStringElement(desc, 16, value.updatedByDevice);
         // version 0 is omitted and restored as 0 by the masked constructor.
         if (output.shouldEncodeElementDefault(desc, 17) || value.version != 0L) {
            output.encodeLongElement(desc, 17, value.version);
         }

         output.endStructure(desc);
      }
   }

   /** The serializer under the name that Kotlin callers use, typed. */
   public static KSerializer<WireItem> serializer() {
      return WireItem.$serializer.INSTANCE;
   }

   /**
    * Returns the same instance as the static serializer(), for callers that go through the
    * Companion field.
    */
   public static final class Companion {
      public final KSerializer<WireItem> serializer() {
         return WireItem.$serializer.INSTANCE;
      }
   }
}
