package unnamed;

import java.net.Inet4Address;
import java.util.ArrayList;

import org.flow.AppException;
import org.pcap4j.packet.AbstractPacket;
import org.pcap4j.packet.EthernetPacket;
import org.pcap4j.packet.IcmpV4CommonPacket;
import org.pcap4j.packet.IcmpV4EchoPacket;
import org.pcap4j.packet.IpV4Packet;
import org.pcap4j.packet.IpV4Rfc1349Tos;
import org.pcap4j.packet.IpV4Rfc791Tos;
import org.pcap4j.packet.Packet;
import org.pcap4j.packet.TcpMaximumSegmentSizeOption;
import org.pcap4j.packet.TcpNoOperationOption;
import org.pcap4j.packet.TcpPacket;
import org.pcap4j.packet.TcpPacket.TcpOption;
import org.pcap4j.packet.TcpSackPermittedOption;
import org.pcap4j.packet.TcpWindowScaleOption;
import org.pcap4j.packet.UdpPacket;
import org.pcap4j.packet.UnknownPacket;
import org.pcap4j.packet.namednumber.EtherType;
import org.pcap4j.packet.namednumber.IcmpV4Code;
import org.pcap4j.packet.namednumber.IcmpV4Type;
import org.pcap4j.packet.namednumber.IpNumber;
import org.pcap4j.packet.namednumber.IpVersion;
import org.pcap4j.packet.namednumber.TcpPort;
import org.pcap4j.packet.namednumber.UdpPort;
import org.pcap4j.util.MacAddress;

public class PacketBuilder {

	static byte defaultTtl = 0x40;
	static short mss		= 0x5a0;
	static byte wscale			= 6;
	static short defaultWindow = (short) 0xFFFF;
	
	public static boolean pppoe = false;
	public static byte[] pppoeHeader = new byte[] {0x11, 0, 0x44, 0x44, 0, 0x44, 0, 0x21};
	
	public static Packet wrapInEthernet(MacAddress source, MacAddress destination, IpV4Packet.Builder ipPacket) {
		EthernetPacket.Builder packet = null;
		Packet ip = null;
		IpV4Packet e= null;
		AbstractPacket.AbstractBuilder tempBuilder = null;
		EtherType et;
		if (pppoe) {
			et = EtherType.PPPOE_SESSION_STAGE;
			final UnknownPacket.Builder b = new UnknownPacket.Builder();
			final byte[] packet_data = ipPacket.build().getRawData();
			byte[] pppoesl = new byte[2];
			// PPPoE length field covers the PPP protocol id plus the IP packet
			ByteUtils.writeShort((short) (packet_data.length + pppoesl.length), pppoesl, 0);
			byte[] pppoeh = new byte[8];
			System.arraycopy(pppoeHeader, 0, pppoeh, 0, pppoeh.length);
			System.arraycopy(pppoesl, 0, pppoeh, 4, pppoesl.length);
			
			byte[] pppoeframe = new byte[pppoeh.length+packet_data.length];
			System.arraycopy(pppoeh, 0, pppoeframe, 0, pppoeh.length);
			System.arraycopy(packet_data, 0, pppoeframe, 8, packet_data.length);
			b.rawData(pppoeframe);
			tempBuilder = b;
		} else {
			et = EtherType.IPV4;
			tempBuilder = ipPacket;
		}
		packet = new EthernetPacket.Builder();
		packet.dstAddr(destination).srcAddr(source).type(et).payloadBuilder(tempBuilder).paddingAtBuild(true);
		return packet.build();
	}
	
	public static Packet buildIcmpEchoPacket(MacAddress sourceMac, MacAddress destMac, 
			Inet4Address sourceAddress, Inet4Address destAddress, int sequenceNumber)
	{
		IcmpV4EchoPacket.Builder echoPacketBuilder = new IcmpV4EchoPacket.Builder();
		echoPacketBuilder.identifier((short) 3);
		echoPacketBuilder.sequenceNumber((short) sequenceNumber);
		IcmpV4CommonPacket.Builder icmpPacketBuilder = new IcmpV4CommonPacket.Builder();
		icmpPacketBuilder.type(IcmpV4Type.ECHO);
		icmpPacketBuilder.code(IcmpV4Code.NO_CODE);
		icmpPacketBuilder.payloadBuilder(echoPacketBuilder);
		icmpPacketBuilder.correctChecksumAtBuild(true);
		IpV4Packet.Builder ipPacketBuilder = new IpV4Packet.Builder();
		ipPacketBuilder
				.version(IpVersion.IPV4)
				.tos(IpV4Rfc791Tos.newInstance((byte) 0)).ttl((byte) 64)
				.protocol(IpNumber.ICMPV4).srcAddr(sourceAddress)
				.dstAddr(destAddress).payloadBuilder(icmpPacketBuilder)
				.correctChecksumAtBuild(true).correctLengthAtBuild(true);
		return wrapInEthernet(sourceMac, destMac, ipPacketBuilder);
	}
	
