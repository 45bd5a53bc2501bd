package unnamed;

import org.icmp4j.d_2;

public class PingEvent {

	public static int TYPE_SEND = 100;
	public static int TYPE_RECEIVE = 101;

	int type;
	d_2 reply;

	public PingEvent(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public d_2 getReply() {
		return reply;
	}

	public void setReply(d_2 reply) {
		this.reply = reply;
	}

}
