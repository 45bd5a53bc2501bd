package unnamed;

import org.icmp4j.EchoRequest;

class ReplyHandler implements Runnable {
	final PingSender sender;
	private final EchoRequest reply;
	private static final String logPrefix = "RTT: ";
	
	ReplyHandler(PingSender sender, EchoRequest r) {
		this.sender = sender;
		reply = r;
	}
	
	@Override
	public void run() {
		int[] j = IcmpPinger.getKeyState();
		Logger.log(new StringBuilder(logPrefix).append(reply.getRtt()).toString());
		if (reply.getRtt() == -1) {
			reply.setDone(true);
			reply.setSuccess(false);
			PingEvent event = new PingEvent(PingEvent.TYPE_RECEIVE);
			event.setReply(reply);
			HostResolver.getPinger(sender.resolver).listener.onEvent(event);
			if (j == null)
				reply.setSuccess(true);
		} else {
			reply.setSuccess(true);
		}
		
		HostResolver.getPinger(sender.resolver).replyCache.addReply(reply);
	}
}
