/*
 * Builds fixed 32-byte event packets in a byte array with big-endian fields, and can write a
 * byte-reversed copy of a finished packet. Each writeOpcodeN method writes the type byte N at
 * offset 0 and its fields at fixed offsets, using position as the cursor. Most of these methods
 * first zero the buffer; writeOpcode2, writeOpcode3, writeOpcode41, writeOpcode42 and
 * writeRegionPacket only rewind and overwrite. copyTo or shareBuffer then set outBuffer and run
 * swapResponseBytes, which reads fields from buffer and writes them reversed into outBuffer,
 * picking the field layout from the type byte. The buffer, position and outBuffer fields are
 * shared by every method, so one instance builds or swaps one packet at a time.
 */
package unnamed;

final class PacketWriter {

    /**
     * Event type codes. The writeOpcodeN method with the same number stores one of these as byte
     * 0; for example, writeOpcode22 writes CONFIGURE_NOTIFY's value. LAST_EVENT is one past the
     * highest code, 34.
     */
    static final int KEY_PRESS = 2;
    static final int KEY_RELEASE = 3;
    static final int BUTTON_PRESS = 4;
    static final int BUTTON_RELEASE = 5;
    static final int MOTION_NOTIFY = 6;
    static final int ENTER_NOTIFY = 7;
    static final int LEAVE_NOTIFY = 8;
    static final int FOCUS_IN = 9;
    static final int FOCUS_OUT = 10;
    static final int KEYMAP_NOTIFY = 11;
    static final int EXPOSE = 12;
    static final int GRAPHICS_EXPOSURE = 13;
    static final int NO_EXPOSURE = 14;
    static final int VISIBILITY_NOTIFY = 15;
    static final int CREATE_NOTIFY = 16;
    static final int DESTROY_NOTIFY = 17;
    static final int UNMAP_NOTIFY = 18;
    static final int MAP_NOTIFY = 19;
    static final int MAP_REQUEST = 20;
    static final int REPARENT_NOTIFY = 21;
    static final int CONFIGURE_NOTIFY = 22;
    static final int CONFIGURE_REQUEST = 23;
    static final int GRAVITY_NOTIFY = 24;
    static final int RESIZE_REQUEST = 25;
    static final int CIRCULATE_NOTIFY = 26;
    static final int CIRCULATE_REQUEST = 27;
    static final int PROPERTY_NOTIFY = 28;
    static final int SELECTION_CLEAR = 29;
    static final int SELECTION_REQUEST = 30;
    static final int SELECTION_NOTIFY = 31;
    static final int COLORMAP_NOTIFY = 32;
    static final int CLIENT_MESSAGE = 33;
    static final int MAPPING_NOTIFY = 34;
    static final int LAST_EVENT = 35;
    /**
     * Each mask after NO_EVENT_MASK is a single bit, from bit 0 (KEY_PRESS_MASK = 1) up to bit 24
     * (OWNER_GRAB_BUTTON_MASK = 16777216). For example, EXPOSURE_MASK 32768 is 1 << 15, so masks
     * combine with bitwise OR without overlapping.
     */
    static final int NO_EVENT_MASK = 0;
    static final int KEY_PRESS_MASK = 1;
    static final int KEY_RELEASE_MASK = 2;
    static final int BUTTON_PRESS_MASK = 4;
    static final int BUTTON_RELEASE_MASK = 8;
    static final int ENTER_WINDOW_MASK = 16;
    static final int LEAVE_WINDOW_MASK = 32;
    static final int POINTER_MOTION_MASK = 64;
    static final int POINTER_MOTION_HINT_MASK = 128;
    static final int BUTTON1_MOTION_MASK = 256;
    static final int BUTTON2_MOTION_MASK = 512;
    static final int BUTTON3_MOTION_MASK = 1024;
    static final int BUTTON4_MOTION_MASK = 2048;
    static final int BUTTON5_MOTION_MASK = 4096;
    static final int BUTTON_MOTION_MASK = 8192;
    static final int KEYMAP_STATE_MASK = 16384;
    static final int EXPOSURE_MASK = 32768;
    static final int VISIBILITY_CHANGE_MASK = 65536;
    static final int STRUCTURE_NOTIFY_MASK = 131072;
    static final int RESIZE_REDIRECT_MASK = 262144;
    static final int SUBSTRUCTURE_NOTIFY_MASK = 524288;
    static final int SUBSTRUCTURE_REDIRECT_MASK = 1048576;
    static final int FOCUS_CHANGE_MASK = 2097152;
    static final int PROPERTY_CHANGE_MASK = 4194304;
    static final int COLORMAP_CHANGE_MASK = 8388608;
    static final int OWNER_GRAB_BUTTON_MASK = 16777216;
    /**
     * These values equal BUTTON1_MOTION_MASK through BUTTON5_MOTION_MASK bit for bit, so a test on
     * a bare int cannot tell them apart without knowing which field the value came from.
     */
    static final int BUTTON1_MASK = 256;
    static final int BUTTON2_MASK = 512;
    static final int BUTTON3_MASK = 1024;
    static final int BUTTON4_MASK = 2048;
    static final int BUTTON5_MASK = 4096;
    /**
     * Only the top bit of an int is set here; as an int this value is negative.
     */
    static final int FLAG_SIGN_BIT = -2147483648;
    static final int MASK_655360 = 655360;
    static final int NO_FLAGS = 0;
    /**
     * Has 35 entries, at indices 0 through 34, the same range as the event codes below LAST_EVENT.
     */
    static final int[] FLAG_TABLE = new int[] { -2147483648, -2147483648, 1, 2, 4, 8, 64, 16, 32, 2097152, 2097152, 16384, 32768, 0, 0, 65536, 524288, 655360, 655360, 655360, 1048576, 655360, 655360, 1048576, 655360, 262144, 655360, 1048576, 4194304, 0, 0, 0, 8388608, 0, 0 };
    static final int CONST_1310724 = 1310724;
    static final int CONST_16192 = 16192;
    static final int CONST_16207 = 16207;
    static final int CONST_32764 = 32764;
    static final int CONST_64 = 64;
    /**
     * Every writer and the swap code index up to offset 31, so this array must hold at least 32
     * bytes or those calls throw ArrayIndexOutOfBoundsException.
     */
    byte[] buffer;
    /**
     * Offset of the next byte to write, read or swap. Each helper advances it by the width it
     * handles, and most packet writers start by setting it to 0.
     */
    int position = 0;
    /**
     * Copied over the first 32 bytes of buffer to clear a packet in one arraycopy.
     */
    static final byte[] BLANK_TEMPLATE = new byte[32];

