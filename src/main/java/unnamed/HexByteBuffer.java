/*
 * Stores bytes as lowercase hexadecimal characters inside a ByteBuffer, two characters per logical
 * byte, and presents them through the HexBuffer interface. Static encodeHex and decodeHex convert
 * whole arrays, while encodeByte and decodePair handle single bytes and feed every single-byte get
 * and put. The little-endian short, int and long accessors are built on those single-byte calls,
 * so their indexes are in logical bytes and are doubled before they touch the backing buffer.
 * Position, limit, flip, rewind and compact act on the backing buffer directly and therefore count
 * characters.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import org.m.AppException;

public class HexByteBuffer implements HexBuffer {
    /**
     * The digits are in ascending byte order, which the binary search in decodePair relies on;
     * each digit's index equals its value.
     */
    private final static byte[] HEX_DIGITS = { (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f' };

    public static byte[] encodeHex(byte[] bytes) {
        
        // The output is twice the input length, and an empty input yields an empty array.
        byte[] result = new byte[bytes.length * 2];
        
        for (int i = 0; i < bytes.length; i++) {
            System.arraycopy(encodeByte(bytes[i]), 0, result, i * 2, 2);
        }
        
        return result;
    }
    
    public static byte[] decodeHex(byte[] hex) {
        
        // Integer division drops a trailing odd character, so 5 characters decode to 2 bytes.
        byte[] result = new byte[hex.length / 2];
        
        for (int i = 0; i < result.length; i++) {
            
            byte[] hexPair = new byte[2];
            
            System.arraycopy(hex, i * 2, hexPair, 0, 2);
            
            result[i] = decodePair(hexPair);
        }
        
        return result;
    }
    
    private static byte decodePair(byte[] pair) {
        // Each digit's index in HEX_DIGITS is its value: 'f','f' gives 15*16+15 = 255, which the
        // byte cast turns into -1.
        return (byte) (Arrays.binarySearch(HEX_DIGITS, pair[0]) * 16 + Arrays.binarySearch(HEX_DIGITS, pair[1]));
    }
    
    private static byte[] encodeByte(byte b) {
        byte[] b2 = new byte[2];
        
        // Masking after the arithmetic shift keeps only the high nibble even for negative bytes,
        // so -1 encodes as 'f','f'.
        b2[0] = HEX_DIGITS[(b >> 4) & 15];
        b2[1] = HEX_DIGITS[b & 15];
        
        return b2;
    }
    
    /**
     * Wraps the given buffer by reference without copying it, so the contents are read as hex
     * character pairs.
     */
    protected HexByteBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    // Each logical byte occupies two hex characters in this buffer.
    private ByteBuffer buffer;
    
    public static HexByteBuffer allocate(int n) {
        // Reserves two characters per requested byte, so allocate(4) creates an 8-byte backing
        // buffer.
        return new HexByteBuffer(ByteBuffer.allocate(n * 2));
    }

    public static HexByteBuffer allocateDirect(int n) {
        return new HexByteBuffer(ByteBuffer.allocateDirect(n * 2));
    }

    public HexBuffer slice() {
        // Slice, duplicate and read-only views share content with the backing buffer, as
        // ByteBuffer views do, and keep character-based positions.
        return new HexByteBuffer(buffer.slice());
    }

    public HexBuffer duplicate() {
        return new HexByteBuffer(buffer.duplicate());
    }

    public HexBuffer asReadOnly() {
        return new HexByteBuffer(buffer.asReadOnlyBuffer());
    }
    
    @Override
    public byte get() {
        // Java evaluates array elements left to right, so the high-nibble character is read before
        // the low one, and the position advances by two.
        return decodePair(new byte[] { buffer.get(), buffer.get() });
    }
    
    @Override
    public HexBuffer get(byte[] dst, int off, int len) {
        // Fills dst[off] through dst[off+len-1] one decoded byte at a time, advancing the position
        // by 2*len characters.
        for (int i = off; i < off + len; i++) {
            dst[i] = get();
        }
        
        return this;
    }
    
    @Override
    public HexBuffer get(byte[] dst) {
        return get(dst, 0, dst.length);
    }
    
    @Override
    public HexBuffer put(byte b) {
        // The two-character bulk put moves the position forward by two.
        buffer.put(encodeByte(b));
        return this;
    }
    
    @Override
    public HexBuffer put(byte[] src, int off, int len) {
        for (int i = off; i < off + len; i++) {
            put(src[i]);
        }
        
        return this;
    }

    @Override
    public HexBuffer put(byte[] src) {
        return put(src, 0, src.length);
    }
    
    @Override
    public byte get(int index) {
        // Logical index 3 reads characters 6 and 7 and leaves the position unchanged.
        return decodePair(new byte[] { buffer.get(index * 2), buffer.get(index * 2 + 1) });
    }
    
    @Override
    public HexBuffer get(int index, byte[] dst, int off, int len) {
        for (int i = off; i < off + len; i++) {
            // The logical index advances in step with the destination offset.
            dst[i] = get(index++);
        }
        return this;
    }

    @Override
    public HexBuffer get(int index, byte[] dst) {
        return get(index, dst, 0, dst.length);
    }
    
    @Override
    public HexBuffer put(int index, byte b) {
        byte[] bytes = encodeByte(b);
        
        buffer.put(index * 2, bytes[0]);
        buffer.put(index * 2 + 1, bytes[1]);
        
        return this;
    }
    
    @Override
    public HexBuffer put(int index, byte[] src, int off, int len) {
        for (int i = off; i < off + len; i++) {
            put(index++, src[i]);
        }
        
        return this;
    }

    @Override
    public HexBuffer put(int index, byte[] src) {
        return put(index, src, 0, src.length);
    }
    
    public HexBuffer compact() {
        buffer.compact();
        return this;
    }
    
    public boolean isDirect() {
        return buffer.isDirect();
    }
    
    public char getChar() {
        return (char) get();
    }
    
    public HexBuffer put(char value) {
        return put((byte) value);
    }
    
    public char getChar(int index) {
        return (char) get(index);
    }
    
    public HexBuffer put(int index, char value) {
        return put(index, (byte) value);
    }
    
    @Override
    public BufferCursor cursor() {
        // The cursor receives the raw character buffer, not a decoded view.
        return new BufferCursor(buffer);
    }

    public short getShort() {
        // Two relative reads, in order, form the array that is interpreted as little-endian.
        return ByteOrderUtil.toShort(new byte[] { get(), get() }, ByteOrder.Little);
    }

    public HexBuffer putShort(short value) {
        return put(ByteOrderUtil.shortToBytes(value, ByteOrder.Little));
    }

    public short getShort(int index) {
        return ByteOrderUtil.toShort(new byte[] { get(index), get(index + 1) }, ByteOrder.Little);
    }

    public HexBuffer putShort(int index, short value) {
        return put(index, ByteOrderUtil.shortToBytes(value, ByteOrder.Little));
    }

    public int getInt() {
        return ByteOrderUtil.toInt(new byte[] { get(), get(), get(), get() }, ByteOrder.Little);
    }

    public HexBuffer putInt(int value) {
        return put(ByteOrderUtil.intToBytes(value, ByteOrder.Little));
    }

    public int getInt(int index) {
        // Reads consecutive logical bytes from index onward, so index 2 covers characters 4
        // through 11.
        return ByteOrderUtil.toInt(new byte[] { get(index), get(index + 1), get(index + 2), get(index + 3) }, ByteOrder.Little);
    }

    public HexBuffer putInt(int index, int value) {
        return put(index, ByteOrderUtil.intToBytes(value, ByteOrder.Little));
    }

    public long getLong() {
        return ByteOrderUtil.toLong(new byte[] { get(), get(), get(), get(), get(), get(), get(), get() }, ByteOrder.Little);
    }

    public HexBuffer putLong(long value) {
        return put(ByteOrderUtil.longToBytes(value, ByteOrder.Little));
    }

    public long getLong(int index) {
        return ByteOrderUtil.toLong(new byte[] { get(index), get(index+1), get(index+2), get(index+3), get(index+4), get(index+5), get(index+6), get(index+7) }, ByteOrder.Little);
    }

    public HexBuffer putLong(int index, long value) {
        return put(index, ByteOrderUtil.longToBytes(value, ByteOrder.Little));
    }
    
    public boolean isReadOnly() {
        return buffer.isReadOnly();
    }

    @Override
    public void flip() {
        // The limit becomes the number of characters written, which is twice the number of logical
        // bytes put.
        buffer.flip();
    }

    @Override
    public int remaining() {
        // Halves the character count and rounds down, so 5 unread characters report 2 bytes.
        return (int) Math.floor(buffer.remaining() / 2.0);
    }

    @Override
    public boolean hasRemaining() {
        try {
            // A full pair is needed, so a single leftover character counts as nothing remaining.
            return buffer.remaining() > 1;
        } catch(AppException ex) {
            throw ex;
        }
    }

    @Override
    public HexByteBuffer rewind() {
        buffer.rewind();
        return this;
    }
}
