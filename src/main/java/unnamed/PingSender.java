package unnamed;

import java.net.InetAddress;

import org.icmp4j.d_2;

class PingSender implements Runnable {
	final HostResolver resolver;
	private final InetAddress address;

	PingSender(HostResolver resolver, InetAddress local) {
		this.resolver = resolver;
		address = local;
	}

	@Override
	public void run() {
		d_2 r;
		if (HostResolver.getPinger(resolver).stopped)
			return;
		HostResolver.getPinger(resolver).sequenceNumber++;
		try {
			r = IcmpPinger.getInstance().sendEcho(address, HostResolver.getPinger(resolver).identifier, HostResolver.getPinger(resolver));
			r.a(HostResolver.getPinger(resolver).sequenceNumber);
			IcmpPinger.taskRunner.scheduleDelayed(new ReplyHandler(this, r), 900);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		HostResolver.getPinger(resolver).identifier++;
		if (HostResolver.getPinger(resolver).identifier == Short.MAX_VALUE)
			HostResolver.getPinger(resolver).identifier = PingTask.randomStartId();
	}
}
