/*
 * Holds a list of WireOp values and a long rev, and converts them to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer writes ops and then rev. On
 * reading, it accepts the two fields in whatever order the decoder yields them and records each
 * one it sees as a bit in a mask. The mask constructor takes that bit mask, demands rev and puts
 * an empty list in place of a missing ops. The static descriptor fixes the element names and
 * indices that both directions and childSerializers rely on.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PullResponse {
   public static final PullResponse.Companion Companion = new PullResponse.Companion();
   public final List<WireOp> ops;
   public final long rev;
   /**
    * Per-element serializers by descriptor index; slot 1 is null because rev is a long written
    * with encodeLongElement and needs no serializer object.
    */
   public static final KSerializer[] $childSerializers;

   /**
    * Called by deserialize with the mask it built; ops is still null here when the input lacked
    * it.
    */
   public PullResponse(int seen, List ops, long rev) {
      // seen has one bit per decoded field: bit 0 for ops (optional), bit 1 for rev (required)
      if (2 != (seen & 2)) {
         // Example: seen = 1 (only ops read) gives 1 & 2 = 0, so this throws a missing-field error
         // built from the mask and the descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen, 2, PullResponse.$serializer.INSTANCE.getDescriptor());
      }

      if ((seen & 1) == 0) {
         // Example: seen = 2 means only rev arrived, so ops becomes the empty list instead of
         // staying null, which hashCode would otherwise dereference.
         ops = EmptyList.INSTANCE;
      }

      this.ops = ops;
      this.rev = rev;
   }

   @Override
   public final String toString() {
      return "PullResponse(ops=" + this.ops + ", rev=" + this.rev + ")";
   }

   @Override
   public final int hashCode() {
      // Computes 31 * ops hash + rev hash; an empty list hashes to 1 under the List contract, so
      // rev = 5 gives 31 + 5 = 36.
      int result = this.ops.hashCode();
      return result * 31 + Long.hashCode(this.rev);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PullResponse)) {
         return false;
      } else {
         PullResponse response = (PullResponse)other;
         // areEqual calls equals on the first list, so the lists compare element by element.
         if (!Intrinsics.areEqual(this.ops, response.ops)) {
            return false;
         } else {
            return this.rev == response.rev;
         }
      }
   }

   static {
      $childSerializers = new KSerializer[]{new ArrayListSerializer(WireOp.$serializer.INSTANCE), null};
   }

   /** The serializer under the name that Kotlin callers use, typed. */
   public static KSerializer<PullResponse> serializer() {
      return PullResponse.$serializer.INSTANCE;
   }

   public static final class Companion {
      /**
       * Untyped form of the static serializer(); both return the same singleton.
       */
      public final KSerializer serializer() {
         return PullResponse.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton mapping ops to element 0 and rev to element 1; these indices must match
    * the order the static block below adds the elements.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final PullResponse.$serializer INSTANCE = new PullResponse.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      public final void serialize(Encoder encoder, PullResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // ops is left out when it is the empty default, unless defaults are to be encoded
         if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.ops, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, PullResponse.$childSerializers[0], value.ops);
         }

         // rev has no default, so it is always written; decoding fails without it.
         output.encodeLongElement(serialDesc, 1, value.rev);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PullResponse)value);
      }

      @Override
      public final PullResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = PullResponse.$childSerializers;
         int seen1 = 0;
         // Starts absent; the constructor, not this loop, turns a missing ops into the empty list.
         List ops = null;
         long rev = 0L;

         while(true) {
            while(true) {
               // Elements can come in any order; -1 marks the end of the structure.
               int index = input.decodeElementIndex(serialDesc);
               if (index == -1) {
                  input.endStructure(serialDesc);
                  return new PullResponse(seen1, ops, rev);
               }

               switch (index) {
                  case 0:
                     // The list read so far is passed as the previous value, for the decoder to
                     // use when the field repeats.
                     ops = (List)input.decodeSerializableElement(serialDesc, 0, serializers[0], ops);
                     seen1 |= 1;
                     break;
                  case 1:
                     rev = input.decodeLongElement(serialDesc, 1);
                     seen1 |= 2;
                     break;
                  default:
                     // Any index beyond the two declared elements aborts decoding.
                     throw new UnknownFieldException(index);
               }
            }
         }
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reports element serializers in descriptor order; the long gets an explicit
         // LongSerializer, unlike the null slot in $childSerializers.
         return new KSerializer[]{PullResponse.$childSerializers[0], LongSerializer.INSTANCE};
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
         // Two elements; the flag marks ops optional and rev required, matching the bits the
         // constructor checks.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.PullResponse", (GeneratedSerializer)INSTANCE, 2);
         ((PluginGeneratedSerialDescriptor)serialDesc).addElement("ops", true);
         ((PluginGeneratedSerialDescriptor)serialDesc).addElement("rev", false);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }
}
