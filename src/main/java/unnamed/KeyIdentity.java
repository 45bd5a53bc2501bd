package unnamed;

/**
 * A key identity: it can be unlocked with its passphrase, shows its public
 * key, and signs data.
 */
public interface KeyIdentity {

	boolean verify(byte[] passphrase) throws ProtocolException;

	byte[] toBytes();

	byte[] process(byte[] data);

	boolean fail();

	String asString();

	String getName();

	boolean isReady();

	void close();
}
