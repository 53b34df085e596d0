package com.telsalor.purchases.data;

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
 * Pairing request body, serialized as two fields, seed and deviceName, which must both be present
 * when decoding.
 */
public final class PairRequest {
    public static final Companion Companion = new Companion();
    public final String seed;
    public final String deviceName;

    public PairRequest(String seed, String deviceName) {
        Intrinsics.f(seed, "seed");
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
        return this.seed.hashCode() * 31 + this.deviceName.hashCode();
    }

    @Override
    public final String toString() {
        return "PairRequest(seed=" + this.seed + ", deviceName=" + this.deviceName + ")";
    }

    @T1.c_2
    public static final class $serializer implements w_2 {
        public static final PairRequest.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            O_2 classDescriptor = new O_2("com.telsalor.purchases.data.PairRequest", INSTANCE, 2);
            classDescriptor.m("seed", false);
            classDescriptor.m("deviceName", false);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    Z_2.a,
                    Z_2.a,
            };
        }

        @Override
        public final PairRequest deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            B2.a_2 composite = decoder.a(descriptor);
            // mask records which fields were actually read: bit 1 for seed, bit 2 for deviceName.
            // Fields may arrive in any order.
            String seed = null;
            boolean reading = true;
            int mask = 0;
            String deviceName = null;

            while (reading) {
                // Reading stops when the index is -1. Any index other than 0 or 1 throws below
                // rather than being skipped.
                int index = composite.t(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seed = composite.n(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        deviceName = composite.n(descriptor, 1);
                        mask |= 2;
                        break;
                    default:
                        throw new p_2(index);
                }
            }

            composite.c(descriptor);
            // The mask is passed on so the constructor can reject input that lacks a field,
            // instead of building an object with a null seed.
            return new PairRequest(mask, seed, deviceName);
        }

        public final void serialize(Encoder encoder, PairRequest value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            B2.b_2 composite = encoder.a(descriptor);
            // Fields are written by index in descriptor order, seed first and then deviceName.
            composite.C(descriptor, 0, value.seed);
            composite.C(descriptor, 1, value.deviceName);
            composite.c(descriptor);
        }

        /**
         * Untyped overload. A value that is not a PairRequest fails with ClassCastException here.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PairRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PairRequest.$serializer.INSTANCE;
        }
    }


    /**
     * Used by deserialize. Both low bits must be set. For example, with only deviceName read the
     * mask is 2, and 2 & 3 = 2 ≠ 3. M_2.e is then called and the throw that follows means
     * construction never completes. Higher bits are ignored by the & 3.
     */
    public PairRequest(int seenMask, String seed, String deviceName) {
        if (3 != (seenMask & 3)) {
            M_2.e(seenMask, 3, PairRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.seed = seed;
            this.deviceName = deviceName;
        }
    }
}