    static {
        for (int i = 0; i < 32; ++i) {
            BLANK_TEMPLATE[i] = 0;
        }
    }

    /**
     * Keeps the caller's array itself rather than a copy, so every packet written lands directly
     * in that array.
     */
    PacketWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    PacketWriter() {
        buffer = new byte[32];
    }

    /**
     * Clearing matters because the writers step over padding and unused fields with skip or
     * advance and rely on those bytes already being zero.
     */
    void reset() {
        System.arraycopy(BLANK_TEMPLATE, 0, buffer, 0, 32);
        position = 0;
    }

    /**
     * Stores only the given byte and moves position by one; there is no bounds check beyond the
     * array's own.
     */
    void writeByte(byte value) {
        buffer[position++] = value;
    }

    /**
     * Keeps only the low 16 bits, high byte first. For example, 0x1234 becomes 0x12 then 0x34, -1
     * becomes 0xFF 0xFF, and 70000 (0x11170) becomes 0x11 0x70, dropping the top bits.
     */
    void writeShort(int value) {
        buffer[position++] = (byte) ((value >> 8) & 255);
        buffer[position++] = (byte) (value & 255);
    }

    /**
     * Writes all four bytes, most significant first; for example, 0x01020304 becomes 01 02 03 04.
     */
    void writeInt(int value) {
        buffer[position++] = (byte) ((value >> 24) & 255);
        buffer[position++] = (byte) ((value >> 16) & 255);
        buffer[position++] = (byte) ((value >> 8) & 255);
        buffer[position++] = (byte) (value & 255);
    }

