package unnamed;

/**
 * What a tab's view is connected to: the session record it was opened from.
 */
public class ClientSource {

	SessionRecord document;

	Client client;

	PromptTextField inputTarget;

	public static Anchor createActionButton(String text) {
		return new Anchor(text);
	}

	public Client getClient() {
		return client;
	}

	/**
	 * Connects the client again when it has lost its session.
	 */
	public void reconnect() throws ConnectionException {
		if (!client.isConnected() && !client.isConnecting()) {
			client.connect();
		}
	}

	public ClientSource getContext() {
		return this;
	}

	public PromptTextField getInputTarget() {
		return inputTarget;
	}

	public SessionRecord getDocument() {
		return document;
	}

	public void setDocument(SessionRecord document) {
		this.document = document;
	}
}
