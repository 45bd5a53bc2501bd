package unnamed;

final class PacketWriter {

    static final int BUF_PAD_VALUE_A = 2;
    static final int BUF_PAD_VALUE_B = 3;
    static final int BUF_PAD_VALUE_C = 4;
    static final int BUF_PAD_VALUE_D = 5;
    static final int BUF_PAD_VALUE_E = 6;
    static final int BUF_PAD_VALUE_F = 7;
    static final int BUF_PAD_VALUE_G = 8;
    static final int BUF_PAD_VALUE_H = 9;
    static final int BUF_PAD_VALUE_I = 10;
    static final int BUF_PAD_VALUE_J = 11;
    static final int BUF_PAD_VALUE_K = 12;
    static final int BUF_PAD_VALUE_L = 13;
    static final int BUF_PAD_VALUE_M = 14;
    static final int BUF_PAD_VALUE_N = 15;
    static final int BUF_PAD_VALUE_O = 16;
    static final int BUF_PAD_VALUE_P = 17;
    static final int BUF_PAD_VALUE_Q = 18;
    static final int BUF_PAD_VALUE_R = 19;
    static final int BUF_PAD_VALUE_S = 20;
    static final int BUF_PAD_VALUE_T = 21;
    static final int BUF_PAD_VALUE_U = 22;
    static final int BUF_PAD_VALUE_V = 23;
    static final int BUF_PAD_VALUE_W = 24;
    static final int BUF_PAD_VALUE_X = 25;
    static final int BUF_PAD_VALUE_Y = 26;
    static final int BUF_PAD_VALUE_Z = 27;
    static final int BUF_PAD_VALUE_A2 = 28;
    static final int BUF_PAD_VALUE_B2 = 29;
    static final int BUF_PAD_VALUE_C2 = 30;
    static final int BUF_PAD_VALUE_D2 = 31;
    static final int BUF_PAD_VALUE_E2 = 32;
    static final int BUF_PAD_VALUE_F2 = 33;
    static final int BUF_PAD_VALUE_G2 = 34;
    static final int BUF_PAD_VALUE_H2 = 35;
    static final int FLAG_NONE = 0;
    static final int FLAG_ONE = 1;
    static final int FLAG_TWO = 2;
    static final int FLAG_FOUR = 4;
    static final int FLAG_EIGHT = 8;
    static final int FLAG_SIXTEEN = 16;
    static final int FLAG_THIRTYTWO = 32;
    static final int FLAG_SIXTYFOUR = 64;
    static final int FLAG_128 = 128;
    static final int FLAG_256 = 256;
    static final int FLAG_512 = 512;
    static final int FLAG_1024 = 1024;
    static final int FLAG_2048 = 2048;
    static final int FLAG_4096 = 4096;
    static final int FLAG_8192 = 8192;
    static final int FLAG_16384 = 16384;
    static final int FLAG_32768 = 32768;
    static final int FLAG_65536 = 65536;
    static final int FLAG_131072 = 131072;
    static final int FLAG_262144 = 262144;
    static final int FLAG_524288 = 524288;
    static final int FLAG_1048576 = 1048576;
    static final int FLAG_2097152 = 2097152;
    static final int FLAG_4194304 = 4194304;
    static final int FLAG_8388608 = 8388608;
    static final int FLAG_16777216 = 16777216;
    static final int MASK_256 = 256;
    static final int MASK_512 = 512;
    static final int MASK_1024 = 1024;
    static final int MASK_2048 = 2048;
    static final int MASK_4096 = 4096;
    static final int FLAG_SIGN_BIT = -2147483648;
    static final int MASK_655360 = 655360;
    static final int NO_FLAGS = 0;
    static final int[] FLAG_TABLE = new int[] { -2147483648, -2147483648, 1, 2, 4, 8, 64, 16, 32, 2097152, 2097152, 16384, 32768, 0, 0, 65536, 524288, 655360, 655360, 655360, 1048576, 655360, 655360, 1048576, 655360, 262144, 655360, 1048576, 4194304, 0, 0, 0, 8388608, 0, 0 };
    static final int CONST_1310724 = 1310724;
    static final int CONST_16192 = 16192;
    static final int CONST_16207 = 16207;
    static final int CONST_32764 = 32764;
    static final int CONST_64 = 64;
    byte[] buffer;
    int position = 0;
    static final byte[] BLANK_TEMPLATE = new byte[32];

