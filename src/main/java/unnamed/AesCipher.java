package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the 24-byte key as given; a random IV goes before the ciphertext.
 */
public class AesCipher {

	static final SecureRandom random = new SecureRandom();

	/** Encrypts. */
	public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
		byte[] iv = new byte[16];
		random.nextBytes(iv);
		byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
		byte[] out = new byte[16 + sealed.length];
		System.arraycopy(iv, 0, out, 0, 16);
		System.arraycopy(sealed, 0, out, 16, sealed.length);
		return out;
	}

	/** Decrypts what {@link #encrypt} made. */
	public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
		byte[] iv = new byte[16];
		System.arraycopy(data, 0, iv, 0, 16);
		return cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data, 16, data.length - 16);
	}

	static Cipher cipher(int mode, byte[] key, byte[] iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		return cipher;
	}
}
