package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;

class KeyIdentityTest {

	/** The key store a buffered channel hands unlocked keys to. */
	static class KeyStore implements Channel {
		final ArrayList<byte[]> added = new ArrayList<byte[]>();

		public String getName() {
			return "store";
		}

		public int getStatus() {
			return STATE_ACTIVE;
		}

		public boolean verify(byte[] data) {
			return added.add(data);
		}

		public boolean encode(byte[] data) {
			return false;
		}

		public void clear() {
			added.clear();
		}

		public Vector getMessages() {
			return new Vector();
		}
	}

	static String keyFile(String passphrase) throws Exception {
		File file = File.createTempFile("key", "");
		KeyPair pair = KeyPair.genKeyPair(new JSch(), KeyPair.RSA, 2048);
		pair.writePrivateKey(file.getPath(), passphrase == null ? null : passphrase.getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	@Test
	void unlockedKeysGoToTheStoreAndLockedOnesWaitForTheirPassphrase() throws Exception {
		KeyStore store = new KeyStore();
		BufferedChannel channel = new BufferedChannel(store);
		CipherSession plain = CipherSession.open("plain", keyFile(null), new ClientFactory());
		channel.dispatch(plain);
		assertEquals(1, store.added.size());
		assertArrayEquals(plain.getState().getOutput(), store.added.get(0));

		CipherSession locked = CipherSession.open("locked", keyFile("secret"), new ClientFactory());
		assertTrue(locked.isReady());
		channel.dispatch(locked);
		assertEquals(1, store.added.size());
		assertEquals(1, channel.getMessages().size());
		assertFalse(locked.verify("wrong".getBytes(StandardCharsets.UTF_8)));
		assertTrue(locked.verify("secret".getBytes(StandardCharsets.UTF_8)));
		channel.flushPending();
		assertEquals(2, store.added.size());
		assertEquals("ssh-rsa", locked.asString());
		assertTrue(locked.process("data".getBytes(StandardCharsets.UTF_8)).length > 0);
		assertThrows(RuntimeException.class, locked::fail);
		assertThrows(ProtocolException.class, () -> CipherSession.open("missing", "/nonexistent/key", new ClientFactory()));
	}
}
