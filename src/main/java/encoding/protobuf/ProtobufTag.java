/*
 * Annotation value that carries a protobuf field number, looked up by ProtobufDataEncoderContext
 * through the ObserverHolder key of a field descriptor.
 */
package encoding.protobuf;

public final class ProtobufTag implements ObserverHolder {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        // Reporting ObserverHolder as the type matches the key under which descriptors store this
        // tag.
        return ObserverHolder.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag protobuf = (ProtobufTag) (ObserverHolder) obj;
        // Equality and hashCode depend only on the tag number.
        return this.tag == protobuf.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    public final int hashCode() {
        return (IntEncoding.DEFAULT.hashCode() ^ 2041407134) + ((this.tag ^ 14552422) * 1);
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
