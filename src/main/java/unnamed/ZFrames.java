package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The ZModem frames both ends use: hex and binary headers, data
 * subpackets, ZDLE escapes and CRC-16.
 */
class ZFrames {

	static final int ZPAD = '*', ZDLE = 0x18, ZBIN = 'A', ZHEX = 'B', XON = 0x11;

	static final int ZRQINIT = 0, ZRINIT = 1, ZSINIT = 2, ZACK = 3, ZFILE = 4, ZSKIP = 5, ZNAK = 6, ZABORT = 7,
			ZFIN = 8, ZRPOS = 9, ZDATA = 10, ZEOF = 11, ZFERR = 12;

	static final int ZCRCE = 'h', ZCRCG = 'i', ZCRCQ = 'j', ZCRCW = 'k';

	/** The receiver can take data while it writes to disk and overlap input. */
	static final int CANFDX = 0x01, CANOVIO = 0x02;

	final TimedInputStream in;

	final OutputStream out;

	int position;

	int frameEnd;

	ZFrames(TimedInputStream in, OutputStream out) {
		this.in = in;
		this.out = out;
	}

	static byte[] headerBytes(int type, int position) {
		byte[] bytes = new byte[7];
		bytes[0] = (byte) type;
		System.arraycopy(ByteOrderUtil.intToBytes(position, ByteOrder.Little), 0, bytes, 1, 4);
		int crc = (int) new Crc16().hash(java.util.Arrays.copyOf(bytes, 5));
		bytes[5] = (byte) (crc >> 8);
		bytes[6] = (byte) crc;
		return bytes;
	}

	void sendHex(int type, int position) throws IOException {
		HexByteBuffer hex = HexByteBuffer.allocate(7);
		hex.put(headerBytes(type, position));
		hex.flip();
		byte[] digits = new byte[14];
		hex.cursor().get(digits);
		out.write(new byte[] { ZPAD, ZPAD, ZDLE, ZHEX });
		out.write(digits);
		out.write(new byte[] { '\r', '\n' });
		if (type != ZACK && type != ZFIN) {
			out.write(XON);
		}
		out.flush();
	}

	void sendBinary(int type, int position) throws IOException {
		out.write(new byte[] { ZPAD, ZDLE, ZBIN });
		for (byte b : headerBytes(type, position)) {
			escape(b);
		}
	}

	void escape(int b) throws IOException {
		b &= 0xff;
		if (b == ZDLE || b == 0x10 || b == 0x11 || b == 0x13 || b == 0x90 || b == 0x91 || b == 0x93) {
			out.write(ZDLE);
			out.write(b ^ 0x40);
		} else {
			out.write(b);
		}
	}

	void sendData(byte[] data, int length, int end) throws IOException {
		int crc = 0;
		for (int i = 0; i < length; i++) {
			escape(data[i]);
			crc = Crc16.update(crc, data[i]);
		}
		out.write(ZDLE);
		out.write(end);
		crc = Crc16.update(crc, end);
		escape(crc >> 8);
		escape(crc);
		if (end == ZCRCW) {
			out.write(XON);
		}
		out.flush();
	}

	int read() throws IOException {
		int b = in.readTimed(10000);
		if (b < 0) {
			throw new IOException("connection ended");
		}
		return b;
	}

	/**
	 * Reads a byte after ZDLE escapes; a frame end comes back as its
	 * character with bit 8 set.
	 */
	int readEscaped() throws IOException {
		int b = read();
		if (b != ZDLE) {
			return b;
		}
		int cancels = 1;
		while (true) {
			b = read();
			if (b == ZDLE) {
				if (++cancels >= 5) {
					throw new IOException("cancelled by the other end");
				}
				continue;
			}
			if (b == ZCRCE || b == ZCRCG || b == ZCRCQ || b == ZCRCW) {
				return b | 0x100;
			}
			return b == 'l' ? 0x7f : b == 'm' ? 0xff : b ^ 0x40;
		}
	}

	/**
	 * Reads the next header, skipping what comes before it; sets the
	 * position and returns the type.
	 */
	int readHeader() throws IOException {
		int cancels = 0;
		while (true) {
			int b = read();
			if (b == ZDLE) {
				if (++cancels >= 5) {
					throw new IOException("cancelled by the other end");
				}
				continue;
			}
			cancels = 0;
			if (b != ZPAD) {
				continue;
			}
			do {
				b = read();
			} while (b == ZPAD);
			if (b != ZDLE) {
				continue;
			}
			int kind = read();
			byte[] bytes = new byte[7];
			if (kind == ZHEX) {
				byte[] digits = new byte[14];
				for (int i = 0; i < 14; i++) {
					digits[i] = (byte) read();
				}
				bytes = HexByteBuffer.decodeHex(digits);
			} else if (kind == ZBIN) {
				for (int i = 0; i < 7; i++) {
					bytes[i] = (byte) readEscaped();
				}
			} else {
				continue;
			}
 			int crc = (int) new Crc16().hash(java.util.Arrays.copyOf(bytes, 5));
			if (crc != (((bytes[5] & 0xff) << 8) | (bytes[6] & 0xff))) {
				continue;
			}
			position = ByteOrderUtil.toInt(new byte[] { bytes[1], bytes[2], bytes[3], bytes[4] }, ByteOrder.Little);
			return bytes[0];
		}
	}

	/**
	 * Reads one data subpacket; its end is left in frameEnd.
	 */
	byte[] readData() throws IOException {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		int crc = 0;
		while (true) {
			int b = readEscaped();
			if (b > 0xff) {
				frameEnd = b & 0xff;
				crc = Crc16.update(crc, frameEnd);
				int high = readEscaped();
				int low = readEscaped();
				if (crc != ((high << 8) | low)) {
					throw new IOException("bad CRC in a data subpacket");
				}
				return data.toByteArray();
			}
			data.write(b);
			crc = Crc16.update(crc, b);
		}
	}

	void cancel() throws IOException {
		for (int i = 0; i < 8; i++) {
			out.write(ZDLE);
		}
		for (int i = 0; i < 8; i++) {
			out.write(8);
		}
		out.flush();
	}
}