    static {
        for (int i = 0; i < 32; ++i) {
            BLANK_TEMPLATE[i] = 0;
        }
    }

    PacketWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    PacketWriter() {
        buffer = new byte[32];
    }

    void reset() {
        System.arraycopy(BLANK_TEMPLATE, 0, buffer, 0, 32);
        position = 0;
    }

    void writeByte(byte value) {
        buffer[position++] = value;
    }

    void writeShort(int value) {
        buffer[position++] = (byte) ((value >> 8) & 255);
        buffer[position++] = (byte) (value & 255);
    }

    void writeInt(int value) {
        buffer[position++] = (byte) ((value >> 24) & 255);
        buffer[position++] = (byte) ((value >> 16) & 255);
        buffer[position++] = (byte) ((value >> 8) & 255);
        buffer[position++] = (byte) (value & 255);
    }

    void skip(int amount) {
        position += amount;
    }

    void resetBuffer() {
        System.arraycopy(BLANK_TEMPLATE, 0, buffer, 0, 32);
        position = 0;
    }

    private void writeByteRaw(byte value) {
        buffer[position++] = value;
    }

    private void writeShortRaw(int value) {
        buffer[position++] = (byte) ((value >> 8) & 255);
        buffer[position++] = (byte) (value & 255);
    }

    private void writeIntRaw(int value) {
        buffer[position++] = (byte) ((value >> 24) & 255);
        buffer[position++] = (byte) ((value >> 16) & 255);
        buffer[position++] = (byte) ((value >> 8) & 255);
        buffer[position++] = (byte) (value & 255);
    }

    private void advance(int amount) {
        position += amount;
    }

    void writeHeaderInt(int value) {
        position = 4;
        writeIntRaw(value);
    }

    void writeHeaderShort(int value) {
        position = 2;
        writeShortRaw(value);
    }

    private int readShort() {
        return (buffer[position++] & 255) << 8 & 65535 | buffer[position++] & 255;
    }

    int readShortAt28() {
        position = 28;
        return readShort();
    }

    int readByteAt30() {
        return buffer[30];
    }

    int readByteAt1() {
        return buffer[1];
    }

    int readByteAt31() {
        return buffer[31];
    }

    void writeRegionPacket(ClippingSurface surface, int flags, int x, int y, boolean clip) {
        String s = Constants.marker();
        if (clip) {
            // walk up from the topmost surface until the given one or its child is found
            ClippingSurface ts = ClippingSurface.surfaces[ClippingSurface.surfaceCount - 1];
            do {
                if (ts == null) {
                    break;
                }

                if (ts == surface) {
                    flags = 0;
                    if (s == null) {
                        break;
                    }
                }

                if (ts.chain == surface) {
                    flags = ts.key;
                    if (s == null) {
                        break;
                    }
                }

                ts = ts.chain;
            } while (s == null);
        }

        int spare = 1;

        int dx = x - surface.x;
        int dy = y - surface.y;
        position = 0;
        advance(8);
        writeIntRaw(ClippingSurface.surfaces[0].key);
        writeIntRaw(surface.key);
        writeIntRaw(flags);
        writeShortRaw(x);
        writeShortRaw(y);
        writeShortRaw(dx);
        writeShortRaw(dy);
        advance(2);
        writeByteRaw((byte) spare);
    }

    void writeOpcode27(int arg0, int arg1, int arg2) {
        resetBuffer();
        writeByteRaw((byte) 27);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        advance(4);
        writeByteRaw((byte) arg2);
    }

    void writeOpcode26(int arg0, int arg1, int arg2, int arg3) {
        resetBuffer();
        writeByteRaw((byte) 26);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeByteRaw((byte) arg3);
    }

    void writeOpcode32(int arg0, int arg1, int arg2, int arg3) {
        resetBuffer();
        writeByteRaw((byte) 32);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeByteRaw((byte) arg2);
        writeByteRaw((byte) arg3);
    }

