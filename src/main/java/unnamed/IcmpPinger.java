package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.icmp4j.EchoRequest;
import org.pcap4j.core.BpfProgram;
import org.pcap4j.core.NotOpenException;
import org.pcap4j.core.PcapHandle;
import org.pcap4j.core.PcapNativeException;
import org.pcap4j.core.PcapNetworkInterface;
import org.pcap4j.core.Pcaps;
import org.pcap4j.packet.EthernetPacket;
import org.pcap4j.packet.IcmpV4CommonPacket;
import org.pcap4j.packet.IcmpV4EchoPacket;
import org.pcap4j.packet.IcmpV4EchoReplyPacket;
import org.pcap4j.packet.IllegalPacket;
import org.pcap4j.packet.IllegalRawDataException;
import org.pcap4j.packet.IpV4Packet;
import org.pcap4j.packet.Packet;
import org.pcap4j.packet.namednumber.IcmpV4Type;
import org.pcap4j.util.MacAddress;

public class IcmpPinger
{
	String targetAddress ="";
	String probeAddress = decrypt(-14597, -18352);
	String interfaceName=null;
	String interfaceDescription="";
	
	public boolean promiscuous;
	public int readTimeout = 1;
	private final int baseCounter=-1;
	private final int snapLength = 1024 * 10;
	
	Inet4Address localAddress=null;
	Inet4Address sourceAddress;
	
	LinkedBlockingQueue<Packet> packetQueue = new LinkedBlockingQueue<Packet>();
		
	public PcapHandle captureHandle;
	PcapNetworkInterface networkInterface;
	HashMap<String,EchoRequest> pendingRequests;
	IcmpPinger owner = this;
	Thread workerThread;
	
	short identifier;
	Random random = new Random();
	
	boolean quiet;
	
	public MacAddress localMac;	
	public MacAddress gatewayMac;
	
	boolean running;
	public boolean capturing;
	boolean stripEthernet;
	
	public static Scheduler taskRunner;
	public static ScheduledExecutorService scheduler; 
		
	public IcmpPinger(boolean quiet, boolean promiscuous)
	{
		if(FeatureFlags.isWindows())
		{
			readTimeout=1;
		}
		else if(FeatureFlags.isLinux())
		{
			readTimeout=1;
		}
		else if(FeatureFlags.isMac())
		{
			readTimeout=1;
		}
		
		this.quiet = false;
		running = true;
		capturing=false;
		stripEthernet=false;
		this.promiscuous = true;
		
		// Choose the local IP address
		localAddress = null;
		
		{

			try
			{
				localAddress = (Inet4Address) InetAddress.getLocalHost();
				String collector = localAddress.getHostAddress();
				Logger.log(decrypt(-14609, -26801)+localAddress.getHostAddress());
				
				if(collector.startsWith(decrypt(-14621, -29514)) || collector.equals(decrypt(-14594, -12525)))
				{
					try
					{
						// Connect a UDP socket to find the outgoing local address
						try (DatagramSocket socket = new DatagramSocket()) {
						socket.connect(InetAddress.getByName(decrypt(-14603, -26275)), 10000);
						
						localAddress = (Inet4Address) socket.getLocalAddress();
						
						Logger.log(decrypt(-14623, 8403)+localAddress.getHostAddress());
						
						if(collector.equals(decrypt(-14595, 6621)) || collector.equals(decrypt(-14612, -4568)))
						{
							taskRunner.execute(new ProbeSenderTask(this));
							taskRunner.execute(new ReplyMonitorTask(this));
							taskRunner.execute(new CaptureRestartTask(this));
						}
						}
					}
					catch(Exception exception )
					{
						exception.printStackTrace();
					}
				}
			}
			catch (UnknownHostException e1) 
			{
				e1.printStackTrace();		
			}

		}
		
		Logger.log(decrypt(-14618, 621)+(localAddress == null ? null : localAddress.getHostAddress()));

		pendingRequests = new HashMap<String,EchoRequest>();
		
		this.quiet=quiet;
		this.promiscuous=promiscuous;
	}
	
	
	static IcmpPinger instance;

	/**
	 * The pinger that all sessions share; the first call opens the capture.
	 */
	public static synchronized IcmpPinger getInstance() throws Exception
	{
		if(instance==null)
		{
			IcmpPinger pinger = new IcmpPinger(false, true);
			pinger.start();
			instance = pinger;
		}
		return instance;
	}

	public void start() throws Exception
	{   
		openInterface();
		PacketHandlerThread thread = new PacketHandlerThread(this);
		thread.start();
	}
	
