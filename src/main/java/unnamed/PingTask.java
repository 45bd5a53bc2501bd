package unnamed;

import java.net.UnknownHostException;
import java.util.Random;
import java.util.concurrent.Future;

import org.pcap4j.core.NotOpenException;
import org.pcap4j.core.PcapNativeException;

public class PingTask implements PingListener {

	String host;
	short identifier = randomStartId();
	PingListener listener;
	boolean enabled = true;
	ScheduledTask scheduled;
	ReplyCache replyCache = new ReplyCache();
	Future pending;
	int sequenceNumber;
	boolean stopped = false;

	public PingTask(String host) {
		this.host = host;
	}

	public void start() throws UnknownHostException, PcapNativeException, NotOpenException {
		Background.executor.execute(new HostResolver(this));
	}
	
	public void reset() {
		replyCache.getReplies().clear();
		
		if (scheduled != null) {
			scheduled.cancel();
		}
	}

	
	static short randomStartId() {
		short id;
		id = (short) (new Random().nextInt(Short.MAX_VALUE-1000));
		if (id < 1000)
			id += 1000;
		return id;
	}

	@Override
	public void onEvent(PingEvent event) {
		if (listener != null) {
			listener.onEvent(event);
		}
	}
	
	public PingListener getListener() {
		return listener;
	}

	public void setListener(PingListener listener) {
		this.listener = listener;
	}

	public ReplyCache getReplyCache() {
		return replyCache;
	}

	public void setReplyCache(ReplyCache replyCache) {
		this.replyCache = replyCache;
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
	
}
