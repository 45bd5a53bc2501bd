package unnamed;

import java.net.InetAddress;

import org.icmp4j.EchoRequest;

class PingSender implements Runnable {
	final HostResolver resolver;
	private final InetAddress address;

	PingSender(HostResolver resolver, InetAddress address) {
		this.resolver = resolver;
		this.address = address;
	}

	@Override
	public void run() {
		EchoRequest r;
		if (HostResolver.getPinger(resolver).stopped)
			return;
		HostResolver.getPinger(resolver).sequenceNumber++;
		try {
			r = IcmpPinger.getInstance().sendEcho(address, HostResolver.getPinger(resolver).identifier, HostResolver.getPinger(resolver));
			r.setCounter(HostResolver.getPinger(resolver).sequenceNumber);
			IcmpPinger.taskRunner.scheduleDelayed(new ReplyHandler(this, r), 900);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		HostResolver.getPinger(resolver).identifier++;
		if (HostResolver.getPinger(resolver).identifier == Short.MAX_VALUE)
			HostResolver.getPinger(resolver).identifier = PingTask.randomStartId();
	}
}
