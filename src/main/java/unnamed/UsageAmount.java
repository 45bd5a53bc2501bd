package unnamed;

/**
 * How much of a total is used.
 */
public class UsageAmount {

	final long used;

	final long total;

	public UsageAmount(long used, long total) {
		this.used = used;
		this.total = total;
	}

	public long getUsed() {
		return used;
	}

	public long getTotal() {
		return total;
	}
}
