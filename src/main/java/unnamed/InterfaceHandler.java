package unnamed;

import org.pcap4j.core.PacketListener;
import org.pcap4j.core.PcapNetworkInterface;
import org.pcap4j.packet.EthernetPacket;
import org.pcap4j.packet.IpV4Packet;
import org.pcap4j.packet.Packet;
import org.pcap4j.packet.namednumber.EtherType;

/**
 * Watches one interface for the probe's packets: the interface that carries
 * them is the one to ping on, and they give the own and the gateway's MAC.
 */
class InterfaceHandler implements PacketListener {

	final IcmpPinger pinger;

	final PcapNetworkInterface nif;

	InterfaceHandler(IcmpPinger pinger, PcapNetworkInterface nif) {
		this.pinger = pinger;
		this.nif = nif;
	}

	@Override
	public void gotPacket(Packet packet) {
		if (!(packet instanceof EthernetPacket)) {
			return;
		}
		EthernetPacket frame = (EthernetPacket) packet;
		try {
			IpV4Packet ip = null;
			if (frame.getHeader().getType().equals(EtherType.PPPOE_SESSION_STAGE)) {
				pinger.stripEthernet = true;
				PacketBuilder.pppoe = true;
				ip = pinger.extractIpv4(frame);
			} else if (frame.getPayload() instanceof IpV4Packet) {
				ip = (IpV4Packet) frame.getPayload();
			}
			if (ip == null) {
				return;
			}
			if (ip.getHeader().getDstAddr().getHostAddress().equals(pinger.targetAddress)) {
				pinger.localMac = frame.getHeader().getSrcAddr();
				pinger.gatewayMac = frame.getHeader().getDstAddr();
			} else if (ip.getHeader().getSrcAddr().getHostAddress().equals(pinger.targetAddress)) {
				pinger.localMac = frame.getHeader().getDstAddr();
				pinger.gatewayMac = frame.getHeader().getSrcAddr();
			} else {
				return;
			}
			pinger.interfaceName = nif.getName();
			pinger.interfaceDescription = nif.getDescription() == null ? "" : nif.getDescription();
		} catch (Exception ex) {
			Logger.log(ex);
		}
	}
}
