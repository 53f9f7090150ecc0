/*
 * Integer encoding choices; ProtobufTag reports DEFAULT in equals, hashCode and toString.
 */
package encoding.protobuf;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
