/*
 * Builds and parses the fixed 16-byte acknowledgement datagram: a 2-byte magic, a 2-byte type,
 * then master, token and acknowledgement number as 4-byte ints at offsets 4, 8 and 12.
 */
package unnamed;

import java.net.DatagramPacket;

public class AckPacket extends BasePacket {

    public short type = MessageIds.ACK;
    int ackNumber;
    byte[] buffer = new byte[16];

    public AckPacket(int master, int token, int ack) {

        ShortCodec.writeShort(magic, buffer, 0);
        ShortCodec.writeShort(type, buffer, 2);
        ArrayCodec.writeInt(master, buffer, 4);
        ArrayCodec.writeInt(token, buffer, 8);
        ArrayCodec.writeInt(ack, buffer, 12);
        ackNumber = ack;

        // The datagram wraps the whole 16-byte buffer, so its address and port still have to be
        // set before sending.
        packet = new DatagramPacket(buffer,buffer.length);
    }

    public AckPacket(DatagramPacket p) {
        packet = p;
        // Fields are read from the datagram's own backing array.
        buffer = p.getData();
        magic = ShortCodec.readShort(buffer, 0);
        type = ShortCodec.readShort(buffer, 2);
        master = ArrayCodec.readInt(buffer, 4);
        token = ArrayCodec.readInt(buffer, 8);
        ackNumber = ArrayCodec.readInt(buffer, 12);
    }

    public int getAckNumber() {
        return ackNumber;
    }

    public void setAckNumber(int ackNumber) {
        this.ackNumber = ackNumber;
    }
}
