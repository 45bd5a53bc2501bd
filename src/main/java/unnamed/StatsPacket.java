/*
 * Builds and parses a 20-byte statistics datagram that carries traffic counts after the usual
 * magic, type, master and token header.
 */
package unnamed;

import java.net.DatagramPacket;

public class StatsPacket extends BasePacket {

    public short type = MessageIds.STATS;

    int rxKb;
    int txKb;
    int maxKb;

    byte[] buffer = new byte[20];

    public StatsPacket(int master, int token, int rx, int txBytes, int maxBytes) {

        ShortCodec.writeShort(magic, buffer, 0);
        ShortCodec.writeShort(type, buffer, 2);
        ArrayCodec.writeInt(master, buffer, 4);
        ArrayCodec.writeInt(token, buffer, 8);
        // `rx` is written unchanged as a 4-byte int, while tx and max are converted to kilobytes.
        ArrayCodec.writeInt(rx, buffer, 12);
        // Integer division truncates: 5000 bytes becomes 4 KB. The short cast keeps only the low
        // 16 bits, so counts above 32767 KB read back as negative numbers.
        ShortCodec.writeShort((short) (txBytes/1024), buffer, 16);
        ShortCodec.writeShort((short) (maxBytes/1024), buffer, 18);

        packet = new DatagramPacket(buffer,buffer.length);
    }

    public StatsPacket(DatagramPacket p) {
        packet = p;
        buffer = p.getData();
        magic = ShortCodec.readShort(buffer, 0);
        type = ShortCodec.readShort(buffer, 2);
        master = ArrayCodec.readInt(buffer, 4);
        token = ArrayCodec.readInt(buffer, 8);
        rxKb = ArrayCodec.readInt(buffer, 12);
        // Both shorts are widened back to int with their sign kept.
        txKb = ShortCodec.readShort(buffer, 16);
        maxKb = ShortCodec.readShort(buffer, 18);
    }

    public int getRxKb() {
        return rxKb;
    }

    public void setRxKb(int rxKb) {
        this.rxKb = rxKb;
    }

    public int getTxKb() {
        return txKb;
    }

    public void setTxKb(int txKb) {
        this.txKb = txKb;
    }

    public int getMaxKb() {
        return maxKb;
    }

    public void setMaxKb(int maxKb) {
        this.maxKb = maxKb;
    }
}
