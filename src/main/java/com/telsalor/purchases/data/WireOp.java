package com.telsalor.purchases.data;

import C2.H_2;
import C2.M_2;
import C2.O_2;
import C2.Z_2;
import C2.w_2;

import D2.k_2;

import E2.p_2;

import g2.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s0.I_2;

/** A single delta as it crosses the wire. */
public final class WireOp {
    /**
     * WireOp.java
     */
    public static final Companion Companion = new Companion();
    /** 0 when no revision was sent. */
    public final long rev;
    public final String entityType;
    public final String entityId;
    public final String op;
    public final kotlinx.serialization.json.b_2 payload;
    public final String deviceId;
    public final long ts;

    /**
     * Builds an op for sending. rev, ts and deviceId take the defaults the serializer leaves out
     * (0, 0 and empty), so only the four required fields go on the wire.
     */
    public WireOp(String entityType, String entityId, String op, kotlinx.serialization.json.b_2 payload) {
        i_2.f(entityId, "entityId");
        this.rev = 0;
        this.entityType = entityType;
        this.entityId = entityId;
        this.op = op;
        this.payload = payload;
        this.deviceId = "";
        this.ts = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WireOp)) {
            return false;
        }
        WireOp wireop = (WireOp) other;
        long r = wireop.rev;
        long r0 = this.rev;
        if (r0 != r) {
            return false;
        }
        if (!i_2.a(this.entityType, wireop.entityType)) {
            return false;
        }
        if (!i_2.a(this.entityId, wireop.entityId)) {
            return false;
        }
        if (!i_2.a(this.op, wireop.op)) {
            return false;
        }
        if (!i_2.a(this.payload, wireop.payload)) {
            return false;
        }
        if (!i_2.a(this.deviceId, wireop.deviceId)) {
            return false;
        }
        return this.ts == wireop.ts;
    }

    /**
     * Mixes the same seven fields that equals compares, in declaration order with factor 31. A
     * field added to one must be added to the other.
     */
    @Override
    public final int hashCode() {
        int h = I_2.a(
                I_2.a(
                        I_2.a(
                                Long.hashCode(this.rev) * 31, 31,
                                this.entityType),
                        31,
                        this.entityId),
                31,
                this.op);
        int h2 = I_2.a((this.payload.hashCode() + h) * 31, 31, this.deviceId);
        return Long.hashCode(this.ts) + h2;
    }

    @Override
    public final String toString() {
        return "WireOp(" + "rev=" + this.rev + ", entityType=" + this.entityType + ", entityId=" + this.entityId + ", op=" + this.op + ", payload=" + this.payload + ", deviceId=" + this.deviceId + ", ts=" + this.ts + ")";
    }

    /** Used by the serializer; bits of {@code seen} mark which fields were present. */
    public WireOp(int seen, long rev, String entityType, String entityId, String op, kotlinx.serialization.json.b_2 payload, String deviceId, long ts) {
        // 30 is 2+4+8+16, the bits for entityType, entityId, op and payload, the elements
        // registered as required. If any bit is missing, M_2.e gets the mask, and the throw null
        // after it means construction never finishes without all four.
        if (30 != (seen & 30)) {
            M_2.e(seen, 30, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent optional field takes the same default the encoder omits, so an op with default
        // values reads back equal to the one written.
        if ((seen & 1) == 0) {
            this.rev = 0L;
        } else {
            this.rev = rev;
        }
        this.entityType = entityType;
        this.entityId = entityId;
        this.op = op;
        this.payload = payload;
        if ((seen & 32) == 0) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 64) == 0) {
            this.ts = 0L;
        } else {
            this.ts = ts;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @T1.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            // Element indices follow the order of the m calls, from 0 (rev) to 6 (ts). Reordering
            // them shifts the indices used in serialize, in deserialize and in the seen bits.
            O_2 pluginGeneratedDescriptor = new O_2("com.telsalor.purchases.data.WireOp", INSTANCE, 7);
            pluginGeneratedDescriptor.m("rev", true);
            pluginGeneratedDescriptor.m("entityType", false);
            pluginGeneratedDescriptor.m("entityId", false);
            pluginGeneratedDescriptor.m("op", false);
            pluginGeneratedDescriptor.m("payload", false);
            pluginGeneratedDescriptor.m("deviceId", true);
            pluginGeneratedDescriptor.m("ts", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index, in the descriptor's order. The two longs are at 0
            // and 6, and the payload is at 4.
            return new KSerializer[]{H_2.a, Z_2.a, Z_2.a, Z_2.a, k_2.a, Z_2.a, H_2.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WireOp) obj);
        }

        public final void serialize(Encoder encoder, WireOp self) {
            i_2.f(encoder, "encoder");
            i_2.f(self, "value");
            B2.b_2 encoder2 = encoder.a($serializer.descriptor);
            // An optional field is written when x(descriptor) is true or when it differs from its
            // default. Otherwise a rev of 0, an empty deviceId or a ts of 0 is left out.
            if (encoder2.x($serializer.descriptor) || self.rev != 0) {
                encoder2.t($serializer.descriptor, 0, self.rev);
            }
            encoder2.C($serializer.descriptor, 1, self.entityType);
            encoder2.C($serializer.descriptor, 2, self.entityId);
            encoder2.C($serializer.descriptor, 3, self.op);
            encoder2.r($serializer.descriptor, 4, k_2.a, self.payload);
            if (encoder2.x($serializer.descriptor) || !i_2.a(self.deviceId, "")) {
                encoder2.C($serializer.descriptor, 5, self.deviceId);
            }
            if (encoder2.x($serializer.descriptor) || self.ts != 0) {
                encoder2.t($serializer.descriptor, 6, self.ts);
            }
            encoder2.c($serializer.descriptor);
        }


        @Override
        public final WireOp deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            B2.a_2 composite = decoder.a(descriptor2);
            int seen = 0;
            String entityType = null;
            String entityId = null;
            String op = null;
            kotlinx.serialization.json.b_2 payload = null;
            String deviceId = null;
            long rev = 0L;
            long ts = 0L;
            boolean more = true;
            // Reads elements in whatever order they arrive until index -1. Element i sets bit 1 <<
            // i; for example op (index 3) sets 8.
            while (more) {
                int index = composite.t(descriptor2);
                switch (index) {
                    case 0:
                        rev = composite.x(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        entityType = composite.n(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        entityId = composite.n(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        op = composite.n(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        payload = (kotlinx.serialization.json.b_2) composite.k(descriptor2, 4, k_2.a, payload);
                        seen |= 16;
                        break;
                    case 5:
                        deviceId = composite.n(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        ts = composite.x(descriptor2, 6);
                        seen |= 64;
                        break;
                    case -1:
                        more = false;
                        break;
                    default:
                        // An index outside 0..6 throws instead of being skipped.
                        throw new p_2(index);
                }
            }
            composite.c(descriptor2);
            return new WireOp(seen, rev, entityType, entityId, op, payload, deviceId, ts);
        }
    }
}
