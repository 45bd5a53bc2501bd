package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ZModemTest {

	static byte[] randomBytes(int length) {
		byte[] data = new byte[length];
		new Random(length).nextBytes(data);
		return data;
	}

	static Process start(File dir, String... command) throws IOException {
		return new ProcessBuilder(command).directory(dir).redirectError(ProcessBuilder.Redirect.DISCARD).start();
	}

	@Test
	void sendsAFileAndASetOfFilesToRz() throws Exception {
		Path from = Files.createTempDirectory("zsend");
		Path to = Files.createTempDirectory("zrecv");
		byte[] big = randomBytes(70000);
		Files.write(from.resolve("big.bin"), big);
		Files.write(from.resolve("small.txt"), "small\n".getBytes());
		Process rz = start(to.toFile(), "rz");
		new FileSender(rz.getInputStream(), rz.getOutputStream()).sendFile(new LocalFile(from.resolve("big.bin").toFile()));
		rz.waitFor(20, TimeUnit.SECONDS);
		assertArrayEquals(big, Files.readAllBytes(to.resolve("big.bin")));

		Path more = Files.createTempDirectory("zmore");
		LinkedHashMap<String, FileEntry> files = new LinkedHashMap<String, FileEntry>();
		files.put("one.txt", new LocalFile(from.resolve("small.txt").toFile()));
		files.put("two.bin", new LocalFile(from.resolve("big.bin").toFile()));
		rz = start(more.toFile(), "rz");
		new FileSender(rz.getInputStream(), rz.getOutputStream()).sendFiles(files);
		rz.waitFor(20, TimeUnit.SECONDS);
		assertEquals("small\n", Files.readString(more.resolve("one.txt")));
		assertArrayEquals(big, Files.readAllBytes(more.resolve("two.bin")));
	}

	@Test
	void receivesAFileFromSzAndSkipsAnExistingOne() throws Exception {
		Path from = Files.createTempDirectory("zsz");
		Path to = Files.createTempDirectory("zinto");
		byte[] data = randomBytes(5000);
		Files.write(from.resolve("data.bin"), data);
		Process sz = start(from.toFile(), "sz", "data.bin");
		new FileTransfer(sz.getInputStream(), sz.getOutputStream()).transfer(to, false);
		sz.waitFor(20, TimeUnit.SECONDS);
		assertArrayEquals(data, Files.readAllBytes(to.resolve("data.bin")));

		Files.write(to.resolve("data.bin"), "kept".getBytes());
		sz = start(from.toFile(), "sz", "data.bin");
		new TransferSession(sz.getInputStream(), sz.getOutputStream()).transfer(to, false);
		sz.waitFor(20, TimeUnit.SECONDS);
		assertEquals("kept", Files.readString(to.resolve("data.bin")));
	}

	@Test
	void aStoppedSendIsCancelledAndACancelledStreamReadsCan() throws Exception {
		Path from = Files.createTempDirectory("zstop");
		Files.write(from.resolve("big.bin"), randomBytes(50000));
		Process rz = start(Files.createTempDirectory("zstopped").toFile(), "rz");
		FileSender sender = new FileSender(rz.getInputStream(), rz.getOutputStream());
		sender.stop();
		assertThrows(IOException.class, () -> sender.sendFile(new LocalFile(from.resolve("big.bin").toFile())));
		rz.destroy();

		TimedInputStream in = new TimedInputStream(new ByteArrayInputStream(new byte[] { 1 }));
		assertEquals(1, in.readTimed(100));
		in.cancel();
		assertEquals(24, in.readTimed(100));
	}

	@Test
	void hexBufferBulkGetAndPutKeepTheirOffsets() {
		HexByteBuffer hex = HexByteBuffer.allocate(4);
		hex.put(new byte[] { 9, 1, 2 }, 1, 2);
		hex.put(2, new byte[] { 9, 9, 3, 4 }, 2, 2);
		byte[] all = new byte[5];
		hex.get(0, all, 1, 4);
		assertArrayEquals(new byte[] { 0, 1, 2, 3, 4 }, all);
		hex.rewind();
		byte[] first = new byte[3];
		hex.get(first, 1, 2);
		assertArrayEquals(new byte[] { 0, 1, 2 }, first);
	}

	@Test
	void theChecksumIsZModemsCrc16() {
		ChecksumFunction crc = new Crc16();
		assertEquals(2, crc.size());
		assertEquals(0x31c3, crc.hash("123456789".getBytes()));
	}
}
