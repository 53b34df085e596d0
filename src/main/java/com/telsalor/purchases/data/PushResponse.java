/*
 * Carries a single long rev and converts it to and from kotlinx.serialization encoders and
 * decoders. The nested $serializer writes rev as element 0. When reading, it records in a bit mask
 * whether rev was seen, and the constructor checks that mask before storing the value. Equality
 * and hashing use rev alone.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PushResponse {
   public static final PushResponse.Companion Companion = new PushResponse.Companion();
   public final long rev;

   /**
    * Takes rev first and the mask second, the reverse of the mask-first order in PullResponse and
    * PushRequest, so callers must pass them in this order.
    */
   public PushResponse(long rev, int seen) {
      // seen has bit 0 set once the required rev field was decoded
      if (1 != (seen & 1)) {
         // Example: input without rev leaves seen = 0, so this throws rather than keeping the
         // placeholder 0 from deserialize.
         PluginExceptionsKt.throwMissingFieldException(seen, 1, PushResponse.$serializer.INSTANCE.getDescriptor());
      }

      this.rev = rev;
   }

   @Override
   public final String toString() {
      return "PushResponse(rev=" + this.rev + ")";
   }

   @Override
   public final int hashCode() {
      // Folds 64 bits into 32 by xor of the two halves; rev = 4294967297 (2^32 + 1) has both
      // halves equal to 1, so it hashes to 0.
      return Long.hashCode(this.rev);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PushResponse)) {
         return false;
      } else {
         PushResponse response = (PushResponse)other;
         if (this.rev != response.rev) {
            return false;
         } else {
            return true;
         }
      }
   }

   /** The serializer under the name that Kotlin callers use, typed. */
   public static KSerializer<PushResponse> serializer() {
      return PushResponse.$serializer.INSTANCE;
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PushResponse.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final PushResponse.$serializer INSTANCE = new PushResponse.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      public final void serialize(Encoder encoder, PushResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // rev is required, so it is always written.
         output.encodeLongElement(serialDesc, 0, value.rev);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PushResponse)value);
      }

      @Override
      public final PushResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int seen1 = 0;
         // 0 is a placeholder until element 0 is read; the seen bit, not this value, decides
         // whether the input had rev.
         long rev = 0L;

         while(true) {
            // Loops until -1, which marks the end of the structure.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
               input.endStructure(serialDesc);
               return new PushResponse(rev, seen1);
            }

            if (index != 0) {
               // Any index other than 0 is undeclared and stops decoding.
               throw new UnknownFieldException(index);
            }

            rev = input.decodeLongElement(serialDesc, 0);
            seen1 |= 1;
         }
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The single element is a long, handled by LongSerializer.
         return new KSerializer[]{LongSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Declares one required element named rev at index 0, the index that both serialize and
         // deserialize use.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.PushResponse", (GeneratedSerializer)INSTANCE, 1);
         ((PluginGeneratedSerialDescriptor)serialDesc).addElement("rev", false);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }
}
