/*
 * Wraps a required list of WireOp values and converts it to and from kotlinx.serialization
 * encoders and decoders. Callers can build it straight from a list. The nested $serializer reads
 * element 0, records it in a bit mask and passes both to the mask constructor, which rejects input
 * that lacked ops. Equality and hashing delegate to the list.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PushRequest {
   public static final PushRequest.Companion Companion = new PushRequest.Companion();
   public final List<WireOp> ops;
   /**
    * One entry per descriptor element; index 0 serializes the list of WireOp.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(WireOp.$serializer.INSTANCE)};

   /**
    * The list is stored as given, without copying.
    */
   public PushRequest(List<WireOp> ops) {
      // A null list fails here, before anything is stored.
      Intrinsics.checkNotNullParameter(ops, "ops");
      this.ops = ops;
   }

   /**
    * Called by deserialize with the mask and the list it read.
    */
   public PushRequest(int seen, List ops) {
      // seen has bit 0 set once the required ops field was decoded
      if (1 != (seen & 1)) {
         // Example: input with no ops element leaves seen = 0, so 0 & 1 = 0 and this throws
         // instead of storing a null list.
         PluginExceptionsKt.throwMissingFieldException(seen, 1, PushRequest.$serializer.INSTANCE.getDescriptor());
      }

      this.ops = ops;
   }

   @Override
   public final String toString() {
      return "PushRequest(ops=" + this.ops + ")";
   }

   @Override
   public final int hashCode() {
      // Equal lists give equal hashes, which keeps this consistent with equals below.
      return this.ops.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PushRequest)) {
         return false;
      } else {
         PushRequest request = (PushRequest)other;
         // Two requests are equal exactly when their lists are equal element by element.
         if (!Intrinsics.areEqual(this.ops, request.ops)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /** The serializer under the name that Kotlin callers use, typed. */
   public static KSerializer<PushRequest> serializer() {
      return PushRequest.$serializer.INSTANCE;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PushRequest.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton mapping the ops list to descriptor element 0.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final PushRequest.$serializer INSTANCE = new PushRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      public final void serialize(Encoder encoder, PushRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // ops has no default, so it is written even when the list is empty.
         output.encodeSerializableElement(serialDesc, 0, PushRequest.$childSerializers[0], value.ops);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PushRequest)value);
      }

      @Override
      public final PushRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = PushRequest.$childSerializers;
         int seen1 = 0;
         // Stays null if the input never has element 0; the constructor then throws.
         List ops = null;

         while(true) {
            // Loops until the decoder returns -1, taking elements in whatever order they come.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
               input.endStructure(serialDesc);
               return new PushRequest(seen1, ops);
            }

            if (index != 0) {
               // Only element 0 is declared, so any other index is an unknown field.
               throw new UnknownFieldException(index);
            }

            // The list read so far is passed as the previous value, for use when the field
            // repeats.
            ops = (List)input.decodeSerializableElement(serialDesc, 0, serializers[0], ops);
            seen1 |= 1;
         }
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{PushRequest.$childSerializers[0]};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // One element, ops, declared not optional, which is why the constructor demands bit 0.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.PushRequest", (GeneratedSerializer)INSTANCE, 1);
         ((PluginGeneratedSerialDescriptor)serialDesc).addElement("ops", false);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }
}
