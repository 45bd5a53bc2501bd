package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

class HostResolver implements Runnable {
	final PingTask pinger;
	
	HostResolver(PingTask pingTask) {
		pinger = pingTask;
	}

	@Override
	public void run() {
		try {
			final InetAddress address = InetAddress.getByName(pinger.host);
			pinger.scheduled = IcmpPinger.taskRunner.scheduleRepeating(new PingSender(this, address), 1000);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return;
	}

	static PingTask getPinger(HostResolver resolver) {
		return resolver.pinger;
	}
}