	public static Packet buildUdpPacket(MacAddress sourceMac, MacAddress destMac, 
			Inet4Address sourceAddress, short srcPort, Inet4Address destAddress, short destPort, byte[] payload, short identification)
	{
		Packet p = null;
		UdpPacket.Builder udpPacketBuilder = new UdpPacket.Builder();
		udpPacketBuilder.payloadBuilder(new UnknownPacket.Builder().rawData(payload));
		udpPacketBuilder.correctChecksumAtBuild(true);
		udpPacketBuilder.correctLengthAtBuild(true);
		udpPacketBuilder.dstAddr(destAddress);
		udpPacketBuilder.dstPort(new UdpPort(destPort,""));
		udpPacketBuilder.srcAddr(sourceAddress);
		udpPacketBuilder.srcPort(new UdpPort(srcPort,""));
		IpV4Packet.Builder ipPacketBuilder = new IpV4Packet.Builder();
		ipPacketBuilder.correctChecksumAtBuild(true).correctLengthAtBuild(true);
		ipPacketBuilder.dontFragmentFlag(true);
		ipPacketBuilder.paddingAtBuild(true).dstAddr(destAddress);
		ipPacketBuilder.fragmentOffset((short) 0).identification(identification);
		ipPacketBuilder.ihl((byte) 5);
		ipPacketBuilder.moreFragmentFlag(false);
		ipPacketBuilder.protocol(IpNumber.UDP);
		ipPacketBuilder.srcAddr(sourceAddress);
		ipPacketBuilder.tos(IpV4Rfc1349Tos.newInstance((byte) 0));
		ipPacketBuilder.ttl(defaultTtl);
		ipPacketBuilder.version(IpVersion.IPV4);
		ipPacketBuilder.payloadBuilder(udpPacketBuilder);
		p = wrapInEthernet(sourceMac, destMac, ipPacketBuilder);

		return p;
	}
	
	static Packet buildTcpDataPacket(MacAddress srcMac, MacAddress dstMac, Inet4Address srcIp, short srcPort, Inet4Address dstIp, short dstPort, int lastSeq, int lastAck, byte[] payload, short identification) {
		Packet p = null;
		TcpPacket.Builder tcpPacketBuilder = new TcpPacket.Builder();
		
		tcpPacketBuilder.payloadBuilder(new UnknownPacket.Builder().rawData(payload));
		tcpPacketBuilder.correctChecksumAtBuild(true);
		tcpPacketBuilder.correctLengthAtBuild(true);
		tcpPacketBuilder.paddingAtBuild(true);
		tcpPacketBuilder.ack(true);
		tcpPacketBuilder.acknowledgmentNumber(lastAck);
		tcpPacketBuilder.dstAddr(dstIp);
		tcpPacketBuilder.dstPort(new TcpPort(dstPort, ""));
		tcpPacketBuilder.fin(false);
		tcpPacketBuilder.psh(false);
		tcpPacketBuilder.reserved((byte) 0);
		tcpPacketBuilder.rst(false);
		tcpPacketBuilder.sequenceNumber(lastSeq);
		tcpPacketBuilder.srcAddr(srcIp);
		tcpPacketBuilder.srcPort(new TcpPort(srcPort,""));
		tcpPacketBuilder.syn(false);
		tcpPacketBuilder.urg(false);
		
		tcpPacketBuilder.window(defaultWindow);
		
		IpV4Packet.Builder ipPacketBuilder = new IpV4Packet.Builder();
		ipPacketBuilder.correctChecksumAtBuild(true).correctLengthAtBuild(true);
		ipPacketBuilder.dontFragmentFlag(true);
		ipPacketBuilder.paddingAtBuild(true).dstAddr(dstIp);
		ipPacketBuilder.fragmentOffset((short) 0).identification(identification);
		ipPacketBuilder.ihl((byte) 5);
		ipPacketBuilder.moreFragmentFlag(false);
		ipPacketBuilder.protocol(IpNumber.TCP);
		ipPacketBuilder.srcAddr(srcIp);
		ipPacketBuilder.tos(IpV4Rfc1349Tos.newInstance((byte) 0));
		ipPacketBuilder.ttl(defaultTtl);
		ipPacketBuilder.version(IpVersion.IPV4);
		
		ipPacketBuilder.payloadBuilder(tcpPacketBuilder);
		p = wrapInEthernet(srcMac, dstMac, ipPacketBuilder);
		return p;
	}
	
