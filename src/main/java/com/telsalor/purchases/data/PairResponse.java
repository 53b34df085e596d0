/*
 * Carries a device id, a device token and an issuedAt number as a kotlinx.serialization value.
 * $serializer declares three required elements, two strings and a long, and writes them in index
 * order. When reading, it sets one mask bit for each element it sees. The mask-taking constructor
 * refuses to build an instance unless all three were present. Both serializer accessors return the
 * single $serializer instance.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.LongSerializer;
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

public final class PairResponse {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String deviceToken;
    /**
     * A primitive long; equals compares it with == and hashCode uses Long.hashCode.
     */
    public final long issuedAt;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PairResponse)) {
            return false;
        } else {
            PairResponse other = (PairResponse) object;
            if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceToken, other.deviceToken)) {
                return false;
            } else {
                return this.issuedAt == other.issuedAt;
            }
        }
}

    @Override
    public final int hashCode() {
        // Combines the three fields with the 31 multiplier in equals order, so equal responses
        // hash alike.
        int result = this.deviceId.hashCode();
        result = 31 * result + this.deviceToken.hashCode();
        return 31 * result + Long.hashCode(this.issuedAt);
}

    @Override
    public final String toString() {
        return "PairResponse(deviceId=" + this.deviceId + ", deviceToken=" + this.deviceToken + ", issuedAt=" + this.issuedAt + ")";
}

    public static final class $serializer implements GeneratedSerializer {
        public static final PairResponse.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The element count is 3, and the false flag marks each element as required, which
            // gives the all-bits mask 7 that the constructor checks.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.PairResponse", INSTANCE, 3);
            classDescriptor.addElement("deviceId", false);
            classDescriptor.addElement("deviceToken", false);
            classDescriptor.addElement("issuedAt", false);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
}

        @Override
        public final KSerializer[] childSerializers() {
            // Index-aligned with the descriptor: two strings, then a long for issuedAt.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
};
        }

        @Override
        public final PairResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            String deviceId = null;
            String deviceToken = null;
            // issuedAt starts at 0 and the strings at null. These placeholders reach the
            // constructor only with their bit unset, and the mask check then rejects them.
            long issuedAt = 0L;

            // -1 marks the end of the structure. The order of elements in the input does not
            // matter, and a repeated element keeps its last value.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        deviceId = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        deviceToken = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Read as a long; a value the decoder cannot read as a long fails inside
                        // decodeLongElement.
                        issuedAt = composite.decodeLongElement(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        // Any index past 2 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
}
}

            composite.endStructure(descriptor);
            // Example: deviceId and issuedAt present but no token gives mask 1 | 4 = 5, and 5 & 7
            // = 5 ≠ 7, so construction fails.
            return new PairResponse(mask, deviceId, deviceToken, issuedAt);
}

        public final void serialize(Encoder encoder, PairResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.deviceId);
            composite.encodeStringElement(descriptor, 1, value.deviceToken);
            // Every element is written in index order, so decoding the output sets all three bits.
            composite.encodeLongElement(descriptor, 2, value.issuedAt);
            composite.endStructure(descriptor);
}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a PairResponse throws ClassCastException.
            serialize(encoder, (PairResponse) value);
}

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
}

    /** The serializer under the name that Kotlin callers use, typed. */
    public static KSerializer<PairResponse> serializer() {
        return PairResponse.$serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton as the static serializer(), but untyped.
            return PairResponse.$serializer.INSTANCE;
}
}


    /**
     * All three bits must be set. For example, mask 3 (no issuedAt) gives 3 & 7 = 3 ≠ 7 and is
     * rejected, while 7 passes. Bits above 7 are ignored. On rejection throwMissingFieldException is called and the
     * throw that follows stops construction.
     */
    public PairResponse(int seenMask, String deviceId, String deviceToken, long issuedAt) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PairResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.deviceId = deviceId;
            this.deviceToken = deviceToken;
            this.issuedAt = issuedAt;
        }
    }
}
