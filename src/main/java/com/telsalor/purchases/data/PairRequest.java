/*
 * Carries a seed and a device name as a kotlinx.serialization value. $serializer describes two
 * required string elements and writes them in index order. When reading, it accepts them in any
 * order and records each element it sees as a bit in a mask. The mask-taking constructor then
 * rejects input that lacked either element. Companion.serializer and the static serializer both
 * return the one $serializer instance.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PairRequest {
    public static final Companion Companion = new Companion();
    public final String seed;
    public final String deviceName;

    public PairRequest(String seed, String deviceName) {
        // seed must be non-null; deviceName is not checked here.
        Intrinsics.checkNotNullParameter(seed, "seed");
        this.seed = seed;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PairRequest)) {
            return false;
        } else {
            PairRequest other = (PairRequest) object;
            if (!Intrinsics.areEqual(this.seed, other.seed)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.deviceName, other.deviceName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines seed and deviceName with the 31 multiplier, matching the two fields that equals
        // compares.
        return this.seed.hashCode() * 31 + this.deviceName.hashCode();
    }

    @Override
    public final String toString() {
        return "PairRequest(seed=" + this.seed + ", deviceName=" + this.deviceName + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final PairRequest.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The third argument is the element count, and addElement's false marks each element
            // as required, which is why the mask constructor demands both bits.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.PairRequest", INSTANCE, 2);
            classDescriptor.addElement("seed", false);
            classDescriptor.addElement("deviceName", false);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor index order: seed, then deviceName.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
            };
        }

        @Override
        public final PairRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String seed = null;
            boolean reading = true;
            int mask = 0;
            String deviceName = null;

            // decodeElementIndex returns -1 when the structure has no more elements. Elements may
            // arrive in any order, and a repeated element overwrites the earlier value while its
            // bit stays set.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seed = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        deviceName = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    default:
                        // An index outside 0..1 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs once the loop finishes and before the constructor's missing-field
            // check.
            composite.endStructure(descriptor);
            // Example: input holding only seed leaves mask 1, so the constructor reports the
            // missing deviceName.
            return new PairRequest(mask, seed, deviceName);
        }

        public final void serialize(Encoder encoder, PairRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Both elements are always written in index order, so a round trip sets both mask
            // bits.
            composite.encodeStringElement(descriptor, 0, value.seed);
            composite.encodeStringElement(descriptor, 1, value.deviceName);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped KSerializer call; a value of another type throws
            // ClassCastException.
            serialize(encoder, (PairRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PairRequest has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /** The serializer under the name that Kotlin callers use, typed. */
    public static KSerializer<PairRequest> serializer() {
        return PairRequest.$serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns the same singleton as the static serializer(), but untyped.
         */
        public final KSerializer serializer() {
            return PairRequest.$serializer.INSTANCE;
        }
    }


    /**
     * Used by deserialize. Both low bits must be set. For example, with only deviceName read the
     * mask is 2, and 2 & 3 = 2 ≠ 3. throwMissingFieldException is then called and the throw that follows means
     * construction never completes. Higher bits are ignored by the & 3.
     */
    public PairRequest(int seenMask, String seed, String deviceName) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PairRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.seed = seed;
            this.deviceName = deviceName;
        }
    }
}
