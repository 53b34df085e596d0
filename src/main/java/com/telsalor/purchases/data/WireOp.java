/*
 * Holds one change record (entity type, entity id, op, JSON payload, optional revision, device id
 * and timestamp) with value equality over all seven fields, plus a kotlinx.serialization
 * serializer for it. On encode, the four required fields are always written and the three optional
 * ones only when they differ from their defaults. On decode, the serializer records each element
 * it meets as a bit in a mask and hands everything to the mask constructor, which rejects a
 * missing required field and fills absent optional ones with defaults. The static serializer(),
 * Companion.serializer() and $serializer.INSTANCE all return the same singleton.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import support.HashCombiner;

/** A single delta as it crosses the wire. */
public final class WireOp {
    /**
     * Exposes serializer() as an instance method and returns the same $serializer.INSTANCE as the
     * static serializer().
     */
    public static final Companion Companion = new Companion();
    /** 0 when no revision was sent. */
    public final long rev;
    public final String entityType;
    public final String entityId;
    public final String op;
    public final kotlinx.serialization.json.JsonElement payload;
    /**
     * The empty string, not null, is the default here, and serialize compares against "" to decide
     * whether to write it.
     */
    public final String deviceId;
    public final long ts;

    /**
     * Only entityId is null-checked here; rev, ts and deviceId get the same defaults serialize
     * omits, so an op built this way encodes just its four required fields unless the format asks
     * for defaults.
     */
    public WireOp(String entityType, String entityId, String op, kotlinx.serialization.json.JsonElement payload) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.rev = 0;
        this.entityType = entityType;
        this.entityId = entityId;
        this.op = op;
        this.payload = payload;
        this.deviceId = "";
        this.ts = 0;
    }

    /**
     * Compares all seven fields, the longs with == and the rest with Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WireOp)) {
            return false;
        }
        WireOp wireop = (WireOp) other;
        if (this.rev != wireop.rev) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, wireop.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, wireop.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.op, wireop.op)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, wireop.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, wireop.deviceId)) {
            return false;
        }
        return this.ts == wireop.ts;
    }

    @Override
    public final int hashCode() {
        // Starts from rev's hash times 31 and passes the running value, 31 and each of entityType,
        // entityId and op in field order to HashCombiner.mixString, using the same fields equals
        // compares.
        int h = HashCombiner.mixString(
                HashCombiner.mixString(
                        HashCombiner.mixString(
                                Long.hashCode(this.rev) * 31, 31,
                                this.entityType),
                        31,
                        this.entityId),
                31,
                this.op);
        // payload.hashCode() is called directly, so hashing needs a non-null payload; ts's hash is
        // added last without a further multiply.
        int h2 = HashCombiner.mixString((this.payload.hashCode() + h) * 31, 31, this.deviceId);
        return Long.hashCode(this.ts) + h2;
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order, including defaults.
        return "WireOp(" + "rev=" + this.rev + ", entityType=" + this.entityType + ", entityId=" + this.entityId + ", op=" + this.op + ", payload=" + this.payload + ", deviceId=" + this.deviceId + ", ts=" + this.ts + ")";
    }

    /** Used by the serializer; bits of {@code seen} mark which fields were present. */
    public WireOp(int seen, long rev, String entityType, String entityId, String op, kotlinx.serialization.json.JsonElement payload, String deviceId, long ts) {
        // 30 is 2+4+8+16, the bits for entityType, entityId, op and payload, the elements
        // registered as required. If any bit is missing, throwMissingFieldException gets the mask, and the throw null
        // after it means construction never finishes without all four.
        if (30 != (seen & 30)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is element 0 (rev); when it is clear, the rev argument is ignored and 0 is stored,
        // matching the other constructor.
        if ((seen & 1) == 0) {
            this.rev = 0L;
        } else {
            this.rev = rev;
        }
        this.entityType = entityType;
        this.entityId = entityId;
        this.op = op;
        this.payload = payload;
        // Bit 32 is element 5 (deviceId) and bit 64 is element 6 (ts); absent ones become "" and
        // 0, the values serialize leaves out.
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

    /** The serializer under the name that Kotlin callers use, typed. */
    public static KSerializer<WireOp> serializer() {
        return WireOp.$serializer.INSTANCE;
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; its descriptor is built once in the static block and passed to every
     * encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer {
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
            // Element indices follow the order of the addElement calls, from 0 (rev) to 6 (ts). Reordering
            // them shifts the indices used in serialize, in deserialize and in the seen bits.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.WireOp", INSTANCE, 7);
            // The boolean marks an element optional: true for rev, deviceId and ts, false for the
            // four required ones whose bits make the mask 30.
            pluginGeneratedDescriptor.addElement("rev", true);
            pluginGeneratedDescriptor.addElement("entityType", false);
            pluginGeneratedDescriptor.addElement("entityId", false);
            pluginGeneratedDescriptor.addElement("op", false);
            pluginGeneratedDescriptor.addElement("payload", false);
            pluginGeneratedDescriptor.addElement("deviceId", true);
            pluginGeneratedDescriptor.addElement("ts", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order, 0 to 6; payload uses
            // JsonElementSerializer so any JSON value passes through unchanged.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WireOp has no type parameters, so there are no type-argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; a non-WireOp argument fails at the cast with
            // ClassCastException.
            serialize(encoder, (WireOp) obj);
        }

        public final void serialize(Encoder encoder, WireOp self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder encoder2 = encoder.beginStructure($serializer.descriptor);
            // An optional field is written when shouldEncodeElementDefault is true or when it differs from its
            // default. Otherwise a rev of 0, an empty deviceId or a ts of 0 is left out.
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 0) || self.rev != 0) {
                encoder2.encodeLongElement($serializer.descriptor, 0, self.rev);
            }
            // Required fields are written unconditionally, in index order 1 to 4.
            encoder2.encodeStringElement($serializer.descriptor, 1, self.entityType);
            encoder2.encodeStringElement($serializer.descriptor, 2, self.entityId);
            encoder2.encodeStringElement($serializer.descriptor, 3, self.op);
            encoder2.encodeSerializableElement($serializer.descriptor, 4, JsonElementSerializer.INSTANCE, self.payload);
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 5) || !Intrinsics.areEqual(self.deviceId, "")) {
                encoder2.encodeStringElement($serializer.descriptor, 5, self.deviceId);
            }
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 6) || self.ts != 0) {
                encoder2.encodeLongElement($serializer.descriptor, 6, self.ts);
            }
            // Closes the structure opened by beginStructure; the two must pair for the output to
            // be well formed.
            encoder2.endStructure($serializer.descriptor);
        }


        @Override
        public final WireOp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Each case ORs in the bit 1 shifted left by its element index, so seen records
            // exactly which elements appeared.
            int seen = 0;
            String entityType = null;
            String entityId = null;
            String op = null;
            kotlinx.serialization.json.JsonElement payload = null;
            String deviceId = null;
            // These starting values are only placeholders; the mask constructor decides from seen
            // whether to use them or the defaults.
            long rev = 0L;
            long ts = 0L;
            boolean more = true;
            while (more) {
                // Returns indices in the order they appear in the input, not descriptor order, and
                // -1 when the structure has no more elements.
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case 0:
                        rev = composite.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        entityType = composite.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        entityId = composite.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        op = composite.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The previously decoded payload is passed as the old value in case the
                        // element repeats.
                        payload = (kotlinx.serialization.json.JsonElement) composite.decodeSerializableElement(descriptor2, 4, JsonElementSerializer.INSTANCE, payload);
                        seen |= 16;
                        break;
                    case 5:
                        deviceId = composite.decodeStringElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        ts = composite.decodeLongElement(descriptor2, 6);
                        seen |= 64;
                        break;
                    case -1:
                        more = false;
                        break;
                    default:
                        // An index outside 0 to 6 and not -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // For input holding entityType, entityId, op, payload and ts, seen is 2+4+8+16+64 =
            // 94; 94 & 30 is 30, so construction succeeds with rev 0 and deviceId "".
            return new WireOp(seen, rev, entityType, entityId, op, payload, deviceId, ts);
        }
    }
}
