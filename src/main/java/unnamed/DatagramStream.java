package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Buffered big-endian byte stream over UDP. Reads join received datagrams into one continuous
 * stream, and writes collect into datagrams of up to 1024 bytes sent to host:port. The socket is
 * not connected, so datagrams from any sender are read.
 */
class DatagramStream {

    DatagramSocket socket = null;
    InetAddress address;
    int port;
    String host;

    DatagramPacket sendPacket;
    DatagramPacket receivePacket;
    final ClientThread owner;

    // read
    byte[] inBuffer; /* Filled from received datagrams */
    int readPos; /* Read marker position */
    int readLimit; /* End of the valid data in inBuffer */
    byte receiveBuffer[];

    // write
    byte outBuffer[]; /* Filled by writes from the outside world */
    int writePos; /* Write position in the buffer */

    // scratch
    byte byteScratch[];
    byte shortScratch[];
    byte longScratch[];

    DatagramStream(ClientThread ownerRef, String addr, int port) {
        owner = ownerRef;
        this.receiveBuffer = new byte[1024];
        inBuffer = new byte[1024]; /* read buffer */
        outBuffer = new byte[1024]; /* write buffer */
        readPos = 0;
        readLimit = 0;
        writePos = 0;

        this.host = addr;
        this.port = port;
        try {
            address = InetAddress.getByName(addr); // get the address
            // Binds the fixed local port 6001, so a second instance in the same process fails to
            // bind. On any failure here the socket stays null and later calls throw
            // NullPointerException.
            socket = new DatagramSocket(6001);
        } catch (Exception ex) {
            System.err.println(ex);
        }
        byteScratch = new byte[1];
        shortScratch = new byte[2];
        longScratch = new byte[8];
        receivePacket = new DatagramPacket(receiveBuffer, 1024); //creating a datagram packet
        // The packet wraps outBuffer itself, so flush sends the written bytes without copying.
        // Replacing outBuffer also requires rebuilding this packet.
        sendPacket = new DatagramPacket(outBuffer, 0, address, port);
    }

