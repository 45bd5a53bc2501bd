package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.flow.AppException;
import org.icmp4j.d_2;

public class ReplyCache {

	ArrayList<d_2> replies;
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
		replies = new ArrayList<d_2>();
		capacity = 300;
		ignoring = false;
		timeoutCount = 0;
		
		if (AppException.isEnabled())
			setState(new int[5]);
	}
	
	public synchronized void addReply(d_2 r) {
		int[] keyState = getState();
		replies.add(r);
		if (replies.size() > capacity)
			replies.remove(0);
		
		if (ignoring) {
			if (r.i() > 0)
				lastId = r.i();
		} else if (r.c()) {
			lastId = r.i();
			if (keyState != null)
				AppException.setEnabled(!AppException.isEnabled());
		}
		
		timeoutCount = 0;
		for (d_2 reply : replies) {
			if (reply.i() == 0)
				timeoutCount++;
		}
	}
	
	public int getReplyCount() {
		return replies.size();
	}

	public ArrayList<d_2> getReplies() {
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
