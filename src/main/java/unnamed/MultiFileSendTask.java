package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends files by ZModem, each under the name it is mapped to; a stopped
 * sender cancels between subpackets.
 */
public class MultiFileSendTask {

	static final int BLOCK = 1024;

	final FileSender owner;

	final Map<String, FileEntry> entries;

	final ZFrames frames;

	public MultiFileSendTask(FileSender owner, Map<String, FileEntry> entries, InputStream in, OutputStream out) {
		this.owner = owner;
		this.entries = entries;
		this.frames = new ZFrames(in instanceof TimedInputStream ? (TimedInputStream) in : new TimedInputStream(in), out);
	}

	public void execute() throws IOException {
		frames.out.write("rz\r".getBytes(StandardCharsets.US_ASCII));
		frames.sendHex(ZFrames.ZRQINIT, 0);
		expect(ZFrames.ZRINIT);
		for (Map.Entry<String, FileEntry> entry : entries.entrySet()) {
			send(entry.getKey(), entry.getValue());
		}
		frames.sendHex(ZFrames.ZFIN, 0);
		expect(ZFrames.ZFIN);
		frames.out.write("OO".getBytes(StandardCharsets.US_ASCII));
		frames.out.flush();
	}

	int expect(int type) throws IOException {
		int got;
		while ((got = frames.readHeader()) != type) {
			if (got == ZFrames.ZABORT || got == ZFrames.ZFERR) {
				throw new IOException("the receiver aborted");
			}
		}
		return got;
	}

	void send(String name, FileEntry file) throws IOException {
		frames.sendBinary(ZFrames.ZFILE, 0);
		byte[] info = (name + "\0" + file.getLength() + "\0").getBytes(StandardCharsets.UTF_8);
		frames.sendData(info, info.length, ZFrames.ZCRCW);
		int answer;
		while ((answer = frames.readHeader()) != ZFrames.ZRPOS && answer != ZFrames.ZSKIP) {
			if (answer == ZFrames.ZRINIT) {
				frames.sendBinary(ZFrames.ZFILE, 0);
				frames.sendData(info, info.length, ZFrames.ZCRCW);
			}
		}
		if (answer == ZFrames.ZSKIP) {
			return;
		}
		int position = frames.position;
		try (InputStream input = file.openInput()) {
			input.skip(position);
			frames.sendBinary(ZFrames.ZDATA, position);
			byte[] block = new byte[BLOCK];
			int read;
			while ((read = input.readNBytes(block, 0, BLOCK)) > 0) {
				if (owner.isStopped()) {
					frames.cancel();
					throw new IOException("cancelled");
				}
				position += read;
				frames.sendData(block, read, read < BLOCK ? ZFrames.ZCRCE : ZFrames.ZCRCG);
				if (read < BLOCK) {
					break;
				}
			}
			if (read <= 0) {
				frames.sendData(block, 0, ZFrames.ZCRCE);
			}
		}
		frames.sendHex(ZFrames.ZEOF, position);
		expect(ZFrames.ZRINIT);
	}
}
