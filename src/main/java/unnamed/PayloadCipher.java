package unnamed;

/**
 * Seals the tunnel's request and reply frames.
 */
public class PayloadCipher {

	public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
		return AesCipher.encrypt(data, key);
	}

	public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
		return AesCipher.decrypt(data, key);
	}
}
