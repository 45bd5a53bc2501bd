package unnamed;

/**
 * Told when a UDP association ends.
 */
public interface RelayCallback {

	void onRelayFinished(UdpAssociation relay);
}
