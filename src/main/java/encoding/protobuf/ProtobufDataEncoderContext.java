/*
 * Writes objects in protobuf wire format to an output stream, each field being a varint key built
 * from the field number and wire type, followed by its value. encode dispatches on the runtime
 * type: it handles strings, numbers, booleans, bytes, collections, maps and enums itself and hands
 * other objects to registered object encoders, value encoders or the fallback encoder. Nested
 * messages are length-prefixed, and encodeNested gets the length by encoding them twice, first
 * into a counting stream and then into the real one. Object encoders call back into the add
 * methods of this same instance, so the current out field decides where their bytes go.
 */
package encoding.protobuf;

import app.font.compat.EncodingException;
import app.font.compat.FieldDescriptor;
import app.font.compat.ObjectEncoder;
import app.font.compat.ObjectEncoderContext;
import app.font.compat.ValueEncoder;
import encoders.DataEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import util.BundleArgsChecker;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Map entry key and value descriptors, built in the static block with tags 1 and 2.
     */
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;
    public static final DataEncoder mapEntryEncoder;
    public final DataEncoder fallbackEncoder;
    /**
     * Keyed by exact runtime class, so a subclass of a registered type is not matched.
     */
    public final HashMap objectEncoders;
    /**
     * Swapped for a counting stream while encodeNested measures a nested message, then restored.
     */
    public OutputStream out;
    public final HashMap valueEncoders;
    /**
     * One shared context reused for every value encoder call; encode resets its state before each
     * use.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    static {
        HashMap keyProperties = BundleArgsChecker.hashMapOf(ObserverHolder.class, new ProtobufTag(1));
        keyDescriptor = new FieldDescriptor("key", BundleArgsChecker.toUnmodifiableMap(keyProperties));
        HashMap valueProperties = BundleArgsChecker.hashMapOf(ObserverHolder.class, new ProtobufTag(2));
        valueDescriptor = new FieldDescriptor("value", BundleArgsChecker.toUnmodifiableMap(valueProperties));
        mapEntryEncoder = new DataEncoder(1);
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, DataEncoder dataEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = dataEncoder;
    }

    /**
     * Reads the field number from the descriptor's ObserverHolder property; a descriptor without
     * one throws EncodingException, and the property must be a ProtobufTag for the cast to
     * succeed.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        ObserverHolder protobuf = (ObserverHolder) ((Annotation) fieldDescriptor.properties.get(ObserverHolder.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufTag) protobuf).tag;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encode(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Booleans are varints 1 or 0, so false is skipped here.
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        // Wire type 1 marks a 64-bit value, written as eight little-endian bytes; field 3 gives
        // key 25.
        writeVarInt((getTag(fieldDescriptor) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        // Zero is dropped only when skipDefault is set; collection elements pass false, so zeros
        // inside them are kept.
        if (skipDefault && value == 0) {
            return;
        }
        ObserverHolder protobuf = (ObserverHolder) ((Annotation) fieldDescriptor.properties.get(ObserverHolder.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Wire type 0 (varint) leaves the low three bits clear, so field 2 gives key 16.
        writeVarInt(((ProtobufTag) protobuf).tag << 3);
        // A negative int is written from its 32 unsigned bits, so -1 takes five bytes.
        writeVarInt(value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // Zero is always skipped here, since this overload has no skipDefault flag.
        if (value == 0) {
            return this;
        }
        ObserverHolder protobuf = (ObserverHolder) ((Annotation) fieldDescriptor.properties.get(ObserverHolder.class));
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarInt(((ProtobufTag) protobuf).tag << 3);
        // Long values use all 64 bits, so a negative long takes ten bytes.
        writeVarLong(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        if (value == 0.0d) {
            return this;
        }
        writeVarInt((getTag(fieldDescriptor) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        return this;
    }

    public final void encode(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // Null values write nothing, whatever skipDefault says.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Strings are length-delimited (wire type 2): the key, then the UTF-8 byte count, then
            // the bytes; "hé" is 3 bytes, so for field 1 it writes 0A 03 followed by them.
            writeVarInt((getTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarInt(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element is written as its own field with the same tag, and skipDefault is off,
            // so empty or zero elements are kept.
            for (Object element : (Collection) obj) {
                encode(fieldDescriptor, element, false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a length-prefixed nested message through mapEntryEncoder and
                // is kept even when empty.
                encodeNested(mapEntryEncoder, fieldDescriptor, entry, false);
            }
            return;
        }
        // Double and Float are tested before Number because they are Numbers too and need
        // fixed-width encodings rather than varints.
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            writeVarInt((getTag(fieldDescriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 marks a 32-bit value, written as four little-endian bytes.
            writeVarInt((getTag(fieldDescriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // Other numbers, such as Integer, Long, Short and Byte, are widened to long and
            // written as varints.
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            ObserverHolder protobuf = (ObserverHolder) ((Annotation) fieldDescriptor.properties.get(ObserverHolder.class));
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarInt(((ProtobufTag) protobuf).tag << 3);
            writeVarLong(longValue);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarInt((getTag(fieldDescriptor) << 3) | 2);
            writeVarInt(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Registered object encoders take precedence over value encoders and enum handling for the
        // same class.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext valueEncoderContext = this.valueContext;
            // Reset for each call, so the value encoder can write one value into this field.
            valueEncoderContext.valueWritten = false;
            valueEncoderContext.fieldDescriptor = fieldDescriptor;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        if (obj instanceof CodedEnum) {
            // Enums are written as their number, or as their ordinal otherwise, and zero is
            // skipped here even inside collections because true is passed.
            encodeInt(fieldDescriptor, ((CodedEnum) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
        } else {
            // Anything else goes to fallbackEncoder as a nested message.
            encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
        }
    }

    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        ByteCountingOutputStream byteCountingOutputStream = new ByteCountingOutputStream();
        byteCountingOutputStream.count = 0L;
        long size;
        // First pass only measures the encoded size of the nested message
        try {
            OutputStream previousOut = this.out;
            this.out = byteCountingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring out in finally keeps a failing encoder from leaving later writes
                // pointed at the counting stream.
                this.out = previousOut;
            }
            size = byteCountingOutputStream.count;
        } catch (Throwable error) {
            try {
                byteCountingOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            // Rethrows after closing the counter, attaching any close failure as suppressed.
            throw error;
        }
        byteCountingOutputStream.close();
        // A nested message with no bytes is left out when skipDefault is set; map entries and
        // collection elements pass false, so they still write a key and a zero length.
        if (skipDefault && size == 0L) {
            return;
        }
        writeVarInt((getTag(fieldDescriptor) << 3) | 2);
        writeVarLong(size);
        // The second pass writes the real bytes, so the encoder must produce the same output both
        // times for the length prefix to match.
        objectEncoder.encode(obj, this);
    }

    public final void writeVarInt(int value) throws IOException {
        // Seven bits are written per byte, lowest group first, with the high bit set while more
        // follow; 300 becomes AC 02.
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarLong(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(127 & ((int) value));
    }
}
