package com.telsalor.purchases.data;

import C2.H_2;
import C2.M_2;
import C2.O_2;
import C2.Z_2;
import C2.w_2;

import E2.p_2;

import U1.u_2;

import A.m_2;

import g2.i_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y.E_2;

/**
 * Message on the WebSocket.
 */
public final class WsEvent {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 3 is used, holding a list serializer over WireOp for ops. The other elements are
     * encoded with serializers passed inline.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, new C2.c_2(WireOp.$serializer.INSTANCE)};

    public final String type;
    public final long rev;
    public final String deviceId;
    public final List ops;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsEvent)) {
            return false;
        }
        WsEvent wsevent = (WsEvent) other;
        if (!i_2.a(this.type, wsevent.type)) {
            return false;
        }
        if (this.rev != wsevent.rev) {
            return false;
        }
        if (!i_2.a(this.deviceId, wsevent.deviceId)) {
            return false;
        }
        return i_2.a(this.ops, wsevent.ops);
    }

    @Override
    public final int hashCode() {
        // deviceId is the only field checked for null, which matches its nullable serializer. type
        // and ops are dereferenced directly.
        return this.ops.hashCode() + (m_2.d(this.type.hashCode() * 31, 31, this.rev) + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "WsEvent(type=" + this.type + ", rev=" + this.rev + ", deviceId=" + this.deviceId + ", ops=" + this.ops + ")";
    }

    /** Used by the serializer; bits of {@code seen} mark which fields were present. */
    public WsEvent(int seen, String type, long rev, String deviceId, List ops) {
        // Only type (bit 1) is required. rev, deviceId and ops fall back to 0, null and u_2.d, the
        // same values the encoder leaves out.
        if (1 != (seen & 1)) {
            M_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        if ((seen & 2) == 0) {
            this.rev = 0L;
        } else {
            this.rev = rev;
        }
        if ((seen & 4) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 8) == 0) {
            this.ops = u_2.d;
        } else {
            this.ops = ops;
        }
    }

    @T1.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        private $serializer() {}

        static {
            $stable = 8;
            // Indices are 0 type, 1 rev, 2 deviceId and 3 ops. The seen bit for index i is 1 << i,
            // so ops sets 8.
            O_2 pluginGeneratedDescriptor = new O_2("com.telsalor.purchases.data.WsEvent", INSTANCE, 4);
            pluginGeneratedDescriptor.m("type", false);
            pluginGeneratedDescriptor.m("rev", true);
            pluginGeneratedDescriptor.m("deviceId", true);
            pluginGeneratedDescriptor.m("ops", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // deviceId goes through E_2.b around the string serializer. It is written with D and
            // read with d, unlike the other strings, because it may be null.
            return new KSerializer[]{Z_2.a, H_2.a, E_2.b(Z_2.a), WsEvent.serializers[3]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WsEvent) obj);
        }

        public final void serialize(Encoder encoder, WsEvent self) {
            i_2.f(encoder, "encoder");
            i_2.f(self, "value");
            B2.b_2 encoder2 = encoder.a($serializer.descriptor);
            encoder2.C($serializer.descriptor, 0, self.type);
            if (encoder2.x($serializer.descriptor) || self.rev != 0) {
                encoder2.t($serializer.descriptor, 1, self.rev);
            }
            if (encoder2.x($serializer.descriptor) || self.deviceId != null) {
                encoder2.D($serializer.descriptor, 2, Z_2.a, self.deviceId);
            }
            // An ops list equal to u_2.d is omitted unless x(descriptor) is true. The constructor
            // restores u_2.d when ops is absent, so the event reads back equal.
            if (encoder2.x($serializer.descriptor) || !i_2.a(self.ops, u_2.d)) {
                encoder2.r($serializer.descriptor, 3, WsEvent.serializers[3], self.ops);
            }
            encoder2.c($serializer.descriptor);
        }


        @Override
        public final WsEvent deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            B2.a_2 composite = decoder.a(descriptor2);
            KSerializer[] elementSerializers = WsEvent.serializers;
            String deviceId = null;
            String type = null;
            List ops = null;
            long rev = 0L;
            boolean more = true;
            int seen = 0;
            while (more) {
                int index = composite.t(descriptor2);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    type = composite.n(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    rev = composite.x(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    deviceId = (String) composite.d(descriptor2, 2, Z_2.a, deviceId);
                    seen |= 4;
                } else if (index == 3) {
                    ops = (List) composite.k(descriptor2, 3, elementSerializers[3], ops);
                    seen |= 8;
                } else {
                    // An index outside 0..3 throws instead of being skipped.
                    throw new p_2(index);
                }
            }
            composite.c(descriptor2);
            return new WsEvent(seen, type, rev, deviceId, ops);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