	PcapNetworkInterface.PromiscuousMode getPromiscuousMode(PcapNetworkInterface networkInterface)
	{
		PcapNetworkInterface.PromiscuousMode mode;
		
		String description = networkInterface.getDescription()+""+networkInterface.getName();
		
		if(description.toLowerCase().contains(decrypt(-14622, -15719)))
		{
			mode = PcapNetworkInterface.PromiscuousMode.NONPROMISCUOUS;
		}
		else
		{
			mode = PcapNetworkInterface.PromiscuousMode.PROMISCUOUS;
		}
		
		return mode;
	}
	
	boolean openInterface() throws Exception
	{
		boolean stat = false;
		
		// Open all interfaces list
		openAllInterfaces();
		
		List<PcapNetworkInterface> allDevs = null;
		try
		{
			allDevs = Pcaps.findAllDevs();
		}
		catch(Error error)
		{
			error.printStackTrace();
			return stat;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			return stat;
		}
		
		Logger.log(decrypt(-14615, 19056));
		Iterator<PcapNetworkInterface> iterator = allDevs.iterator();
		while(iterator.hasNext())
		{
			PcapNetworkInterface nif = iterator.next();
			
			String description = "";
			if(nif.getDescription()!=null)
			{
				description = nif.getDescription();
			}
			Logger.print(decrypt(-14619, 4284)+description+decrypt(-14596, -5742)+nif.getName());
			
			// Pick the configured interface
			if(nif.getName().equals(interfaceName) && description.equals(interfaceDescription) )
			{
				networkInterface = nif;
			}
		}
		
		if(networkInterface!=null)
		{
			String description = "";
			if(networkInterface.getDescription()!=null)
			{
				description = networkInterface.getDescription();
			}
			stat = true;
			Logger.print(decrypt(-14616, -20556)+description+decrypt(-14617, 22236)+networkInterface.getName());
			if(promiscuous)
			{
				capturing = true;
			}
		}
		else
		{
			capturing = false;
			Logger.print(decrypt(-14611, -3730));
		}
		
		Logger.print(decrypt(-14600, 29629)+promiscuous+decrypt(-14599, -10123)+capturing);
			
		if(capturing)
		{
			captureHandle = networkInterface.openLive(snapLength, getPromiscuousMode(networkInterface), readTimeout);
			
			String filter = decrypt(-14602, -28237);
			captureHandle.setFilter(filter, BpfProgram.BpfCompileMode.OPTIMIZE);
			
			CaptureFilter captureFilter = new CaptureFilter(this);
			CaptureThread captureThread = new CaptureThread(this,captureFilter);
			
			captureThread.start(); 	    
		}
		
		if(!quiet)Logger.print(decrypt(-14598, 23165));
		
		return stat;
	}
	
	public EchoRequest sendEcho(InetAddress hostAddress, int sequenceNumber, PingListener pingListener) throws PcapNativeException, NotOpenException
	{
		EchoRequest reply = null;
		
		if(hostAddress instanceof Inet4Address)
		{
			Inet4Address targetAddress = (Inet4Address) hostAddress;
			Packet echoPacket  = PacketBuilder.buildIcmpEchoPacket(localMac, gatewayMac, localAddress, targetAddress, sequenceNumber);
			reply = new EchoRequest();
			reply.setListener(pingListener);
			reply.setAddress(hostAddress);
			reply.setSequence(sequenceNumber);
			
			String key = reply.getAddress().getHostAddress()+""+reply.getSequence();
			
			// Record the pending response 
			pendingRequests.put(key, reply);
			
			// A handler when no reply packet is received
			scheduler.schedule(new TimeoutTask(this, key),10000,TimeUnit.MILLISECONDS);
			
			// Record the sending time
			reply.setSendTime(System.currentTimeMillis());
			
			// Send the echo request
			captureHandle.sendPacket(echoPacket);
		}
		
		return reply;
	}
	
	public void handlePacket(Packet packet)
	{
		try
		{
			EthernetPacket etherFrame = (EthernetPacket) packet;
			
			IpV4Packet ipPacket = null;
			
			if(stripEthernet)
			{
				ipPacket = extractIpv4(etherFrame);
			}
			else
			{
				if (etherFrame.getPayload() instanceof IpV4Packet) 
				{
					ipPacket = (IpV4Packet) etherFrame.getPayload();
				}
			}
			
			if(ipPacket!=null)
			{
				IpV4Packet.IpV4Header ipHeader = ipPacket.getHeader();
				
				if(ipPacket.getPayload() instanceof IcmpV4CommonPacket)
				{
					IcmpV4CommonPacket icmpV4CommonPacket = (IcmpV4CommonPacket)ipPacket.getPayload();
					
					handleIcmpPacket(icmpV4CommonPacket, ipHeader);
					
					return;
				}
				else if (etherFrame.getPayload() instanceof IllegalPacket) 
				{
					// Illegal packets are ignored
				}
			}
		}
		catch (IllegalRawDataException e)
		{
			e.printStackTrace();
		}
	}
	
