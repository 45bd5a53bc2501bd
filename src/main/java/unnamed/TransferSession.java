package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * One end of a ZModem transfer over a pair of streams: it receives files
 * into a folder, or sends one.
 */
public class TransferSession {

	final InputStream in;

	final OutputStream out;

	public TransferSession(InputStream in, OutputStream out) {
		this.in = in;
		this.out = out;
	}

	/**
	 * Receives files into a folder; an existing file is skipped unless it may
	 * be overwritten.
	 */
	public void transfer(Path dir, boolean overwrite) throws IOException, InterruptedException {
		ZFrames frames = new ZFrames(new TimedInputStream(in), out);
		frames.sendHex(ZFrames.ZRINIT, (ZFrames.CANFDX | ZFrames.CANOVIO) << 24);
		OutputStream file = null;
		int received = 0;
		while (true) {
			int type = frames.readHeader();
			if (type == ZFrames.ZRQINIT) {
				frames.sendHex(ZFrames.ZRINIT, (ZFrames.CANFDX | ZFrames.CANOVIO) << 24);
			} else if (type == ZFrames.ZSINIT) {
				frames.readData();
				frames.sendHex(ZFrames.ZACK, 0);
			} else if (type == ZFrames.ZFILE) {
				String name = new String(frames.readData(), StandardCharsets.UTF_8).split("\0")[0];
				FileEntry entry = null;
				if (overwrite || !new File(dir.toFile(), name).exists()) {
					entry = new LocalFile(dir.toFile()).getChild(name);
				}
				if (entry == null) {
					frames.sendHex(ZFrames.ZSKIP, 0);
				} else {
					file = entry.openOutput();
					received = 0;
					frames.sendHex(ZFrames.ZRPOS, 0);
				}
			} else if (type == ZFrames.ZDATA && file != null) {
				do {
					byte[] data = frames.readData();
					file.write(data);
					received += data.length;
					if (frames.frameEnd == ZFrames.ZCRCW || frames.frameEnd == ZFrames.ZCRCQ) {
						frames.sendHex(ZFrames.ZACK, received);
					}
				} while (frames.frameEnd == ZFrames.ZCRCG || frames.frameEnd == ZFrames.ZCRCQ);
			} else if (type == ZFrames.ZEOF && file != null) {
				file.close();
				file = null;
				frames.sendHex(ZFrames.ZRINIT, (ZFrames.CANFDX | ZFrames.CANOVIO) << 24);
			} else if (type == ZFrames.ZFIN) {
				frames.sendHex(ZFrames.ZFIN, 0);
				return;
			}
		}
	}

	public void send(Path path, boolean overwrite) throws IOException {
		new FileSender(in, out).sendFile(new LocalFile(path.toFile()));
	}
}
