/*
 * Packs an application payload into an encrypted data datagram and opens received ones with a
 * shared AES key. Sending builds the packet in the constructor, which copies and encrypts the
 * payload, then `encode` writes a 22-byte header and the ciphertext, using the address and port
 * already set. Receiving parses the header from the datagram and decrypts the payload only when
 * its stated length fits. The key bytes are worked out once in the static initializer and shared
 * by every instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.InetAddress;

public class EncryptedPacket extends BasePacket {

    short type = MessageIds.ENCRYPTED_DATA;
    int sessionId = 0;

    int length = 0;
    byte[] payload;

    byte[] buffer;
    int sequence;
    InetAddress address;
    int port;

    int offset;

    static String key;
    static byte[] keyBytes;

    // Decodes the payload key and the name of its charset.
    static {


		// The string is cut into chunks: the first has 24 characters from index 0, and the
		// character just after each chunk gives the next chunk's length. Each character is XORed
		// with 0x43 and with a further constant chosen by its position modulo 7. The first chunk
		// becomes `key` and the second names the charset used to turn it into `keyBytes`. If that
		// charset is unsupported, `keyBytes` stays null.
		int i = -1;
		String encoded = "_7OzrP'\007)StgLn^,OuzYnA<X\005\177\015g6'";
		int j = encoded.length();
		int charsReaded = 0;
		int charsToRead = 24;
		String keys[] = new String[2];
		do {
			i++;
			String s = encoded.substring(i, i + charsToRead);
			char c[] = s.toCharArray();
			for(int p=0; p < c.length; p++) {
				switch (p%7) {
				case 0:
					c[p]=(char)(c[p]^0x43^0x69); //i
					break;

				case 1:
					c[p]=(char)(c[p]^0x43^0x1a);
					break;

				case 2:
					c[p]=(char)(c[p]^0x43^0x62); //b
					break;

				case 3:
					c[p]=(char)(c[p]^0x43^0x58); //X
					break;

				case 4:
					c[p]=(char)(c[p]^0x43^0x5c); //\
					break;

				case 5:
					c[p]=(char)(c[p]^0x43^0x76); //v
					break;

				default:
					c[p]=(char)(c[p]^0x43);
					break;
				}
			}
			keys[charsReaded++] = new String(c).intern();
			i+=charsToRead;
			if (i < j) {
				charsToRead = encoded.charAt(i);
			} else {
				break;
			}
		} while (true);

		key = keys[0];
		try {
			keyBytes = key.getBytes(keys[1]);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    }

    public EncryptedPacket(int session, byte[] data, int offset, short sz, int master, int token) {

        this.sessionId = session;
        this.offset = offset;

        this.length = sz;
        payload = new byte[this.length];
        this.token = token;
        this.master = master;
        // Only `sz` bytes from `offset` are copied, so the caller's array is not changed by the
        // encryption.
        System.arraycopy(data,offset,payload,0,sz);


        try {
            // If encryption throws, `payload` keeps the plaintext copy and `length` stays equal to
            // `sz`.
            payload = AesCipher.encrypt(payload, keyBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored length is the ciphertext length, which is what `encode` writes and copies.
        this.length = payload.length;
    }

    /**
     * Offsets 0 to 21 hold magic, type, master, token, session, length (as a short) and sequence,
     * with the payload from 22. For length 32 the buffer is 56 bytes, and the payload fills bytes
     * 22 to 53.
     */
    public void encode(int sequence) {

        this.sequence = sequence;

        buffer = new byte[16+length+8];

        ShortCodec.writeShort(magic, buffer, 0);
        ShortCodec.writeShort(type, buffer, 2);
        ArrayCodec.writeInt(master, buffer, 4);
        ArrayCodec.writeInt(token, buffer, 8);
        ArrayCodec.writeInt(sessionId, buffer, 12);
        ShortCodec.writeShort((short) length, buffer, 16);
        ArrayCodec.writeInt(this.sequence, buffer, 18);

        System.arraycopy(payload,0,buffer, 22,length);
        packet = new DatagramPacket(buffer,buffer.length);
        // Address and port are copied here, so `setAddress` and `setPort` must be called before
        // `encode`.
        packet.setAddress(address);
        packet.setPort(port);
    }

    public EncryptedPacket(DatagramPacket p) {
        packet = p;
        buffer = p.getData();
        magic = ShortCodec.readShort(buffer, 0);
        type = ShortCodec.readShort(buffer, 2);
        master = ArrayCodec.readInt(buffer, 4);
        token = ArrayCodec.readInt(buffer, 8);
        sessionId = ArrayCodec.readInt(buffer, 12);
        length = ShortCodec.readShort(buffer, 16);

        // A positive length rejects zero and negative values read from the short. The datagram
        // must also hold the 22-byte header plus the payload: length 32 needs at least 54 bytes.
        // Otherwise `payload` stays null and `sequence` stays 0.
        if (length > 0 && p.getLength() >= 16+6+length)
        {
            sequence = ArrayCodec.readInt(buffer,18);

            payload = new byte[length];
            System.arraycopy(buffer, 16+6, payload, 0, length);

            try {
                // If decryption throws, `payload` keeps the raw ciphertext.
                payload = AesCipher.decrypt(payload, keyBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getSessionId() {
        return sessionId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getLength() {
        return length;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public InetAddress getAddress() {
        return address;
    }

    @Override
    public void setAddress(InetAddress address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    @Override
    public void setPort(int port) {
        this.port = port;
    }

    int retries;

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    long timestamp;
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
