package unnamed;

/**
 * Two percentages of a transfer, and the amount behind the second.
 */
public class TransferMetrics {

	final int primaryPercent;

	final int secondaryPercent;

	final long secondaryAmount;

	public TransferMetrics(int primaryPercent, int secondaryPercent, long secondaryAmount) {
		this.primaryPercent = primaryPercent;
		this.secondaryPercent = secondaryPercent;
		this.secondaryAmount = secondaryAmount;
	}

	public int getPrimaryPercent() {
		return primaryPercent;
	}

	public int getSecondaryPercent() {
		return secondaryPercent;
	}

	public long getSecondaryAmount() {
		return secondaryAmount;
	}
}
