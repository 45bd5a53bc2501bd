package unnamed;

import org.pcap4j.core.PacketListener;
import org.pcap4j.packet.EthernetPacket;
import org.pcap4j.packet.Packet;

/**
 * Queues the captured Ethernet frames for the pinger.
 */
class CaptureFilter implements PacketListener {

	final IcmpPinger pinger;

	CaptureFilter(IcmpPinger pinger) {
		this.pinger = pinger;
	}

	@Override
	public void gotPacket(Packet packet) {
		if (packet instanceof EthernetPacket) {
			pinger.packetQueue.add(packet);
		}
	}
}
