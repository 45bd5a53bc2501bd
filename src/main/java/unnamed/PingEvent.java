package unnamed;

import org.icmp4j.EchoRequest;

public class PingEvent {

	public static int TYPE_SEND = 100;
	public static int TYPE_RECEIVE = 101;

	int type;
	EchoRequest reply;

	public PingEvent(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public EchoRequest getReply() {
		return reply;
	}

	public void setReply(EchoRequest reply) {
		this.reply = reply;
	}

}
