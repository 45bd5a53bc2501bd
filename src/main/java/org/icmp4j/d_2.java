package org.icmp4j;

import java.net.InetAddress;

import unnamed.PingListener;

/**
 * One echo request and its outcome: target, ICMP sequence, send and receive
 * times, round-trip time (-1 until judged, 0 when lost), done and success.
 */
public class d_2 {

	PingListener listener;

	InetAddress address;

	int sequence;

	int counter;

	long sendTime;

	long receiveTime;

	int rtt = -1;

	boolean done;

	boolean success;

	public void a(PingListener listener) {
		this.listener = listener;
	}

	public PingListener b() {
		return listener;
	}

	public void a(InetAddress address) {
		this.address = address;
	}

	public InetAddress o() {
		return address;
	}

	public void e(int sequence) {
		this.sequence = sequence;
	}

	public int m() {
		return sequence;
	}

	public void a(int counter) {
		this.counter = counter;
	}

	public void b(long sendTime) {
		this.sendTime = sendTime;
	}

	public long l() {
		return sendTime;
	}

	public void c(long receiveTime) {
		this.receiveTime = receiveTime;
	}

	public long n() {
		return receiveTime;
	}

	/**
	 * A reply's round-trip time: at least 1 ms, as 0 means lost.
	 */
	public void c(int rtt) {
		this.rtt = Math.max(rtt, 1);
	}

	public int i() {
		return rtt;
	}

	/**
	 * Done: a reply came, or the wait ended; a wait that ended without a reply
	 * leaves the request lost.
	 */
	public void c(boolean done) {
		this.done = done;
		if (rtt == -1) {
			rtt = 0;
		}
	}

	public void a(boolean success) {
		this.success = success;
	}

	public boolean c() {
		return success;
	}
}
