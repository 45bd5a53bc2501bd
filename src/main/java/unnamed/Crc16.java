package unnamed;

/**
 * The CRC-16 ZModem uses (polynomial 0x1021, starting at 0).
 */
class Crc16 implements ChecksumFunction {

	static int update(int crc, int b) {
		crc ^= (b & 0xff) << 8;
		for (int i = 0; i < 8; i++) {
			crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
		}
		return crc & 0xffff;
	}

	@Override
	public long hash(byte[] bytes) {
		int crc = 0;
		for (byte b : bytes) {
			crc = update(crc, b);
		}
		return crc;
	}

	@Override
	public int size() {
		return 2;
	}
}
