package unnamed;

import java.nio.charset.StandardCharsets;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.KeyPair;

/**
 * The key pair behind a key identity, read from a key file or from key
 * bytes.
 */
public class CipherState {

	final KeyPair keyPair;

	CipherState(KeyPair keyPair) {
		this.keyPair = keyPair;
	}

	public static CipherState create(ClientFactory context, String name, String keyFile) throws ProtocolException {
		try {
			return new CipherState(KeyPair.load(new JSch(), keyFile));
		} catch (JSchException e) {
			throw new ProtocolException(name + ": " + e.getMessage(), e);
		}
	}

	public static CipherState createFromKeys(ClientFactory context, byte[] privateKey, byte[] publicKey) throws ProtocolException {
		try {
			return new CipherState(KeyPair.load(new JSch(), privateKey, publicKey));
		} catch (JSchException e) {
			throw new ProtocolException(e.getMessage(), e);
		}
	}

	public boolean verify(byte[] passphrase) {
		return keyPair.decrypt(passphrase);
	}

	public byte[] toBytes() {
		return keyPair.getPublicKeyBlob();
	}

	public byte[] process(byte[] data) {
		return keyPair.getSignature(data);
	}

	public byte[] getTextBytes() {
		return keyPair.getKeyTypeString().getBytes(StandardCharsets.UTF_8);
	}

	public boolean isReady() {
		return keyPair.isEncrypted();
	}

	public void release() {
		keyPair.dispose();
	}

	/**
	 * The unlocked key in the form an agent takes it.
	 */
	public byte[] getOutput() throws ProtocolException {
		try {
			return keyPair.forSSHAgent();
		} catch (JSchException e) {
			throw new ProtocolException(e.getMessage(), e);
		}
	}
}