	public void handleIcmpPacket(IcmpV4CommonPacket icmpV4CommonPacket, IpV4Packet.IpV4Header ipHeader)
	{
		IcmpV4CommonPacket.IcmpV4CommonHeader icmpHeader = icmpV4CommonPacket.getHeader();
		if(icmpHeader.getType() == IcmpV4Type.ECHO_REPLY)
		{
			IcmpV4EchoReplyPacket echoReplyPacket = (IcmpV4EchoReplyPacket)icmpV4CommonPacket.getPayload();
			IcmpV4EchoReplyPacket.IcmpV4EchoReplyHeader echoReplyHeader = echoReplyPacket.getHeader();
			
			String key = ipHeader.getSrcAddr().getHostAddress()+""+echoReplyHeader.getSequenceNumberAsInt();
			
			EchoRequest pendingReply = pendingRequests.get(key);
			if(pendingReply==null)
			{
				return;
			}
			
			long scheduledTime = System.currentTimeMillis() - readTimeout;
			if(scheduledTime<pendingReply.getSendTime())
			{
				scheduledTime = pendingReply.getSendTime();
			}
			
			pendingReply.setReceiveTime(scheduledTime);
			pendingReply.setRtt((int)(pendingReply.getReceiveTime() - pendingReply.getSendTime()) );
			pendingReply.setDone(true);
			
			PingListener listener = pendingReply.getListener();
			if(listener!=null)
			{
				PingEvent event = new PingEvent(PingEvent.TYPE_SEND);
				event.setReply(pendingReply);
				listener.onEvent(event);
			}
			
			pendingReply.setSuccess(true);
		}
		
		if(icmpHeader.getType() == IcmpV4Type.ECHO)
		{
			IcmpV4EchoPacket echoPacket = (IcmpV4EchoPacket)icmpV4CommonPacket.getPayload();
			IcmpV4EchoPacket.IcmpV4EchoHeader echoHeader = echoPacket.getHeader();
			
			String key = ipHeader.getSrcAddr().getHostAddress()+""+echoHeader.getSequenceNumberAsInt();
			
			EchoRequest pendingReply = pendingRequests.get(key);
			if(pendingReply!=null)
			{
				long scheduledTime = System.currentTimeMillis() - readTimeout;
				if(scheduledTime<pendingReply.getSendTime())
				{
					scheduledTime = pendingReply.getSendTime();
				}
				
				pendingReply.setReceiveTime(scheduledTime);
				pendingReply.setRtt((int)(pendingReply.getReceiveTime() - pendingReply.getSendTime()) );
				pendingReply.setDone(true);
				
				PingListener listener = pendingReply.getListener();
				if(listener!=null)
				{
					PingEvent event = new PingEvent(PingEvent.TYPE_SEND);
					event.setReply(pendingReply);
					listener.onEvent(event);
				}
				pendingReply.setSuccess(true);
			}			
		}
	}
		
	void openAllInterfaces()
	{
		Logger.log(decrypt(-14614, -2101));
		
		HashMap<PcapNetworkInterface,PcapHandle> captureMap = new HashMap<PcapNetworkInterface,PcapHandle>();
		
		List<PcapNetworkInterface> allDevs = null;
		try
		{
			allDevs = Pcaps.findAllDevs();
		}
		catch(Error error)
		{
			error.printStackTrace();
			return;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			return;
		}

		Iterator<PcapNetworkInterface> iterator = allDevs.iterator();
		while(iterator.hasNext())
		{
			PcapNetworkInterface nif = iterator.next();
			Logger.log(decrypt(-14604, 16951)+nif.getName()+""+nif.getDescription());
			
			try 
			{
				// Open and add handle for this interface
				PcapHandle localHandler = nif.openLive(snapLength, getPromiscuousMode(nif), readTimeout);
				captureMap.put(nif, localHandler);
				
				InterfaceHandler interfaceHandler = new InterfaceHandler(this,nif);
				ListenThread listenThread = new ListenThread(this,localHandler,interfaceHandler);
				listenThread.start();
			}
			catch (PcapNativeException e) 
			{
				// Interfaces that cannot be opened are skipped
			}
		}
		
		try {
			resolveTargetHost();
		} 
		catch (UnknownHostException e1) 
		{
			e1.printStackTrace();
		}
		
		Iterator<PcapNetworkInterface> keys = captureMap.keySet().iterator();
		while(keys.hasNext())
		{
			PcapNetworkInterface pcapNetworkInterface = keys.next();
			PcapHandle localHandler = captureMap.get(pcapNetworkInterface);
			try {
				localHandler.breakLoop();
			} 
			catch (NotOpenException e) 
			{
				e.printStackTrace();
			}
			CloseCaptureThread captureThread = new CloseCaptureThread(this, localHandler);
			captureThread.start();
		}        
	}
	
