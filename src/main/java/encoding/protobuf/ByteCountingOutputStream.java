/*
 * Output stream that discards every byte and only counts how many were written, which lets
 * encodeNested measure an encoding before writing it.
 */
package encoding.protobuf;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.count = bytes.length + this.count;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        if (offset < 0 || offset > bytes.length || length < 0) {
            throw new IndexOutOfBoundsException();
        }
        int end = offset + length;
        // A negative end means offset plus length overflowed int; offset 2 and length 3 on a
        // 4-byte array also fails, since 5 exceeds 4.
        if (end > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
