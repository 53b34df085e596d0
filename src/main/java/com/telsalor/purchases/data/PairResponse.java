package com.telsalor.purchases.data;

import C2.H_2;
import C2.M_2;
import C2.O_2;
import C2.Z_2;
import C2.w_2;

import E2.p_2;

import g2.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Pairing response holding the device id, its token and the issue time. The only constructor takes
 * the seen-field mask, so every instance has all three fields marked as read.
 */
public final class PairResponse {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String deviceToken;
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
        // deviceId and deviceToken are dereferenced here without a null check.
        int result = this.deviceId.hashCode();
        result = 31 * result + this.deviceToken.hashCode();
        return 31 * result + Long.hashCode(this.issuedAt);
}

    @Override
    public final String toString() {
        return "PairResponse(deviceId=" + this.deviceId + ", deviceToken=" + this.deviceToken + ", issuedAt=" + this.issuedAt + ")";
}

    @T1.c_2
    public static final class $serializer implements w_2 {
        public static final PairResponse.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            O_2 classDescriptor = new O_2("com.telsalor.purchases.data.PairResponse", INSTANCE, 3);
            classDescriptor.m("deviceId", false);
            classDescriptor.m("deviceToken", false);
            classDescriptor.m("issuedAt", false);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
}

        @Override
        public final KSerializer[] childSerializers() {
            // The third entry differs from the first two because issuedAt is a long, not a string.
            return new KSerializer[]{
                    Z_2.a,
                    Z_2.a,
                    H_2.a,
};
        }

        @Override
        public final PairResponse deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            B2.a_2 composite = decoder.a(descriptor);
            boolean reading = true;
            // Bits 1, 2 and 4 mark deviceId, deviceToken and issuedAt as read.
            int mask = 0;
            String deviceId = null;
            String deviceToken = null;
            // The 0 is only a starting value. If issuedAt never arrives, bit 4 stays clear and the
            // constructor rejects the object rather than keeping 0.
            long issuedAt = 0L;

            while (reading) {
                // Reading stops at -1. An index outside 0..2 throws below.
                int index = composite.t(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        deviceId = composite.n(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        deviceToken = composite.n(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        issuedAt = composite.x(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new p_2(index);
}
}

            composite.c(descriptor);
            // The mask is passed on so missing fields are caught at construction.
            return new PairResponse(mask, deviceId, deviceToken, issuedAt);
}

        public final void serialize(Encoder encoder, PairResponse value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            B2.b_2 composite = encoder.a(descriptor);
            composite.C(descriptor, 0, value.deviceId);
            composite.C(descriptor, 1, value.deviceToken);
            // issuedAt is written last, at index 2, matching the descriptor order of the two
            // strings before it.
            composite.t(descriptor, 2, value.issuedAt);
            composite.c(descriptor);
}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PairResponse) value);
}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
}
}

    public static final class Companion {
        public final KSerializer serializer() {
            return PairResponse.$serializer.INSTANCE;
}
}


    /**
     * All three bits must be set. For example, mask 3 (no issuedAt) gives 3 & 7 = 3 ≠ 7 and is
     * rejected, while 7 passes. Bits above 7 are ignored. On rejection M_2.e is called and the
     * throw that follows stops construction.
     */
    public PairResponse(int seenMask, String deviceId, String deviceToken, long issuedAt) {
        if (7 != (seenMask & 7)) {
            M_2.e(seenMask, 7, PairResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.deviceId = deviceId;
            this.deviceToken = deviceToken;
            this.issuedAt = issuedAt;
        }
    }
}