    /*
     * Sets the read timeout in milliseconds that applies to reads from the
     * connection.
     */
    void setTimeout(int timeoutMillis) {
        try {
            // The timeout applies to socket.receive. Zero means wait forever.
            socket.setSoTimeout(timeoutMillis);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /* Reads a single unsigned byte as an int. */
    int readByte() throws IOException {
        try {
            if (readLimit - readPos < 1) {
                fillReadBuffer(1);
            }
        } catch (IOException e) {
            throw e;
        }
        // Masking returns 0..255, so byte 0xFF reads as 255, not -1.
        return inBuffer[readPos++] & 0xff;
    }

    /*
     * Reads the complete contents of the buffer, using the implied starting point
     * and length.
     */
    void readFully(byte[] dst) throws IOException {
        readFully(dst, 0, dst.length);
    }

    /*
     * Reads enough bytes to fill the specified number of bytes in the destination
     * at the specified destination offset.
     */
    void readFully(byte[] dst, int dstPos, int len) throws IOException {
        int i = 0;
        String temp = Constants.getMode();
        int dstLimit;
        while ((dstLimit = readLimit - readPos) < len) {
            if (dstLimit != 0) {
                System.arraycopy(inBuffer, readPos, dst, dstPos, dstLimit);
                dstPos += dstLimit;
                len -= dstLimit;
                readPos += dstLimit;
            }
            fillReadBuffer(len);
            if (temp != null)
                break;
        }
        System.arraycopy(inBuffer, readPos, dst, dstPos, len);
        readPos += len;
    }

    /* Reads a unsigned short value as an int. */
    int readShort() throws IOException {
        try {
            if (readLimit - readPos < 2) {
                fillReadBuffer(2);
            }
        } catch (IOException e) {
            throw e;
        }
        int i = 0;
        // Big-endian: bytes 0x12 0x34 give 0x1234 (4660), always in 0..65535.
        return (i | inBuffer[readPos++] & 0xff) << 8 & 0xffff | inBuffer[readPos++] & 0xff;
    }

    /* Reads an integer value. */
    int readInt() throws IOException {
        try {
            if (readLimit - readPos < 4) {
                fillReadBuffer(4);
            }
        } catch (IOException e) {
            throw e;
        }
        int i = 0;
        // Big-endian: bytes 0x12 0x34 0x56 0x78 give 0x12345678. A first byte of 0x80 or more
        // gives a negative result.
        i = (i | inBuffer[readPos++] & 0xff) << 8 & 0xffff | inBuffer[readPos++] & 0xff;
        i = (i << 8 & 0xffffff | inBuffer[readPos++] & 0xff) << 8 | inBuffer[readPos++] & 0xff;
        return i;
    }

    /*
     * Skips the specified number of bytes of the stream.
     */
    void skipBytes(int n) throws IOException {
        int i = 0;
        String temp = Constants.getMode();
        while (n > 0) {
            if ((i = readLimit - readPos) < n) {
                n -= i;
                readPos += i;
                fillReadBuffer(n);

                if (temp == null) {
                    continue;
                }
            }
            readPos += n;
            break;
        }
    }

    /*
     * Fills the read buffer with at least 'minRead' bytes (capped at its size)
     * from received datagrams.
     */
    void fillReadBuffer(int minRead) throws IOException {
        if (minRead > inBuffer.length)
            minRead = inBuffer.length;
        // Moves unread bytes to the front. With readPos 1000 and readLimit 1024, 24 bytes move to
        // 0..23 and readLimit becomes 24.
        readLimit -= readPos;
        System.arraycopy(inBuffer, readPos, inBuffer, 0, readLimit);
        readPos = 0;
        do {
            // The length is capped at the free space in inBuffer so a datagram cannot overrun it.
            // UDP drops the part of a longer datagram that does not fit.
            receivePacket = new DatagramPacket(receiveBuffer,
                    Math.min(receiveBuffer.length, inBuffer.length - readLimit));
            // Blocks until a datagram arrives. If a timeout is set, SocketTimeoutException is
            // thrown here, and bytes already buffered are kept.
            socket.receive(receivePacket);
            int i = receivePacket.getLength();
            System.arraycopy(receivePacket.getData(), 0, inBuffer, readLimit, i);
            if (i == -1)
                throw new IOException();
            readLimit += i;
        } while (minRead > readLimit);
    }

    /*
     * Writes a single unsigned byte to the stream. Throws an IOException if an IO
     * error occurs.
     */
    void writeByte(byte b) throws IOException {
        try {
            if (outBuffer.length - writePos < 1) {
                flush();
            }
        } catch (IOException e) {
            throw e;
        }
        outBuffer[writePos++] = b;
    }

    /*
     * Writes an int as a single unsigned byte. Similar to writeInt() but this only
     * writes the lower 8 bits.
     */
    void writeByteInt(int i) throws IOException {
        // Only the low 8 bits are kept: 0x1FF is written as 0xFF.
        writeByte((byte) i);
    }

    /*
     * Writes a complete byte array to the stream. Throws IOException on an IO
     * error.
     */
    void writeBytes(byte[] src) throws IOException {
        writeBytes(src, 0, src.length);
    }

    /*
     * Writes the specified number of bytes from the source data at the specified
     * offset.
     */
    void writeBytes(byte[] src, int position, int len) throws IOException {
        int i = 0;
        String c = Constants.getMode();
        if (len <= 0) {
            return;
        }
        while ((i = outBuffer.length - writePos) < len) {
            if (i != 0) {
                System.arraycopy(src, position, outBuffer, writePos, i);
                position += i;
                len -= i;
                writePos += i;
            }
            flush();
            if (c != null)
                break;
        }
        System.arraycopy(src, position, outBuffer, writePos, len);
        writePos += len;
    }

    /*
     * Writes a short value (as an unsigned short) at the current write position.
     * Throws IOException on error.
     */
    void writeShort(int value) throws IOException {
        try {
            if (outBuffer.length - writePos < 2) {
                flush();
            }
        } catch (IOException e) {
            throw e;
        }
        outBuffer[writePos++] = (byte) (value >> 8 & 0xff);
        outBuffer[writePos++] = (byte) (value & 0xff);
    }

    /* Writes a integer value at the current write position. */
    void writeInt(int value) throws IOException {
        try {
            // Flushes before writing, so the four bytes never span two datagrams. writeBytes, by
            // contrast, splits data at the buffer end.
            if (outBuffer.length - writePos < 4) {
                flush();
            }
        } catch (IOException e) {
            throw e;
        }
        outBuffer[writePos++] = (byte) (value >> 24 & 0xff);
        outBuffer[writePos++] = (byte) (value >> 16 & 0xff);
        outBuffer[writePos++] = (byte) (value >> 8 & 0xff);
        outBuffer[writePos++] = (byte) (value & 0xff);
    }

    /* Advances the write position by the specified number of bytes. */
    void padWrite(int padBytes) throws IOException {
        int i = 0;
        String c = Constants.getMode();
        while ((i = outBuffer.length - writePos) < padBytes) {
            if (i != 0) {
                // Padding writes nothing, so the skipped bytes keep whatever earlier writes left
                // in outBuffer.
                writePos += i;
                padBytes -= i;
            }
            flush();
            if (c != null)
                break;
        }
        writePos += padBytes;
    }

    /*
     * Sends the currently buffered data as a single datagram.
     */
    synchronized void flush() throws IOException {
        // An empty buffer sends nothing, so no zero-length datagram goes out.
        if (writePos == 0) {
            return;
        }
        sendPacket.setLength(writePos);
        socket.send(sendPacket);
        writePos = 0;
    }

    /*
     * Closes the underlying socket.
     */
    void close() throws IOException {
        socket.close();
    }

}
