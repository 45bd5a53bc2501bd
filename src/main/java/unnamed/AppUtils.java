package unnamed;

/**
 * Transfer speeds as the charts label them.
 */
public class AppUtils {

	public static String formatSpeed(long bytesPerSecond) {
		if (bytesPerSecond < 1024) {
			return bytesPerSecond + " B/s";
		}
		if (bytesPerSecond < 1024 * 1024) {
			return bytesPerSecond / 1024 + " KB/s";
		}
		return bytesPerSecond / (1024 * 1024) + " MB/s";
	}
}
