/*
 * Wraps a typed WebSocket message: a type string, an optional revision, a nullable device id and a
 * list of WireOp records, with a kotlinx.serialization serializer. The list is handled by an
 * ArrayListSerializer around WireOp's serializer, kept in a static array indexed by element
 * position. Decoding collects present elements into a bit mask and builds the event through the
 * mask constructor, which requires only type and fills the other three with defaults.
 */
package com.telsalor.purchases.data;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;

import helpers.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Message on the WebSocket.
 */
public final class WsEvent {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 3 is set, and childSerializers, serialize and
     * deserialize all read that slot, so one list serializer instance is shared.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(WireOp.$serializer.INSTANCE)};

    public final String type;
    public final long rev;
    public final String deviceId;
    /**
     * Raw List holding WireOp elements; it is EmptyList.INSTANCE when the input had no ops.
     */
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
        if (!Intrinsics.areEqual(this.type, wsevent.type)) {
            return false;
        }
        if (this.rev != wsevent.rev) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, wsevent.deviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.ops, wsevent.ops);
    }

    @Override
    public final int hashCode() {
        // A null deviceId contributes 0, but type and ops are dereferenced directly and must be
        // non-null; ops' hash is added last, outside the final multiply by 31.
        return this.ops.hashCode() + (HashHelper.mixLong(this.type.hashCode() * 31, 31, this.rev) + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // Prints all four fields, nested ops through WireOp.toString.
        return "WsEvent(type=" + this.type + ", rev=" + this.rev + ", deviceId=" + this.deviceId + ", ops=" + this.ops + ")";
    }

    /** Used by the serializer; bits of {@code seen} mark which fields were present. */
    public WsEvent(int seen, String type, long rev, String deviceId, List ops) {
        // Only type (bit 1) is required. rev, deviceId and ops fall back to 0, null and
        // EmptyList.INSTANCE, the same values the encoder leaves out.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Bit 2 is element 1 (rev), bit 4 is element 2 (deviceId) and bit 8 is element 3 (ops).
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
            this.ops = EmptyList.INSTANCE;
        } else {
            this.ops = ops;
        }
    }

    /**
     * Singleton serializer; its descriptor is created once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        private $serializer() {}

        static {
            $stable = 8;
            // Four elements, indices 0 to 3 in addElement order; only type is registered as
            // required, which is why the constructor checks only bit 1.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.telsalor.purchases.data.WsEvent", INSTANCE, 4);
            pluginGeneratedDescriptor.addElement("type", false);
            pluginGeneratedDescriptor.addElement("rev", true);
            pluginGeneratedDescriptor.addElement("deviceId", true);
            pluginGeneratedDescriptor.addElement("ops", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // deviceId goes through getNullable around the string serializer. It is written with
            // encodeNullableSerializableElement and read with decodeNullableSerializableElement,
            // unlike the other strings, because it may be null.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WsEvent.serializers[3]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WsEvent has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; a non-WsEvent argument fails at the cast.
            serialize(encoder, (WsEvent) obj);
        }

        public final void serialize(Encoder encoder, WsEvent self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder encoder2 = encoder.beginStructure($serializer.descriptor);
            // type is required, so it is written every time.
            encoder2.encodeStringElement($serializer.descriptor, 0, self.type);
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 1) || self.rev != 0) {
                encoder2.encodeLongElement($serializer.descriptor, 1, self.rev);
            }
            // A null deviceId is skipped by default; when shouldEncodeElementDefault is true, an
            // explicit null is written through the nullable element call.
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 2) || self.deviceId != null) {
                encoder2.encodeNullableSerializableElement($serializer.descriptor, 2, StringSerializer.INSTANCE, self.deviceId);
            }
            // An ops list equal to EmptyList.INSTANCE is omitted unless shouldEncodeElementDefault is
            // true. The constructor restores EmptyList.INSTANCE when ops is absent, so the event
            // reads back equal.
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 3) || !Intrinsics.areEqual(self.ops, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement($serializer.descriptor, 3, WsEvent.serializers[3], self.ops);
            }
            encoder2.endStructure($serializer.descriptor);
        }


        @Override
        public final WsEvent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Same static array whose slot 3 serialize uses, so reading and writing go through one
            // list serializer.
            KSerializer[] elementSerializers = WsEvent.serializers;
            String deviceId = null;
            String type = null;
            List ops = null;
            long rev = 0L;
            boolean more = true;
            int seen = 0;
            while (more) {
                // Indices arrive in input order; -1 means the structure is finished.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    type = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    rev = composite.decodeLongElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The nullable decode accepts an explicit null, and seen still gains bit 4 in
                    // that case.
                    deviceId = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    seen |= 4;
                } else if (index == 3) {
                    // Decodes the whole array through the list serializer, each element through
                    // WireOp's deserializer, so a bad op fails the entire event.
                    ops = (List) composite.decodeSerializableElement(descriptor2, 3, elementSerializers[3], ops);
                    seen |= 8;
                } else {
                    // Any index other than 0 to 3 or -1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // For input holding only type and ops, seen is 1 | 8 = 9; 9 & 1 is 1, so it passes
            // with rev 0 and deviceId null.
            return new WsEvent(seen, type, rev, deviceId, ops);
        }
    }

    /** The serializer under the name that Kotlin callers use, typed. */
    public static KSerializer<WsEvent> serializer() {
        // Returns the same singleton as Companion.serializer() and $serializer.INSTANCE.
        return WsEvent.$serializer.INSTANCE;
    }

    /**
     * Instance-method access to the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