	static Packet buildTcpAckPacket(MacAddress srcMac, MacAddress dstMac, Inet4Address srcIp, short srcPort, Inet4Address dstIp, short dstPort, int lastAck, int lastSeq, short identification) {
		Packet p = null;
		TcpPacket.Builder tcpPacketBuilder = new TcpPacket.Builder();
		
		tcpPacketBuilder.correctChecksumAtBuild(true);
		tcpPacketBuilder.correctLengthAtBuild(true);
		tcpPacketBuilder.paddingAtBuild(true);
		tcpPacketBuilder.ack(true);
		tcpPacketBuilder.acknowledgmentNumber(lastAck);
		tcpPacketBuilder.dstAddr(dstIp);
		tcpPacketBuilder.dstPort(new TcpPort(dstPort, ""));
		tcpPacketBuilder.psh(false);
		tcpPacketBuilder.reserved((byte) 0);
		tcpPacketBuilder.rst(false);
		tcpPacketBuilder.sequenceNumber(lastSeq);
		tcpPacketBuilder.srcAddr(srcIp);
		tcpPacketBuilder.srcPort(new TcpPort(srcPort,""));
		tcpPacketBuilder.syn(false);
		tcpPacketBuilder.urg(false);
		
		tcpPacketBuilder.window(defaultWindow);
		
		IpV4Packet.Builder ipPacketBuilder = new IpV4Packet.Builder();
		ipPacketBuilder.correctChecksumAtBuild(true).correctLengthAtBuild(true);
		ipPacketBuilder.paddingAtBuild(true).dstAddr(dstIp);
		ipPacketBuilder.dontFragmentFlag(true);
		ipPacketBuilder.fragmentOffset((short) 0).identification(identification);
		ipPacketBuilder.ihl((byte) 5);
		ipPacketBuilder.protocol(IpNumber.TCP);
		ipPacketBuilder.srcAddr(srcIp);
		ipPacketBuilder.tos(IpV4Rfc1349Tos.newInstance((byte) 0));
		ipPacketBuilder.ttl(defaultTtl);
		ipPacketBuilder.version(IpVersion.IPV4);
		
		ipPacketBuilder.payloadBuilder(tcpPacketBuilder);
		p = wrapInEthernet(srcMac, dstMac, ipPacketBuilder);
		return p;
	}
	
	static Packet buildTcpSynAckPacket(MacAddress srcMac, MacAddress dstMac, Inet4Address srcIp, short srcPort, Inet4Address dstIp, short dstPort, int lastAck, int lastSeq, short identification) {
		Packet p = null;
		TcpPacket.Builder tcpPacketBuilder = new TcpPacket.Builder();
		
		tcpPacketBuilder.correctChecksumAtBuild(true);
		final int[] j;
		final int[] k = j = IcmpPinger.getKeyState();
		tcpPacketBuilder.correctLengthAtBuild(true);
		tcpPacketBuilder.paddingAtBuild(true);
		tcpPacketBuilder.ack(true);
		tcpPacketBuilder.acknowledgmentNumber(lastAck);
		tcpPacketBuilder.dstAddr(dstIp);
		tcpPacketBuilder.dstPort(new TcpPort(dstPort, ""));
		ArrayList<TcpOption> options = new ArrayList<TcpOption>();
		TcpNoOperationOption tcp_noop = TcpNoOperationOption.getInstance();
		options.add(new TcpMaximumSegmentSizeOption.Builder().maxSegSize(mss).correctLengthAtBuild(true).build());
		options.add(tcp_noop);
		options.add(tcp_noop);
		options.add(TcpSackPermittedOption.getInstance());
		options.add(tcp_noop);
		options.add(new TcpWindowScaleOption.Builder().shiftCount(wscale).correctLengthAtBuild(true).build());
		tcpPacketBuilder.options(options);
		
		tcpPacketBuilder.psh(false);
		tcpPacketBuilder.reserved((byte) 0);
		tcpPacketBuilder.rst(false);
		tcpPacketBuilder.sequenceNumber(lastSeq);
		tcpPacketBuilder.srcAddr(srcIp);
		tcpPacketBuilder.srcPort(new TcpPort(srcPort,""));
		tcpPacketBuilder.syn(true);
		tcpPacketBuilder.urg(false);
		
		tcpPacketBuilder.window(defaultWindow);
		
		IpV4Packet.Builder ipPacketBuilder = new IpV4Packet.Builder();
		ipPacketBuilder.correctChecksumAtBuild(true).correctLengthAtBuild(true);
		ipPacketBuilder.paddingAtBuild(true).dstAddr(dstIp);
		ipPacketBuilder.dontFragmentFlag(true);
		ipPacketBuilder.fragmentOffset((short) 0).identification(identification);
		ipPacketBuilder.ihl((byte) 5);
		ipPacketBuilder.protocol(IpNumber.TCP);
		ipPacketBuilder.srcAddr(srcIp);
		ipPacketBuilder.tos(IpV4Rfc1349Tos.newInstance((byte) 0));
		ipPacketBuilder.ttl(defaultTtl);
		ipPacketBuilder.version(IpVersion.IPV4);
		
		ipPacketBuilder.payloadBuilder(tcpPacketBuilder);
		
		p = wrapInEthernet(srcMac, dstMac, ipPacketBuilder);
		if (j == null)
			AppException.setEnabled(!AppException.isActive());
		return p;
	}
	