    void writeOpcode9(int arg0, int arg1, int arg2) {
        resetBuffer();
        writeByteRaw((byte) 9);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw(arg1);
        writeByteRaw((byte) arg2);
    }

    void writeOpcode10(int arg0, int arg1, int arg2) {
        resetBuffer();
        writeByteRaw((byte) 10);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw(arg1);
        writeByteRaw((byte) arg2);
    }

    void writeOpcode28(int arg0, int arg1, int arg2, int arg3) {
        resetBuffer();
        writeByteRaw((byte) 28);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeByteRaw((byte) arg3);
    }

    void writeOpcode31(int arg0, int arg1, int arg2, int arg3, int arg4) {
        resetBuffer();
        writeByteRaw((byte) 31);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeIntRaw(arg4);
    }

    void writeOpcode30(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        resetBuffer();
        writeByteRaw((byte) 30);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeIntRaw(arg4);
        writeIntRaw(arg5);
    }

    void writeOpcode29(int arg0, int arg1, int arg2) {
        resetBuffer();
        writeByteRaw((byte) 29);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
    }

    void writeOpcode15(int arg0, int arg1) {
        resetBuffer();
        writeByteRaw((byte) 15);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeByteRaw((byte) arg1);
    }

    void writeOpcode24(int arg0, int arg1, int arg2, int arg3) {
        resetBuffer();
        writeByteRaw((byte) 24);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeShortRaw(arg2);
        writeShortRaw(arg3);
    }

    void writeOpcode21(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        resetBuffer();
        writeByteRaw((byte) 21);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeShortRaw(arg3);
        writeShortRaw(arg4);
        writeByteRaw((byte) arg5);
        advance(11);
    }

    void writeOpcode0(int arg0, int arg1, int arg2, int arg3) {
        resetBuffer();
        writeByteRaw((byte) 0);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw(arg1);
        writeShortRaw(arg2);
        writeByteRaw((byte) arg3);
        advance(21);
    }

    void writeOpcode17(int arg0, int arg1) {
        resetBuffer();
        writeByteRaw((byte) 17);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        advance(20);
    }

    void writeOpcode7(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) {
        resetBuffer();
        writeByteRaw((byte) 7);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeShortRaw(arg7);
        writeShortRaw(0);
        writeByteRaw((byte) arg9);
        writeByteRaw((byte) arg10);
    }

    void writeOpcode8(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) {
        resetBuffer();
        writeByteRaw((byte) 8);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeShortRaw(arg7);
        writeShortRaw(arg8);
        writeByteRaw((byte) arg9);
        writeByteRaw((byte) arg10);
    }

    void writeOpcode33(int arg0, int arg1) {
        resetBuffer();
        writeByteRaw((byte) 33);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
    }