    /**
     * Skipped bytes keep whatever they held, which is zero only if the buffer was cleared
     * beforehand.
     */
    void skip(int amount) {
        position += amount;
    }

    /**
     * Same effect as reset; every writeOpcodeN method that clears its packet calls this one.
     */
    void resetBuffer() {
        System.arraycopy(BLANK_TEMPLATE, 0, buffer, 0, 32);
        position = 0;
    }

    /**
     * The private raw writers below store exactly what writeByte, writeShort, writeInt and skip
     * store; the packet builders use these.
     */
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

    /**
     * Overwrites offsets 4 through 7, where most packets built here keep their first int field,
     * and leaves position at 8.
     */
    void writeHeaderInt(int value) {
        position = 4;
        writeIntRaw(value);
    }

    /**
     * Overwrites offsets 2 and 3, the two bytes every packet writer steps over after byte 1, and
     * leaves position at 4.
     */
    void writeHeaderShort(int value) {
        position = 2;
        writeShortRaw(value);
    }

    /**
     * Reads two bytes high-first as an unsigned value in 0 to 65535. For example, bytes 0xFF 0x10
     * give 65296, never a negative number.
     */
    private int readShort() {
        return (buffer[position++] & 255) << 8 & 65535 | buffer[position++] & 255;
    }

    /**
     * Reads offsets 28 and 29, the slot where the pointer-event writers store state, and leaves
     * position at 30.
     */
    int readShortAt28() {
        position = 28;
        return readShort();
    }

    /**
     * Returns the raw signed byte, so 0xFF comes back as -1. This differs from readShortAt28,
     * which masks to an unsigned value.
     */
    int readByteAt30() {
        return buffer[30];
    }

    /**
     * Also signed: a stored 200 returns -56.
     */
    int readByteAt1() {
        return buffer[1];
    }

    int readByteAt31() {
        return buffer[31];
    }

