/*
 * Lets a value encoder write exactly one string or boolean into the field that
 * ProtobufDataEncoderContext set up before calling it. Before each value encoder call, the encoder
 * resets valueWritten and fills in fieldDescriptor and skipDefault on its single shared instance.
 */
package encoding.protobuf;

import app.font.compat.EncodingException;
import app.font.compat.FieldDescriptor;
import app.font.compat.ValueContext;
import java.io.IOException;

public final class ValueEncoderContext implements ValueContext {
    public boolean valueWritten = false;

    public boolean skipDefault = false;

    public FieldDescriptor fieldDescriptor;
    public final ProtobufDataEncoderContext encoder;

    public ValueEncoderContext(ProtobufDataEncoderContext protobufDataEncoderContext) {
        this.encoder = protobufDataEncoderContext;
    }

    @Override
    public final ValueContext add(String value) throws IOException {
        // A second add during the same value encoder call throws, since a field holds a single
        // value.
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        FieldDescriptor fieldDescriptor = this.fieldDescriptor;
        boolean skipDefault = this.skipDefault;
        // Strings go through the general encode path, so with skipDefault set an empty string
        // writes nothing.
        this.encoder.encode(fieldDescriptor, value, skipDefault);
        return this;
    }

    @Override
    public final ValueContext add(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        FieldDescriptor fieldDescriptor = this.fieldDescriptor;
        boolean skipDefault = this.skipDefault;
        this.encoder.encodeInt(fieldDescriptor, value ? 1 : 0, skipDefault);
        return this;
    }
}
