/*
 * Pairs a byte array with a position. The length constructor allocates the array and starts at
 * zero; the other constructor takes both values as given.
 */
package encoding.text;

public final class ByteBuffer2 {
    public final byte[] data;
    public int position;

    public ByteBuffer2(int length){
        data = new byte[length];
        position = 0;
    }

    public ByteBuffer2(int position, byte[] data){
        this.data = data;
        this.position = position;
    }

}
