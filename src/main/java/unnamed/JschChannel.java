package unnamed;

import java.util.Vector;

/**
 * What the SFTP and exec channels answer as Channels: they hold no packets.
 */
abstract class JschChannel implements Channel {

	@Override
	public boolean verify(byte[] data) {
		return false;
	}

	@Override
	public boolean encode(byte[] data) {
		return false;
	}

	@Override
	public void clear() {
	}

	@Override
	public Vector getMessages() {
		return new Vector();
	}
}
