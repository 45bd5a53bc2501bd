package unnamed;

/**
 * How much of a total is used.
 */
public class TableRowRecord {

	final long used;

	final long total;

	public TableRowRecord(long used, long total) {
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
