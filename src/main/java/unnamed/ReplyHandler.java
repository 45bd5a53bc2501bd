package unnamed;

import org.icmp4j.d_2;

class ReplyHandler implements Runnable {
	final PingSender sender;
	private final d_2 reply;
	private static final String logPrefix = "RTT: ".intern();
	
	ReplyHandler(PingSender sender, d_2 r) {
		this.sender = sender;
		reply = r;
	}
	
	@Override
	public void run() {
		int[] j = IcmpPinger.getKeyState();
		Logger.log(new StringBuilder(logPrefix).append(reply.i()).toString());
		if (reply.i() == -1) {
			reply.c(true);
			reply.a(false);
			PingEvent event = new PingEvent(PingEvent.TYPE_RECEIVE);
			event.setReply(reply);
			HostResolver.getPinger(sender.resolver).listener.onEvent(event);
			if (j == null)
				reply.a(true);
		} else {
			reply.a(true);
		}
		
		HostResolver.getPinger(sender.resolver).replyCache.addReply(reply);
	}
}
