package unnamed;

/**
 * What a tab is attached to: its session.
 */
public class Attachment {

	final Session session;

	public Attachment(Session session) {
		this.session = session;
	}

	public Session getSession() {
		return session;
	}
}