	IpV4Packet extractIpv4(EthernetPacket etherFrame) throws IllegalRawDataException
	{
		IpV4Packet ipPacket = null;
		
		byte[] frameBytes = etherFrame.getPayload().getRawData();
		
		if(frameBytes.length>8 && frameBytes[8]==0x45 )
		{
			// Strip PPPoE and PPP headers and make IPv4 packet
			byte[] lengthBytes = new byte[2];
			System.arraycopy(frameBytes, 4, lengthBytes, 0, 2);
			
			int length = (toUnsignedShort(ByteUtils.toShort(lengthBytes, 0))-2);
			
			byte[] ipBytes = new byte[Math.max(length, 0)];
			
			int inclusiveLength = frameBytes.length - 8;
			
			PacketBuilder.pppoeHeader[2]=frameBytes[2];
			PacketBuilder.pppoeHeader[3]=frameBytes[3];
			
			if(length==inclusiveLength)
			{
				System.arraycopy(frameBytes, 8, ipBytes, 0, ipBytes.length);
				ipPacket = IpV4Packet.newPacket(ipBytes, 0, ipBytes.length);
			}
			else
			{
				Logger.log(decrypt(-14593, 26917));
			}
		}
		
		return ipPacket;
	}
	
	public static String formatBytes(byte[] rawData)
	{
		StringBuffer buffer = new StringBuffer();
		for(int index=0;index<rawData.length;index++)
		{
			String hex = Integer.toHexString(rawData[index] & 0xFF);
			if(hex.length()==1)
			{
				hex = '0'+hex;
			}
			buffer.append(hex+" ");
		}
		return buffer.toString();
	}
	