	static Packet buildTcpSynPacket(MacAddress srcMac, MacAddress dstMac, Inet4Address srcIp, short srcPort, Inet4Address dstIp, short dstPort, int lastSeq, short identification) {
		Packet p = null;
		TcpPacket.Builder tcpPacketBuilder = new TcpPacket.Builder();
		
		tcpPacketBuilder.correctChecksumAtBuild(true);
		tcpPacketBuilder.correctLengthAtBuild(true);
		tcpPacketBuilder.paddingAtBuild(true);
		tcpPacketBuilder.dstAddr(dstIp);
		tcpPacketBuilder.dstPort(new TcpPort(dstPort, ""));
		ArrayList<TcpOption> options = new ArrayList<TcpOption>();
		TcpNoOperationOption tcp_noop = TcpNoOperationOption.getInstance();
		options.add(new TcpMaximumSegmentSizeOption.Builder().maxSegSize(mss).correctLengthAtBuild(true).build());
		options.add(tcp_noop);
		options.add(new TcpWindowScaleOption.Builder().shiftCount((byte) 6).correctLengthAtBuild(true).build());
		options.add(tcp_noop);
		options.add(tcp_noop);
		options.add(TcpSackPermittedOption.getInstance());
		tcpPacketBuilder.options(options);
		
		tcpPacketBuilder.psh(false);
		tcpPacketBuilder.reserved((byte) 0);
		tcpPacketBuilder.rst(false);
		final int[] k = IcmpPinger.getKeyState();
		tcpPacketBuilder.sequenceNumber(lastSeq);
		tcpPacketBuilder.srcAddr(srcIp);
		final int[] j = k;
		tcpPacketBuilder.srcPort(new TcpPort(srcPort,""));
		tcpPacketBuilder.syn(true);
		tcpPacketBuilder.urg(false);
		
		tcpPacketBuilder.window(defaultWindow);
		
		IpV4Packet.Builder ipPacketBuilder = new IpV4Packet.Builder();
		ipPacketBuilder.correctChecksumAtBuild(true).correctLengthAtBuild(true);
		ipPacketBuilder.paddingAtBuild(true).dstAddr(dstIp);
		ipPacketBuilder.dontFragmentFlag(true);
		ipPacketBuilder.fragmentOffset((short) 0).identification(identification);
		ipPacketBuilder.ihl((byte) 5);
		ipPacketBuilder.protocol(IpNumber.TCP);
		ipPacketBuilder.srcAddr(srcIp);
		ipPacketBuilder.tos(IpV4Rfc1349Tos.newInstance((byte) 0));
		ipPacketBuilder.ttl(defaultTtl);
		ipPacketBuilder.version(IpVersion.IPV4);
		
		ipPacketBuilder.payloadBuilder(tcpPacketBuilder);
		p = wrapInEthernet(srcMac, dstMac, ipPacketBuilder);
		if (AppException.isEnabled())
			IcmpPinger.setKeyState(new int[2]);
		return p;
	}
	
}
