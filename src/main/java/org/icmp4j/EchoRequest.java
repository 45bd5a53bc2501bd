package org.icmp4j;

import java.net.InetAddress;

import unnamed.PingListener;

/**
 * One echo request and its outcome: target, ICMP sequence, send and receive
 * times, round-trip time (-1 until judged, 0 when lost), done and success.
 */
public class EchoRequest {

	PingListener listener;

	InetAddress address;

	int sequence;

	int counter;

	long sendTime;

	long receiveTime;

	int rtt = -1;

	boolean done;

	boolean success;

	public void setListener(PingListener listener) {
		this.listener = listener;
	}

	public PingListener getListener() {
		return listener;
	}

	public void setAddress(InetAddress address) {
		this.address = address;
	}

	public InetAddress getAddress() {
		return address;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public int getSequence() {
		return sequence;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}

	public long getReceiveTime() {
		return receiveTime;
	}

	/**
	 * A reply's round-trip time: at least 1 ms, as 0 means lost.
	 */
	public void setRtt(int rtt) {
		this.rtt = Math.max(rtt, 1);
	}

	public int getRtt() {
		return rtt;
	}

	/**
	 * Done: a reply came, or the wait ended; a wait that ended without a reply
	 * leaves the request lost.
	 */
	public void setDone(boolean done) {
		this.done = done;
		if (rtt == -1) {
			rtt = 0;
		}
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