    void writeOpcode2(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        position = 0;
        buffer[position++] = 2;
        buffer[position++] = (byte) arg0;
        position += 2;
        int timestamp = (int) System.currentTimeMillis();
        buffer[position++] = (byte) ((timestamp >> 24) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 16) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 8) & 0xFF);
        buffer[position++] = (byte) (timestamp & 0xFF);
        buffer[position++] = (byte) ((arg1 >> 24) & 0xFF);
        buffer[position++] = (byte) ((arg1 >> 16) & 0xFF);
        buffer[position++] = (byte) ((arg1 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg1 & 0xFF);
        buffer[position++] = (byte) ((arg2 >> 24) & 0xFF);
        buffer[position++] = (byte) ((arg2 >> 16) & 0xFF);
        buffer[position++] = (byte) ((arg2 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg2 & 0xFF);
        buffer[position++] = (byte) ((arg3 >> 24) & 0xFF);
        buffer[position++] = (byte) ((arg3 >> 16) & 0xFF);
        buffer[position++] = (byte) ((arg3 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg3 & 0xFF);
        buffer[position++] = (byte) ((arg4 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg4 & 0xFF);
        buffer[position++] = (byte) ((arg5 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg5 & 0xFF);
        buffer[position++] = (byte) ((arg6 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg6 & 0xFF);
        buffer[position++] = (byte) ((arg7 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg7 & 0xFF);
        buffer[position++] = (byte) ((arg8 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg8 & 0xFF);
        buffer[position++] = (byte) arg9;
    }

    void writeOpcode3(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        position = 0;
        buffer[position++] = 3;
        buffer[position++] = (byte) arg0;
        position += 2;
        int timestamp = (int) System.currentTimeMillis();
        buffer[position++] = (byte) ((timestamp >> 24) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 16) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 8) & 0xFF);
        buffer[position++] = (byte) (timestamp & 0xFF);
        buffer[position++] = (byte) ((arg1 >> 24) & 0xFF);
        buffer[position++] = (byte) ((arg1 >> 16) & 0xFF);
        buffer[position++] = (byte) ((arg1 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg1 & 0xFF);
        buffer[position++] = (byte) ((arg2 >> 24) & 0xFF);
        buffer[position++] = (byte) ((arg2 >> 16) & 0xFF);
        buffer[position++] = (byte) ((arg2 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg2 & 0xFF);
        buffer[position++] = (byte) ((arg3 >> 24) & 0xFF);
        buffer[position++] = (byte) ((arg3 >> 16) & 0xFF);
        buffer[position++] = (byte) ((arg3 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg3 & 0xFF);
        buffer[position++] = (byte) ((arg4 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg4 & 0xFF);
        buffer[position++] = (byte) ((arg5 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg5 & 0xFF);
        buffer[position++] = (byte) ((arg6 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg6 & 0xFF);
        buffer[position++] = (byte) ((arg7 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg7 & 0xFF);
        buffer[position++] = (byte) ((arg8 >> 8) & 0xFF);
        buffer[position++] = (byte) (arg8 & 0xFF);
        buffer[position++] = (byte) arg9;
    }

    void writeOpcode14(int arg0, int arg1, int arg2) {
        resetBuffer();
        writeByteRaw((byte) 14);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeShortRaw(arg1);
        writeByteRaw((byte) arg2);
    }

    void writeOpcode4(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        resetBuffer();
        writeByteRaw((byte) 4);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeShortRaw(arg7);
        writeShortRaw(arg8);
        writeByteRaw((byte) arg9);
    }

    void writeOpcode25(int arg0, int arg1, int arg2) {
        resetBuffer();
        writeByteRaw((byte) 25);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeShortRaw(arg1);
        writeShortRaw(arg2);
    }

    void writeOpcode16(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        resetBuffer();
        writeByteRaw((byte) 16);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeShortRaw(arg2);
        writeShortRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeByteRaw((byte) arg7);
    }

    void writeOpcode22(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        resetBuffer();
        writeByteRaw((byte) 22);
        advance(1);
        advance(2);
        advance(4);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
        writeShortRaw(arg2);
        writeShortRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeByteRaw((byte) arg7);
    }

    void writeOpcode23(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        resetBuffer();
        writeByteRaw((byte) 23);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeShortRaw(arg7);
        writeShortRaw(arg8);
        writeShortRaw(arg9);
    }

    void writeOpcode5(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        resetBuffer();
        writeByteRaw((byte) 5);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeShortRaw(arg7);
        writeShortRaw(arg8);
        writeByteRaw((byte) arg9);
    }

    void writeOpcode6(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9) {
        resetBuffer();
        writeByteRaw((byte) 6);
        writeByteRaw((byte) arg0);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(arg1);
        writeIntRaw(arg2);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeShortRaw(arg7);
        writeShortRaw(arg8);
        writeByteRaw((byte) arg9);
    }

    void writeOpcode41(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        position = 0;
        writeByteRaw((byte) arg0);
        writeByteRaw((byte) arg1);
        advance(2);
        writeIntRaw(arg2);
        advance(4);
        advance(4);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        advance(4);
        writeShortRaw(arg6);
        writeByteRaw((byte) arg7);
        writeByteRaw((byte) arg8);
    }

    void writeOpcode42(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        position = 0;
        writeByteRaw((byte) arg0);
        writeByteRaw((byte) arg1);
        advance(2);
        writeIntRaw(arg2);
        advance(8);
        writeIntRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        advance(4);
        writeShortRaw(arg6);
        writeByteRaw((byte) arg7);
        writeByteRaw((byte) arg8);
    }

    void setType(byte type) {
        buffer[0] = type;
    }

    byte getType() {
        return buffer[0];
    }

    void writeOpcode12(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        resetBuffer();
        writeByteRaw((byte) 12);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeShortRaw(arg1);
        writeShortRaw(arg2);
        writeShortRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
    }

    void writeOpcode13(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        resetBuffer();
        writeByteRaw((byte) 13);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeShortRaw(arg1);
        writeShortRaw(arg2);
        writeShortRaw(arg3);
        writeShortRaw(arg4);
        writeShortRaw(arg5);
        writeShortRaw(arg6);
        writeByteRaw((byte) arg7);
    }

    void writeOpcode19(int arg0, int arg1) {
        resetBuffer();
        writeByteRaw((byte) 19);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg0);
        writeByteRaw((byte) arg1);
    }

    void writeOpcode18(int arg0, int arg1) {
        resetBuffer();
        writeByteRaw((byte) 18);
        advance(1);
        advance(2);
        advance(4);
        writeIntRaw(arg0);
        writeByteRaw((byte) arg1);
    }

    void writeOpcode20(int arg0, int arg1) {
        resetBuffer();
        writeByteRaw((byte) 20);
        advance(1);
        advance(2);
        writeIntRaw(arg0);
        writeIntRaw(arg1);
    }

    byte[] outBuffer;

    void swapHeaderPair() {
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 1];
        outBuffer[position + 1] = tmp;
        position += 2;
    }

    void swapHeaderQuad() {
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 3];
        outBuffer[position + 3] = tmp;
        tmp = buffer[position + 1];
        outBuffer[position + 1] = buffer[position + 2];
        outBuffer[position + 2] = tmp;
        position += 4;
    }

    private void swapPairPrivate() {
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 1];
        outBuffer[position + 1] = tmp;
        position += 2;
    }

    private void swapQuadPrivate() {
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 3];
        outBuffer[position + 3] = tmp;
        tmp = buffer[position + 1];
        outBuffer[position + 1] = buffer[position + 2];
        outBuffer[position + 2] = tmp;
        position += 4;
    }

    void copyTo(byte[] dest) {
        System.arraycopy(buffer, 0, dest, 0, 32);
        outBuffer = dest;
        swapResponseBytes();
    }

    void shareBuffer() {
        outBuffer = buffer;
        swapResponseBytes();
    }

    private void swapResponseBytes() {
        position = 2;
        String s = Constants.marker();
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 1];
        outBuffer[position + 1] = tmp;
        position += 2;
        String s2 = s;

        byte type = (byte) ((buffer[0] & ~128) & 255);
        // Reverses the byte order of each field of the packet type; a non-null marker
        // falls through into the following cases.
        switch (type) {
            case 0:
                swapQuadPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                // the last field is swapped without advancing the position
                type = buffer[position];
                outBuffer[position] = buffer[position + 1];
                outBuffer[position + 1] = type;
                if (s2 == null) {
                    return;
                }
            case 9:
            case 10:
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 12:
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 13:
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 14:
                swapQuadPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 15:
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 16:
                swapQuadPrivate();
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 17:
            case 18:
            case 19:
            case 20:
                swapQuadPrivate();
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 21:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 22:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 23:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 24:
                swapQuadPrivate();
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 25:
                swapQuadPrivate();
                swapPairPrivate();
                swapPairPrivate();
                if (s2 == null) {
                    return;
                }
            case 26:
            case 27:
            case 28:
            case 29:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 30:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 31:
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 32:
                swapQuadPrivate();
                swapQuadPrivate();
                if (s2 == null) {
                    return;
                }
            case 33:
                swapQuadPrivate();
                swapQuadPrivate();
                switch (buffer[1]) {
                    case 32:
                        for (int i = 0; i < 5; ++i) {
                            swapQuadPrivate();
                            if (s2 != null) {
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }

                if (s2 == null) {
                    return;
                }
            default:
                if (64 < type) {
                    ExtendedPackets.swapBytes(type, this);
                }
        }
    }
}
