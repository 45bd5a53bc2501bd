package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class CodecsTest {

	static final byte[] DATA = "any carnal pleas\u00e9ure.".getBytes(StandardCharsets.UTF_8);

	@Test
	void base64CodecEncodesAndDecodesAsTheJdkDoes() throws Exception {
		assertEquals(Base64.getEncoder().encodeToString(DATA), Base64Codec.encodeToString(DATA));
		assertArrayEquals(DATA, Base64Codec.decodeToBytes(Base64.getEncoder().encodeToString(DATA)));
		assertEquals("any", Base64Codec.decodeToString(Base64.getEncoder().encode("any".getBytes(StandardCharsets.UTF_8))));
		assertThrows(IllegalArgumentException.class, () -> Base64Codec.decodeBytes("QUJDR".getBytes(StandardCharsets.US_ASCII)));
	}

	@Test
	void base64Codec2EncodesDecodesAndRejectsBadData() throws Exception {
		byte[] encoded = Util.base64Encode(DATA, 0, DATA.length);
		assertEquals(Base64.getEncoder().encodeToString(DATA), new String(encoded, StandardCharsets.US_ASCII));
		assertArrayEquals(DATA, Util.base64Decode(encoded, 0, encoded.length));
		assertEquals("YQ==", new String(Util.base64Encode(DATA, 0, 1), StandardCharsets.US_ASCII));
		byte[] bad = "QUJDR".getBytes(StandardCharsets.US_ASCII);
		assertThrows(ProtocolException.class, () -> Util.base64Decode(bad, 0, bad.length));
	}

	@Test
	void base64Codec2HelpersMatchGlobsFormatFingerprintsAndSplit() throws Exception {
		assertTrue(Util.matchPattern("*.exa?ple".getBytes(), "host.example".getBytes()));
		assertFalse(Util.matchPattern("*.org".getBytes(), "host.example".getBytes()));
		String md5 = Util.digestToHex(new MessageDigester("MD5"), "abc".getBytes());
		assertEquals("90:01:50:98:3c:d2:4f:b0:d6:96:3f:7d:28:e1:7f:72", md5);
		assertEquals("0x0a:0xff", Util.toHex(new byte[] { 10, (byte) 255 }));
		assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(Util.split("a,b,c", ",")));
		assertEquals("a,c", Util.filterTokens("a,b,c", new String[] { "b" }));
		assertEquals(System.getProperty("user.home") + "/x", Util.normalizeSeparators("~/x"));
	}

	@Test
	void base64Codec2OpensSocketsWithATimeout() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			try (Socket socket = Util.connectSocket("127.0.0.1", server.getLocalPort(), 2000)) {
				assertTrue(socket.isConnected());
			}
			int closed = server.getLocalPort();
			server.close();
			assertThrows(ProtocolException.class, () -> Util.connectSocket("127.0.0.1", closed, 2000));
		}
	}

	@Test
	void boundedPipeBufferCarriesBytesAcrossThreads() throws Exception {
		PipedOutputStream out = new PipedOutputStream();
		BoundedPipeBuffer in = new BoundedPipeBuffer(new ArrayGuard(), out, 16);
		byte[] sent = new byte[5000];
		for (int i = 0; i < sent.length; i++) {
			sent[i] = (byte) i;
		}
		Thread writer = new Thread(() -> {
			try {
				out.write(sent);
				out.close();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		writer.start();
		assertArrayEquals(sent, in.readAllBytes());
		writer.join();

		// a full buffer whose unread bytes wrap around its end keeps them all when it grows
		PipedOutputStream full = new PipedOutputStream();
		BoundedPipeBuffer ring = new BoundedPipeBuffer(new ArrayGuard(), full, 4);
		full.write(new byte[] { 1, 2, 3, 4 });
		ring.read();
		ring.read();
		full.write(new byte[] { 5, 6 });
		ring.ensureCapacity(4);
		assertArrayEquals(new byte[] { 3, 4, 5, 6 }, ring.readNBytes(ring.available()));
	}

	@Test
	void calendarUtilComparesMonths() {
		Calendar lastYear = Calendar.getInstance();
		lastYear.add(Calendar.YEAR, -1);
		assertTrue(CalendarUtil.isBeforeThisMonth(lastYear.getTimeInMillis()));
		assertFalse(CalendarUtil.isBeforeThisMonth(System.currentTimeMillis()));
	}

	@Test
	void defaultDecoderDecodesDoubleByteTextAndReleasesItsTable() {
		DefaultDecoder decoder = new DefaultDecoder();
		assertEquals("GB2312", decoder.getCharsetName());
		assertEquals("Simplified Chinese", decoder.getLabel());
		assertEquals(0x21, decoder.getFirstCode());
		char[] chars = new char[2];
		assertEquals(1, decoder.decode(new byte[] { (byte) 0xB0, (byte) 0xA1 }, 0, 2, chars));
		assertEquals('\u554a', chars[0]);
		decoder.release();
		decoder.release();
	}
}
