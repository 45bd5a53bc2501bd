package unnamed;

import com.jcraft.jsch.SftpProgressMonitor;

/**
 * Counts a transfer's bytes into its session's speed history.
 */
class TransferMeter implements SftpProgressMonitor {

	final SpeedStats stats;

	final boolean download;

	TransferMeter(SpeedStats stats, boolean download) {
		this.stats = stats;
		this.download = download;
	}

	@Override
	public void init(int op, String src, String dest, long max) {
	}

	@Override
	public boolean count(long count) {
		stats.add(download, count);
		return true;
	}

	@Override
	public void end() {
	}
}