    /**
     * Rewrites offsets 8 to 30 of a packet already in buffer, using the same layout as
     * writeOpcode4. Bytes 0 through 7 (type, detail and the time field) and 28 to 29 keep their
     * earlier contents. The output is: surfaces[0].key at 8, surface.key at 12, flags at 16, x and
     * y at 20 and 22, and the position relative to surface at 24 and 26. For example, a surface at
     * (100, 50) with x=130 and y=70 gives 30 and 20.
     */
    void writeRegionPacket(ClippingSurface surface, int flags, int x, int y, boolean clip) {
        String s = Constants.marker();
        if (clip) {
            // walk up from the topmost surface until the given one or its child is found
            ClippingSurface ts = ClippingSurface.surfaces[ClippingSurface.surfaceCount - 1];
            do {
                if (ts == null) {
                    break;
                }

                // With a null marker, reaching surface itself ends the search and puts 0 at offset
                // 16.
                if (ts == surface) {
                    flags = 0;
                    if (s == null) {
                        break;
                    }
                }

                // With a null marker, a surface whose chain is the given one ends the search and
                // its own key goes to offset 16. If the chain runs out first, the caller's flags
                // stay.
                if (ts.chain == surface) {
                    flags = ts.key;
                    if (s == null) {
                        break;
                    }
                }

                ts = ts.chain;
            } while (s == null);
        }

        // Stored at offset 30, the byte that writeOpcode4 fills from sameScreen.
        int spare = 1;

        int dx = x - surface.x;
        int dy = y - surface.y;
        position = 0;
        advance(8);
        // surfaces[0] must be non-null here whether or not clip is set.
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

    /**
     * Layout: parent at 4, window at 8, offsets 12 to 15 left zero, place at 16.
     */
    void writeOpcode27(int parent, int window, int place) {
        resetBuffer();
        writeByteRaw((byte) 27);
        advance(1);
        advance(2);
        writeIntRaw(parent);
        writeIntRaw(window);
        advance(4);
        writeByteRaw((byte) place);
    }

    /**
     * Layout: event at 4, window at 8, unusedWindow at 12, place at 16.
     */
    void writeOpcode26(int event, int window, int unusedWindow, int place) {
        resetBuffer();
        writeByteRaw((byte) 26);
        advance(1);
        advance(2);
        writeIntRaw(event);
        writeIntRaw(window);
        writeIntRaw(unusedWindow);
        writeByteRaw((byte) place);
    }

    /**
     * Layout: window at 4, colormap at 8, isNew at 12, state at 13.
     */
    void writeOpcode32(int window, int colormap, int isNew, int state) {
        resetBuffer();
        writeByteRaw((byte) 32);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeIntRaw(colormap);
        writeByteRaw((byte) isNew);
        writeByteRaw((byte) state);
    }

    /**
     * detail goes in byte 1, event at 4 and mode at 8. The output matches writeOpcode10 byte for
     * byte except for the type.
     */
    void writeOpcode9(int detail, int event, int mode) {
        resetBuffer();
        writeByteRaw((byte) 9);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw(event);
        writeByteRaw((byte) mode);
    }

    void writeOpcode10(int detail, int event, int mode) {
        resetBuffer();
        writeByteRaw((byte) 10);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw(event);
        writeByteRaw((byte) mode);
    }

    /**
     * Layout: window at 4, atom at 8, time at 12, state at 16.
     */
    void writeOpcode28(int window, int atom, int time, int state) {
        resetBuffer();
        writeByteRaw((byte) 28);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeIntRaw(atom);
        writeIntRaw(time);
        writeByteRaw((byte) state);
    }

    /**
     * Writes five ints back to back from offset 4, with property ending at offset 23.
     */
    void writeOpcode31(int time, int requestor, int selection, int target, int property) {
        resetBuffer();
        writeByteRaw((byte) 31);
        advance(1);
        advance(2);
        writeIntRaw(time);
        writeIntRaw(requestor);
        writeIntRaw(selection);
        writeIntRaw(target);
        writeIntRaw(property);
    }

    /**
     * Writes six ints from offset 4 through offset 27; the last, property, occupies 24 to 27.
     */
    void writeOpcode30(int time, int owner, int requestor, int selection, int target, int property) {
        resetBuffer();
        writeByteRaw((byte) 30);
        advance(1);
        advance(2);
        writeIntRaw(time);
        writeIntRaw(owner);
        writeIntRaw(requestor);
        writeIntRaw(selection);
        writeIntRaw(target);
        writeIntRaw(property);
    }

    /**
     * Layout: time at 4, owner at 8, selection at 12.
     */
    void writeOpcode29(int time, int owner, int selection) {
        resetBuffer();
        writeByteRaw((byte) 29);
        advance(1);
        advance(2);
        writeIntRaw(time);
        writeIntRaw(owner);
        writeIntRaw(selection);
    }

    /**
     * Layout: window at 4, state as a single byte at 8.
     */
    void writeOpcode15(int window, int state) {
        resetBuffer();
        writeByteRaw((byte) 15);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeByteRaw((byte) state);
    }

    /**
     * Layout: event at 4, window at 8, x at 12, y at 14.
     */
    void writeOpcode24(int event, int window, int x, int y) {
        resetBuffer();
        writeByteRaw((byte) 24);
        advance(1);
        advance(2);
        writeIntRaw(event);
        writeIntRaw(window);
        writeShortRaw(x);
        writeShortRaw(y);
    }

    /**
     * Layout: event at 4, window at 8, parent at 12, x and y at 16 and 18, overrideRedirect at 20.
     * The trailing advance(11) leaves position at 32, the full packet length.
     */
    void writeOpcode21(int event, int window, int parent, int x, int y, int overrideRedirect) {
        resetBuffer();
        writeByteRaw((byte) 21);
        advance(1);
        advance(2);
        writeIntRaw(event);
        writeIntRaw(window);
        writeIntRaw(parent);
        writeShortRaw(x);
        writeShortRaw(y);
        writeByteRaw((byte) overrideRedirect);
        advance(11);
    }

    /**
     * Type 0 carries errorCode in byte 1, badValue at 4, the two-byte minorOpcode at 8 and
     * majorOpcode at 10. advance(21) ends with position at 32.
     */
    void writeOpcode0(int errorCode, int badValue, int minorOpcode, int majorOpcode) {
        resetBuffer();
        writeByteRaw((byte) 0);
        writeByteRaw((byte) errorCode);
        advance(2);
        writeIntRaw(badValue);
        writeShortRaw(minorOpcode);
        writeByteRaw((byte) majorOpcode);
        advance(21);
    }

    /**
     * Layout: event at 4, window at 8; position ends at 32.
     */
    void writeOpcode17(int event, int window) {
        resetBuffer();
        writeByteRaw((byte) 17);
        advance(1);
        advance(2);
        writeIntRaw(event);
        writeIntRaw(window);
        advance(20);
    }

    /**
     * The time at offset 4 is the low 32 bits of System.currentTimeMillis(), so it wraps about
     * every 49.7 days and can be negative. mode goes at 30 and sameScreenFocus at 31.
     */
    void writeOpcode7(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int mode, int sameScreenFocus) {
        resetBuffer();
        writeByteRaw((byte) 7);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(root);
        writeIntRaw(event);
        writeIntRaw(child);
        writeShortRaw(rootX);
        writeShortRaw(rootY);
        writeShortRaw(eventX);
        writeShortRaw(eventY);
        writeShortRaw(0);
        writeByteRaw((byte) mode);
        writeByteRaw((byte) sameScreenFocus);
    }

    /**
     * Same layout as writeOpcode7, with state at 28, mode at 30 and sameScreenFocus at 31.
     */
    void writeOpcode8(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int mode, int sameScreenFocus) {
        resetBuffer();
        writeByteRaw((byte) 8);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(root);
        writeIntRaw(event);
        writeIntRaw(child);
        writeShortRaw(rootX);
        writeShortRaw(rootY);
        writeShortRaw(eventX);
        writeShortRaw(eventY);
        writeShortRaw(state);
        writeByteRaw((byte) mode);
        writeByteRaw((byte) sameScreenFocus);
    }

    /**
     * Layout: window at 4, type at 8.
     */
    void writeOpcode33(int window, int type) {
        resetBuffer();
        writeByteRaw((byte) 33);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeIntRaw(type);
    }

    /**
     * Writes the same bytes as writeOpcode4 but inline and without clearing first, so offsets 2, 3
     * and 31 keep whatever an earlier packet left there. Position ends at 31.
     */
    void writeOpcode2(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int sameScreen) {
        position = 0;
        buffer[position++] = 2;
        buffer[position++] = (byte) detail;
        position += 2;
        int timestamp = (int) System.currentTimeMillis();
        buffer[position++] = (byte) ((timestamp >> 24) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 16) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 8) & 0xFF);
        buffer[position++] = (byte) (timestamp & 0xFF);
        buffer[position++] = (byte) ((root >> 24) & 0xFF);
        buffer[position++] = (byte) ((root >> 16) & 0xFF);
        buffer[position++] = (byte) ((root >> 8) & 0xFF);
        buffer[position++] = (byte) (root & 0xFF);
        buffer[position++] = (byte) ((event >> 24) & 0xFF);
        buffer[position++] = (byte) ((event >> 16) & 0xFF);
        buffer[position++] = (byte) ((event >> 8) & 0xFF);
        buffer[position++] = (byte) (event & 0xFF);
        buffer[position++] = (byte) ((child >> 24) & 0xFF);
        buffer[position++] = (byte) ((child >> 16) & 0xFF);
        buffer[position++] = (byte) ((child >> 8) & 0xFF);
        buffer[position++] = (byte) (child & 0xFF);
        buffer[position++] = (byte) ((rootX >> 8) & 0xFF);
        buffer[position++] = (byte) (rootX & 0xFF);
        buffer[position++] = (byte) ((rootY >> 8) & 0xFF);
        buffer[position++] = (byte) (rootY & 0xFF);
        buffer[position++] = (byte) ((eventX >> 8) & 0xFF);
        buffer[position++] = (byte) (eventX & 0xFF);
        buffer[position++] = (byte) ((eventY >> 8) & 0xFF);
        buffer[position++] = (byte) (eventY & 0xFF);
        buffer[position++] = (byte) ((state >> 8) & 0xFF);
        buffer[position++] = (byte) (state & 0xFF);
        buffer[position++] = (byte) sameScreen;
    }

    /**
     * Identical to writeOpcode2 except for the type byte 3; it likewise leaves offsets 2, 3 and 31
     * uncleared.
     */
    void writeOpcode3(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int sameScreen) {
        position = 0;
        buffer[position++] = 3;
        buffer[position++] = (byte) detail;
        position += 2;
        int timestamp = (int) System.currentTimeMillis();
        buffer[position++] = (byte) ((timestamp >> 24) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 16) & 0xFF);
        buffer[position++] = (byte) ((timestamp >> 8) & 0xFF);
        buffer[position++] = (byte) (timestamp & 0xFF);
        buffer[position++] = (byte) ((root >> 24) & 0xFF);
        buffer[position++] = (byte) ((root >> 16) & 0xFF);
        buffer[position++] = (byte) ((root >> 8) & 0xFF);
        buffer[position++] = (byte) (root & 0xFF);
        buffer[position++] = (byte) ((event >> 24) & 0xFF);
        buffer[position++] = (byte) ((event >> 16) & 0xFF);
        buffer[position++] = (byte) ((event >> 8) & 0xFF);
        buffer[position++] = (byte) (event & 0xFF);
        buffer[position++] = (byte) ((child >> 24) & 0xFF);
        buffer[position++] = (byte) ((child >> 16) & 0xFF);
        buffer[position++] = (byte) ((child >> 8) & 0xFF);
        buffer[position++] = (byte) (child & 0xFF);
        buffer[position++] = (byte) ((rootX >> 8) & 0xFF);
        buffer[position++] = (byte) (rootX & 0xFF);
        buffer[position++] = (byte) ((rootY >> 8) & 0xFF);
        buffer[position++] = (byte) (rootY & 0xFF);
        buffer[position++] = (byte) ((eventX >> 8) & 0xFF);
        buffer[position++] = (byte) (eventX & 0xFF);
        buffer[position++] = (byte) ((eventY >> 8) & 0xFF);
        buffer[position++] = (byte) (eventY & 0xFF);
        buffer[position++] = (byte) ((state >> 8) & 0xFF);
        buffer[position++] = (byte) (state & 0xFF);
        buffer[position++] = (byte) sameScreen;
    }

    /**
     * Layout: drawable at 4, two-byte minorOpcode at 8, majorOpcode at 10.
     */
    void writeOpcode14(int drawable, int minorOpcode, int majorOpcode) {
        resetBuffer();
        writeByteRaw((byte) 14);
        advance(1);
        advance(2);
        writeIntRaw(drawable);
        writeShortRaw(minorOpcode);
        writeByteRaw((byte) majorOpcode);
    }

    /**
     * Pointer or key layout shared by types 2 through 6: detail in byte 1, time at 4, root at 8,
     * event at 12, child at 16, rootX and rootY at 20 and 22, eventX and eventY at 24 and 26,
     * state at 28, sameScreen at 30.
     */
    void writeOpcode4(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int sameScreen) {
        resetBuffer();
        writeByteRaw((byte) 4);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(root);
        writeIntRaw(event);
        writeIntRaw(child);
        writeShortRaw(rootX);
        writeShortRaw(rootY);
        writeShortRaw(eventX);
        writeShortRaw(eventY);
        writeShortRaw(state);
        writeByteRaw((byte) sameScreen);
    }

    /**
     * Layout: window at 4, width at 8, height at 10.
     */
    void writeOpcode25(int window, int width, int height) {
        resetBuffer();
        writeByteRaw((byte) 25);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeShortRaw(width);
        writeShortRaw(height);
    }

    /**
     * Layout: parent at 4, window at 8, x and y at 12 and 14, width and height at 16 and 18,
     * borderWidth at 20, overrideRedirect at 22.
     */
    void writeOpcode16(int parent, int window, int x, int y, int width, int height, int borderWidth, int overrideRedirect) {
        resetBuffer();
        writeByteRaw((byte) 16);
        advance(1);
        advance(2);
        writeIntRaw(parent);
        writeIntRaw(window);
        writeShortRaw(x);
        writeShortRaw(y);
        writeShortRaw(width);
        writeShortRaw(height);
        writeShortRaw(borderWidth);
        writeByteRaw((byte) overrideRedirect);
    }

    /**
     * Offsets 4 to 7 stay zero, so window lands at 8 and aboveSibling at 12. x and y follow at 16
     * and 18, width and height at 20 and 22, borderWidth at 24 and overrideRedirect at 26.
     */
    void writeOpcode22(int window, int aboveSibling, int x, int y, int width, int height, int borderWidth, int overrideRedirect) {
        resetBuffer();
        writeByteRaw((byte) 22);
        advance(1);
        advance(2);
        advance(4);
        writeIntRaw(window);
        writeIntRaw(aboveSibling);
        writeShortRaw(x);
        writeShortRaw(y);
        writeShortRaw(width);
        writeShortRaw(height);
        writeShortRaw(borderWidth);
        writeByteRaw((byte) overrideRedirect);
    }

    /**
     * stackMode goes in byte 1, then parent at 4, window at 8 and sibling at 12. Five shorts
     * follow from 16 to 25, and valueMask is at 26.
     */
    void writeOpcode23(int stackMode, int parent, int window, int sibling, int x, int y, int width, int height, int borderWidth, int valueMask) {
        resetBuffer();
        writeByteRaw((byte) 23);
        writeByteRaw((byte) stackMode);
        advance(2);
        writeIntRaw(parent);
        writeIntRaw(window);
        writeIntRaw(sibling);
        writeShortRaw(x);
        writeShortRaw(y);
        writeShortRaw(width);
        writeShortRaw(height);
        writeShortRaw(borderWidth);
        writeShortRaw(valueMask);
    }

    void writeOpcode5(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int sameScreen) {
        resetBuffer();
        writeByteRaw((byte) 5);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(root);
        writeIntRaw(event);
        writeIntRaw(child);
        writeShortRaw(rootX);
        writeShortRaw(rootY);
        writeShortRaw(eventX);
        writeShortRaw(eventY);
        writeShortRaw(state);
        writeByteRaw((byte) sameScreen);
    }

    void writeOpcode6(int detail, int root, int event, int child, int rootX, int rootY, int eventX, int eventY, int state, int sameScreen) {
        resetBuffer();
        writeByteRaw((byte) 6);
        writeByteRaw((byte) detail);
        advance(2);
        writeIntRaw((int) System.currentTimeMillis());
        writeIntRaw(root);
        writeIntRaw(event);
        writeIntRaw(child);
        writeShortRaw(rootX);
        writeShortRaw(rootY);
        writeShortRaw(eventX);
        writeShortRaw(eventY);
        writeShortRaw(state);
        writeByteRaw((byte) sameScreen);
    }

    /**
     * Rewinds without clearing and takes the type byte from arg0. Offsets 2 to 3, 8 to 15 and 24
     * to 27 keep their previous contents. arg3 goes at 16, arg4 and arg5 at 20 and 22, arg6 at 28,
     * arg7 at 30 and arg8 at 31.
     */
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

    /**
     * Produces the same bytes as writeOpcode41; its single advance(8) covers the same offsets, 8
     * to 15, as the two advance(4) calls there.
     */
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

    /**
     * Replaces only byte 0 and leaves position unchanged.
     */
    void setType(byte type) {
        buffer[0] = type;
    }

    byte getType() {
        return buffer[0];
    }

    /**
     * Layout: window at 4, x and y at 8 and 10, width and height at 12 and 14, count at 16.
     */
    void writeOpcode12(int window, int x, int y, int width, int height, int count) {
        resetBuffer();
        writeByteRaw((byte) 12);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeShortRaw(x);
        writeShortRaw(y);
        writeShortRaw(width);
        writeShortRaw(height);
        writeShortRaw(count);
    }

    /**
     * Layout: drawable at 4, x, y, width and height as shorts from 8 to 15, minorOpcode at 16,
     * count at 18, majorOpcode at 20.
     */
    void writeOpcode13(int drawable, int x, int y, int width, int height, int minorOpcode, int count, int majorOpcode) {
        resetBuffer();
        writeByteRaw((byte) 13);
        advance(1);
        advance(2);
        writeIntRaw(drawable);
        writeShortRaw(x);
        writeShortRaw(y);
        writeShortRaw(width);
        writeShortRaw(height);
        writeShortRaw(minorOpcode);
        writeShortRaw(count);
        writeByteRaw((byte) majorOpcode);
    }

    /**
     * Writes the same window value at both offset 4 and offset 8, then overrideRedirect at 12.
     */
    void writeOpcode19(int window, int overrideRedirect) {
        resetBuffer();
        writeByteRaw((byte) 19);
        advance(1);
        advance(2);
        writeIntRaw(window);
        writeIntRaw(window);
        writeByteRaw((byte) overrideRedirect);
    }

    /**
     * Offsets 4 to 7 stay zero; window is at 8 and fromConfigure at 12.
     */
    void writeOpcode18(int window, int fromConfigure) {
        resetBuffer();
        writeByteRaw((byte) 18);
        advance(1);
        advance(2);
        advance(4);
        writeIntRaw(window);
        writeByteRaw((byte) fromConfigure);
    }

    /**
     * Layout: parent at 4, window at 8.
     */
    void writeOpcode20(int parent, int window) {
        resetBuffer();
        writeByteRaw((byte) 20);
        advance(1);
        advance(2);
        writeIntRaw(parent);
        writeIntRaw(window);
    }

    /**
     * Destination for the swap helpers, which read from buffer and write here. It must be set
     * before they run, and it may be buffer itself for an in-place swap.
     */
    byte[] outBuffer;

    /**
     * Each byte is saved before being overwritten, so the swap also works in place. For example,
     * 0x12 0x34 at position becomes 0x34 0x12 in outBuffer.
     */
    void swapHeaderPair() {
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 1];
        outBuffer[position + 1] = tmp;
        position += 2;
    }

    /**
     * Reverses four bytes, 01 02 03 04 becoming 04 03 02 01, and moves position past them.
     */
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

    /**
     * Copying all 32 bytes first means bytes that are not swapped, such as the type, detail and
     * single-byte fields, still reach dest. buffer itself is only read and stays in its original
     * order.
     */
    void copyTo(byte[] dest) {
        System.arraycopy(buffer, 0, dest, 0, 32);
        outBuffer = dest;
        swapResponseBytes();
    }

    /**
     * Swaps in place, so applying it twice to the same packet restores the original order.
     */
    void shareBuffer() {
        outBuffer = buffer;
        swapResponseBytes();
    }

    private void swapResponseBytes() {
        // Offsets 2 and 3 are swapped for every type before the per-type fields that begin at
        // offset 4.
        position = 2;
        String s = Constants.marker();
        byte tmp = buffer[position];
        outBuffer[position] = buffer[position + 1];
        outBuffer[position + 1] = tmp;
        position += 2;
        String s2 = s;

        // Bit 7 of byte 0 is ignored when choosing the layout, so 0x82 (130) is handled as type 2.
        // The result is always 0 to 127.
        byte type = (byte) ((buffer[0] & ~128) & 255);
        // Reverses the byte order of each field of the packet type; a non-null marker
        // falls through into the following cases.
        switch (type) {
            // With a null marker, each case swaps only its own fields and returns. Type 0 reverses
            // the int at 4 and the short at 8.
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
                // Reverses the four ints from 4 to 19 and the four shorts from 20 to 27, then the
                // short at 28.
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
                // Only the int at offset 4 is reversed; the remaining bytes are single-byte
                // fields.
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
            // Reverses the ints at 4 and 8. The ints from 12 to 31 are reversed only when byte 1
            // is 32; any other value there leaves those bytes as copied.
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
            // Types 1, 11 and 34 to 64 have no case and are left with only bytes 2 and 3 swapped.
            // Types 65 to 127 are handed to ExtensionEvents with position at 4.
            default:
                if (64 < type) {
                    ExtensionEvents.swapBytes(type, this);
                }
        }
    }
}
