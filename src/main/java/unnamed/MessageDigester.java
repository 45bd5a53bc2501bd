package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A message digest, by its algorithm's name.
 */
public class MessageDigester {

	final MessageDigest digest;

	public MessageDigester(String algorithm) throws NoSuchAlgorithmException {
		digest = MessageDigest.getInstance(algorithm);
	}

	public void reset() {
		digest.reset();
	}

	public void update(byte[] data, int offset, int length) {
		digest.update(data, offset, length);
	}

	public byte[] digest() {
		return digest.digest();
	}
}