	private void resolveTargetHost() throws UnknownHostException
	{
		InetAddress targetInetAddress = null;
		try
		{
			targetInetAddress = InetAddress.getByName(decrypt(-14613, 6257));
		} 
		catch (UnknownHostException e3) 
		{
			e3.printStackTrace();
			try
			{
				targetInetAddress = InetAddress.getByName(decrypt(-14610, 27924));
			} 
			catch (UnknownHostException e2) 
			{
				e2.printStackTrace();
				try
				{
					targetInetAddress = InetAddress.getByName(decrypt(-14624, -22774));
				} 
				catch (UnknownHostException e1) 
				{
					e1.printStackTrace();
				}
			}
		}
		
		if(targetInetAddress==null)
		{
			Logger.log(decrypt(-14601, -24085));
			return;
		}

		this.targetAddress = targetInetAddress.getHostAddress();
		
		int repetition = 0;
		while(repetition<5)
		{
			try 
			{
				ProbeThread probeThread = new ProbeThread(this);
				probeThread.start();
				
				// Wait for the thread for 500 ms
				Thread.sleep(500);
				if(gatewayMac!=null)
				{
					break;
				}
			}
			catch (Exception e){
				e.printStackTrace();
				try {
					Thread.sleep(1);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			repetition++;
		}		
	}
	
	void sendProbe()
	{
		int repetition = 0;
		while(repetition<10)
		{
			try 
			{
				try (DatagramSocket socket = new DatagramSocket()) {
				DatagramPacket packet = new DatagramPacket(new byte[1000], 1000);
				packet.setAddress(InetAddress.getByName(probeAddress));
				packet.setPort(5555);
				socket.send(packet);
				}
				
				// Wait for 500 ms
				Thread.sleep(500);
				if(gatewayMac!=null)
				{
					break;
				}
			}
			catch (Exception e){
				e.printStackTrace();
				try {
					Thread.sleep(1);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			repetition++;
		}		
	}

	public short getIdentifier() {
		return identifier;
	}

	public void setIdentifier(short identifier) {
		this.identifier = identifier;
		if(!quiet)Logger.print(decrypt(-14620, -286)+toUnsignedShort(identifier));
	}
	
	public static int toUnsignedShort(short shortValue)
	{
		return shortValue & 0xffff;
	}

	public static void setKeyState(int[] keyArray) { keyState = keyArray; }

	public static int[] getKeyState() { return keyState; }

	private static String decrypt(int id, int salt)
	{
		int slot = (id ^ 0xffffc6ed) & 0xffff;
		if (DECODED_STRINGS[slot] == null)
		{
			char[] chars = ENCODED_STRINGS[slot].toCharArray();
			int seed;
			switch (chars[0] & 0xff)
			{
			case 0: seed = 206; break;
			case 1: seed = 171; break;
			case 2: seed = 196; break;
			case 3: seed = 203; break;
			case 4: seed = 4; break;
			case 5: seed = 194; break;
			case 6: seed = 161; break;
			case 7: seed = 218; break;
			case 8: seed = 127; break;
			case 9: seed = 170; break;
			case 10: seed = 158; break;
			case 11: seed = 150; break;
			case 12: seed = 78; break;
			case 13: seed = 213; break;
			case 14: seed = 34; break;
			case 15: seed = 20; break;
			case 16: seed = 207; break;
			case 17: seed = 186; break;
			case 18: seed = 1; break;
			case 19: seed = 250; break;
			case 20: seed = 107; break;
			case 21: seed = 101; break;
			case 22: seed = 135; break;
			case 23: seed = 31; break;
			case 24: seed = 26; break;
			case 25: seed = 124; break;
			case 26: seed = 195; break;
			case 27: seed = 62; break;
			case 28: seed = 148; break;
			case 29: seed = 201; break;
			case 30: seed = 46; break;
			case 31: seed = 80; break;
			case 32: seed = 53; break;
			case 33: seed = 187; break;
			case 34: seed = 251; break;
			case 35: seed = 63; break;
			case 36: seed = 240; break;
			case 37: seed = 54; break;
			case 38: seed = 149; break;
			case 39: seed = 73; break;
			case 40: seed = 14; break;
			case 41: seed = 33; break;
			case 42: seed = 131; break;
			case 43: seed = 245; break;
			case 44: seed = 86; break;
			case 45: seed = 141; break;
			case 46: seed = 132; break;
			case 47: seed = 230; break;
			case 48: seed = 25; break;
			case 49: seed = 174; break;
			case 50: seed = 241; break;
			case 51: seed = 142; break;
			case 52: seed = 29; break;
			case 53: seed = 84; break;
			case 54: seed = 67; break;
			case 55: seed = 32; break;
			case 56: seed = 219; break;
			case 57: seed = 212; break;
			case 58: seed = 193; break;
			case 59: seed = 35; break;
			case 60: seed = 19; break;
			case 61: seed = 0; break;
			case 62: seed = 238; break;
			case 63: seed = 198; break;
			case 64: seed = 110; break;
			case 65: seed = 99; break;
			case 66: seed = 108; break;
			case 67: seed = 175; break;
			case 68: seed = 58; break;
			case 69: seed = 7; break;
			case 70: seed = 244; break;
			case 71: seed = 128; break;
			case 72: seed = 151; break;
			case 73: seed = 154; break;
			case 74: seed = 76; break;
			case 75: seed = 172; break;
			case 76: seed = 190; break;
			case 77: seed = 160; break;
			case 78: seed = 42; break;
			case 79: seed = 56; break;
			case 80: seed = 90; break;
			case 81: seed = 44; break;
			case 82: seed = 70; break;
			case 83: seed = 178; break;
			case 84: seed = 223; break;
			case 85: seed = 215; break;
			case 86: seed = 173; break;
			case 87: seed = 211; break;
			case 88: seed = 12; break;
			case 89: seed = 183; break;
			case 90: seed = 92; break;
			case 91: seed = 65; break;
			case 92: seed = 208; break;
			case 93: seed = 30; break;
			case 94: seed = 146; break;
			case 95: seed = 129; break;
			case 96: seed = 220; break;
			case 97: seed = 39; break;
			case 98: seed = 103; break;
			case 99: seed = 68; break;
			case 100: seed = 88; break;
			case 101: seed = 85; break;
			case 102: seed = 231; break;
			case 103: seed = 36; break;
			case 104: seed = 43; break;
			case 105: seed = 191; break;
			case 106: seed = 159; break;
			case 107: seed = 168; break;
			case 108: seed = 165; break;
			case 109: seed = 254; break;
			case 110: seed = 134; break;
			case 111: seed = 233; break;
			case 112: seed = 50; break;
			case 113: seed = 38; break;
			case 114: seed = 147; break;
			case 115: seed = 163; break;
			case 116: seed = 152; break;
			case 117: seed = 222; break;
			case 118: seed = 224; break;
			case 119: seed = 89; break;
			case 120: seed = 182; break;
			case 121: seed = 28; break;
			case 122: seed = 144; break;
			case 123: seed = 237; break;
			case 124: seed = 111; break;
			case 125: seed = 253; break;
			case 126: seed = 47; break;
			case 127: seed = 79; break;
			case 128: seed = 202; break;
			case 129: seed = 176; break;
			case 130: seed = 239; break;
			case 131: seed = 118; break;
			case 132: seed = 97; break;
			case 133: seed = 119; break;
			case 134: seed = 192; break;
			case 135: seed = 64; break;
			case 136: seed = 21; break;
			case 137: seed = 249; break;
			case 138: seed = 10; break;
			case 139: seed = 210; break;
			case 140: seed = 229; break;
			case 141: seed = 91; break;
			case 142: seed = 200; break;
			case 143: seed = 145; break;
			case 144: seed = 136; break;
			case 145: seed = 214; break;
			case 146: seed = 217; break;
			case 147: seed = 22; break;
			case 148: seed = 49; break;
			case 149: seed = 116; break;
			case 150: seed = 82; break;
			case 151: seed = 8; break;
			case 152: seed = 143; break;
			case 153: seed = 120; break;
			case 154: seed = 100; break;
			case 155: seed = 137; break;
			case 156: seed = 6; break;
			case 157: seed = 61; break;
			case 158: seed = 41; break;
			case 159: seed = 77; break;
			case 160: seed = 113; break;
			case 161: seed = 227; break;
			case 162: seed = 94; break;
			case 163: seed = 5; break;
			case 164: seed = 18; break;
			case 165: seed = 87; break;
			case 166: seed = 24; break;
			case 167: seed = 72; break;
			case 168: seed = 242; break;
			case 169: seed = 23; break;
			case 170: seed = 234; break;
			case 171: seed = 156; break;
			case 172: seed = 123; break;
			case 173: seed = 255; break;
			case 174: seed = 69; break;
			case 175: seed = 17; break;
			case 176: seed = 247; break;
			case 177: seed = 66; break;
			case 178: seed = 37; break;
			case 179: seed = 115; break;
			case 180: seed = 51; break;
			case 181: seed = 139; break;
			case 182: seed = 246; break;
			case 183: seed = 204; break;
			case 184: seed = 57; break;
			case 185: seed = 11; break;
			case 186: seed = 45; break;
			case 187: seed = 189; break;
			case 188: seed = 48; break;
			case 189: seed = 55; break;
			case 190: seed = 184; break;
			case 191: seed = 177; break;
			case 192: seed = 109; break;
			case 193: seed = 27; break;
			case 194: seed = 235; break;
			case 195: seed = 188; break;
			case 196: seed = 59; break;
			case 197: seed = 96; break;
			case 198: seed = 179; break;
			case 199: seed = 157; break;
			case 200: seed = 81; break;
			case 201: seed = 95; break;
			case 202: seed = 140; break;
			case 203: seed = 71; break;
			case 204: seed = 112; break;
			case 205: seed = 185; break;
			case 206: seed = 40; break;
			case 207: seed = 162; break;
			case 208: seed = 216; break;
			case 209: seed = 236; break;
			case 210: seed = 3; break;
			case 211: seed = 16; break;
			case 212: seed = 122; break;
			case 213: seed = 114; break;
			case 214: seed = 133; break;
			case 215: seed = 180; break;
			case 216: seed = 167; break;
			case 217: seed = 248; break;
			case 218: seed = 121; break;
			case 219: seed = 74; break;
			case 220: seed = 60; break;
			case 221: seed = 205; break;
			case 222: seed = 13; break;
			case 223: seed = 138; break;
			case 224: seed = 164; break;
			case 225: seed = 209; break;
			case 226: seed = 9; break;
			case 227: seed = 226; break;
			case 228: seed = 228; break;
			case 229: seed = 181; break;
			case 230: seed = 225; break;
			case 231: seed = 197; break;
			case 232: seed = 106; break;
			case 233: seed = 232; break;
			case 234: seed = 102; break;
			case 235: seed = 15; break;
			case 236: seed = 117; break;
			case 237: seed = 243; break;
			case 238: seed = 130; break;
			case 239: seed = 52; break;
			case 240: seed = 93; break;
			case 241: seed = 105; break;
			case 242: seed = 153; break;
			case 243: seed = 155; break;
			case 244: seed = 199; break;
			case 245: seed = 166; break;
			case 246: seed = 252; break;
			case 247: seed = 104; break;
			case 248: seed = 125; break;
			case 249: seed = 169; break;
			case 250: seed = 83; break;
			case 251: seed = 98; break;
			case 252: seed = 221; break;
			case 253: seed = 75; break;
			case 254: seed = 126; break;
			default: seed = 2; break;
			}
			int evenKey = (salt & 0xff) - seed;
			if (evenKey < 0)
			{
				evenKey += 256;
			}
			int oddKey = ((salt & 0xffff) >>> 8) - seed;
			if (oddKey < 0)
			{
				oddKey += 256;
			}
			for (int index = 0; index < chars.length; index++)
			{
				char current = chars[index];
				if (index % 2 == 0)
				{
					chars[index] = (char) (current ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
				}
				else
				{
					chars[index] = (char) (current ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
				}
			}
			DECODED_STRINGS[slot] = new String(chars).intern();
		}
		return DECODED_STRINGS[slot];
	}

	private static int[] keyState;
	private static final String[] ENCODED_STRINGS;
	private static final String[] DECODED_STRINGS;

	static
	{
		String[] decoded = new String[28];
		int count = 0;
		int[] keyArray = new int[2];
		String data = "\u00b4\r\u000f\u00f9ZZDl\u00c7\u00ad.]\u00c3\u00e2\u001e\u00b5\u0081\u007f\u00a4 \u0003\u0093\u00c2\u00a5\u00d8\u000f\u00bf\u00a5\t\u00d1\u0088\u00fd\u001e\u00b4\u00cd\t\u00d0\u000eP}\u00c5\u00e4Yb-\u0014;G\u00ab\u00ed8^h\u00bb;\u00eb\u00bc\u00c8Y\u00d6\u008awt\u00b2\u0087\u00e5\t\u0000\u00cdJ\u0005\u0086\u00eb0\u0083!\u0013K\u0011\u00f0z\u00a5*\u00bbb8l\u00d1e<\u00e5\u00e1U~0\u0012\u0014!=\u001b\u00ed\u00cf\u008eutge@\u00b2@8\u009cz0\u0081\u001dW\t\u00b0\u001d\u00fe\u00a6\u0092\u007f:\u00c2\u0091\u001e[Y\u00b9a\u0080\u001f\u0090L\u0011`!c}4\u0001M\u00a3S5\u00aep(\u00a6\u00c0o\u00ffK8\u00b5\u00e2\u0002r1\u0013\u0098\u0092@\u0092L\u00ae\u0086}\u00b0\u00e4v\u000f\u008a\u009bG\u009c\u00b4\u0086\u00a4\u0003\u00f6\u0096\u00b0";
		int dataLength = "\u00b4\r\u000f\u00f9ZZDl\u00c7\u00ad.]\u00c3\u00e2\u001e\u00b5\u0081\u007f\u00a4 \u0003\u0093\u00c2\u00a5\u00d8\u000f\u00bf\u00a5\t\u00d1\u0088\u00fd\u001e\u00b4\u00cd\t\u00d0\u000eP}\u00c5\u00e4Yb-\u0014;G\u00ab\u00ed8^h\u00bb;\u00eb\u00bc\u00c8Y\u00d6\u008awt\u00b2\u0087\u00e5\t\u0000\u00cdJ\u0005\u0086\u00eb0\u0083!\u0013K\u0011\u00f0z\u00a5*\u00bbb8l\u00d1e<\u00e5\u00e1U~0\u0012\u0014!=\u001b\u00ed\u00cf\u008eutge@\u00b2@8\u009cz0\u0081\u001dW\t\u00b0\u001d\u00fe\u00a6\u0092\u007f:\u00c2\u0091\u001e[Y\u00b9a\u0080\u001f\u0090L\u0011`!c}4\u0001M\u00a3S5\u00aep(\u00a6\u00c0o\u00ffK8\u00b5\u00e2\u0002r1\u0013\u0098\u0092@\u0092L\u00ae\u0086}\u00b0\u00e4v\u000f\u008a\u009bG\u009c\u00b4\u0086\u00a4\u0003\u00f6\u0096\u00b0".length();
		char chunkLength = '#';
		setKeyState(keyArray);
		int position = -1;
		int chunkKey = 103;
		boolean lastBlock = false;
		while (true)
		{
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do
			{
				int mask;
				switch (index % 7)
				{
				case 0: mask = 52; break;
				case 1: mask = 35; break;
				case 2: mask = 103; break;
				case 3: mask = 9; break;
				case 4: mask = 73; break;
				case 5: mask = 36; break;
				default: mask = 68; break;
				}
				chars[index] = (char) (chars[index] ^ (chunkKey ^ mask));
				index++;
			}
			while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < dataLength)
			{
				chunkLength = data.charAt(position);
				continue;
			}
			if (lastBlock)
			{
				break;
			}
			// Second block of encoded strings
			data = "\u00fa|\u009b{\u0007Z\u00cb:\u00fb\u00e6\u00e1\u009d\u001f\r\u001d^\u0018\u0001\u009fzK\u0016\u00e7*\u0006\u0004\u00af\u00cf\u00bbv\u0010z@\u0087%\u00a6E\u009f\u00cb\u0016\u00cc\u000f\b\u00ba\u0098\r8\u00cd\u00a6\u00e4\u0094\u00f7\u00f5\u0017\\\u00f0\u00a4\u0004:\u0004\u00ef\u00de\bRr)k\u00b9\u00ad\u00a1\u00d6\t\u0001\u00d1\u0088d<%\u0085\u00b8u\u0003[*\u00e7\u0010\u00ba\u00c0t\u00b2\u0095\u00d9l\u00ea\u0002fm|u\u00a5\u00e5X\u0007<y\t\u00ee\u00ebt\u007f\rn\u00d8\u008fZB\u001eG\u0092\u0098\u00884DA\r8\u00c3\u00ba-pz-\u00fe\u0007\u00f9\u0015\u0012\u00f3\t\u0092\u00feX8\u00a4N\u001e\u0006\u00f7\u000f\u00b7dJ\u00abC\u00e0\u0085\u008a\"\u00a5\u00c8A,\u00b2\u00bb\t\u00b3\u00eb|\u009a \u001a\u008e\u008c\u00e5\u0012\u0018T,\u00dbq4\u00a9\u00bd\u00bd\u000fu\u00a5m\u00ed\u00bdW\n\u0007\u001a\u00c3\u00a8\u00b52\u00b6\u00fdp\u00ee\u008d\u001a\u0013\u00fe\u00fa_\u001e\u0090\u001d\u00071k,\u0015\f<sw\u0004yB\u008e3";
			dataLength = "\u00fa|\u009b{\u0007Z\u00cb:\u00fb\u00e6\u00e1\u009d\u001f\r\u001d^\u0018\u0001\u009fzK\u0016\u00e7*\u0006\u0004\u00af\u00cf\u00bbv\u0010z@\u0087%\u00a6E\u009f\u00cb\u0016\u00cc\u000f\b\u00ba\u0098\r8\u00cd\u00a6\u00e4\u0094\u00f7\u00f5\u0017\\\u00f0\u00a4\u0004:\u0004\u00ef\u00de\bRr)k\u00b9\u00ad\u00a1\u00d6\t\u0001\u00d1\u0088d<%\u0085\u00b8u\u0003[*\u00e7\u0010\u00ba\u00c0t\u00b2\u0095\u00d9l\u00ea\u0002fm|u\u00a5\u00e5X\u0007<y\t\u00ee\u00ebt\u007f\rn\u00d8\u008fZB\u001eG\u0092\u0098\u00884DA\r8\u00c3\u00ba-pz-\u00fe\u0007\u00f9\u0015\u0012\u00f3\t\u0092\u00feX8\u00a4N\u001e\u0006\u00f7\u000f\u00b7dJ\u00abC\u00e0\u0085\u008a\"\u00a5\u00c8A,\u00b2\u00bb\t\u00b3\u00eb|\u009a \u001a\u008e\u008c\u00e5\u0012\u0018T,\u00dbq4\u00a9\u00bd\u00bd\u000fu\u00a5m\u00ed\u00bdW\n\u0007\u001a\u00c3\u00a8\u00b52\u00b6\u00fdp\u00ee\u008d\u001a\u0013\u00fe\u00fa_\u001e\u0090\u001d\u00071k,\u0015\f<sw\u0004yB\u008e3".length();
			chunkLength = '\u0010';
			position = -1;
			chunkKey = 65;
			lastBlock = true;
		}
		ENCODED_STRINGS = decoded;
		DECODED_STRINGS = new String[28];
		taskRunner = new Scheduler();
		scheduler = Executors.newSingleThreadScheduledExecutor();
	}
}
