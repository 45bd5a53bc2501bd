package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.flow.AppException;
import org.icmp4j.EchoRequest;

public class ReplyCache {

	ArrayList<EchoRequest> replies;
	int capacity;
	
	boolean ignoring;
	int lastId;
	int timeoutCount;
	int pendingCount;
	private static int[] j;
	
	static {
		if (j != null)
			setState(new int[3]);
	}
	
	public ReplyCache() {
		replies = new ArrayList<EchoRequest>();
		capacity = 300;
		ignoring = false;
		timeoutCount = 0;
		
		if (AppException.isEnabled())
			setState(new int[5]);
	}
	
	public synchronized void addReply(EchoRequest r) {
		int[] keyState = getState();
		replies.add(r);
		if (replies.size() > capacity)
			replies.remove(0);
		
		if (ignoring) {
			if (r.getRtt() > 0)
				lastId = r.getRtt();
		} else if (r.isSuccess()) {
			lastId = r.getRtt();
			if (keyState != null)
				AppException.setEnabled(!AppException.isEnabled());
		}
		
		timeoutCount = 0;
		for (EchoRequest reply : replies) {
			if (reply.getRtt() == 0)
				timeoutCount++;
		}
	}
	
	public int getReplyCount() {
		return replies.size();
	}

	public ArrayList<EchoRequest> getReplies() {
		return replies;
	}

	public int getLastId() {
		return lastId;
	}

	public void setLastId(int lastId) {
		this.lastId = lastId;
	}

	public static void setState(int[] j) {
		ReplyCache.j = j;
	}

	public static int[] getState() {
		return j;
	}

}
