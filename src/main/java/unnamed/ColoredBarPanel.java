/*
 * Paints up to two translucent horizontal bars, anchored to the right edge, beneath the base
 * panel's own content, sized from percentages read from a TransferMetrics object. The paused flag
 * hides both bars. The primary bar is drawn first, so the secondary bar overlaps it where both
 * show. A TransferMetrics must be set before either show flag is turned on, because paint reads it
 * without a null check.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class ColoredBarPanel extends BasePanel {
	private static final long serialVersionUID = -3969858674688830220L;

	boolean paused = false;

	Color secondaryColor = new Color(50, 170, 50, 120);
	boolean showPrimary = false;

	Color primaryColor = new Color(255, 80, 50, 170);
	boolean showSecondary = false;

	TransferMetrics progress;

	boolean active;

	public ColoredBarPanel() {
		super();
	}

	/**
	 * Bars are filled before super.paint so the inherited painting lands on top of them. Example:
	 * width 105 and 40 percent give w 0.4 and fw (105 - 5) * 0.4 = 40, so the bar spans x 65 to
	 * 105, inset 3 pixels top and bottom.
	 */
	@Override
	public void paint(Graphics pi) {
		Graphics2D gg = ((Graphics2D) pi);

		if (!isPaused()) {
			if (isShowPrimary()) {
				gg.setColor(primaryColor);
				float w = 0.01f * (progress.getPrimaryPercent());
				int bw = 3;
				int fw = ((int) (((float) getWidth() - (bw + 2)) * w)) + 0;
				int fy = bw;
				if (w > 0 && fw == 0)
					fw = 1;
				if (w > 0) {
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
					gg.setColor(primaryColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				} else {
					gg.setColor(primaryColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				}
			}
			if (isShowSecondary()) {
				gg.setColor(secondaryColor);
				double w = 0.01f * (progress.getSecondaryPercent());
				int bw = 3;
				int fw = ((int) (((float) getWidth() - (bw + 2)) * w)) + 0;
				int fy = bw;
				// Unlike the primary bar, the one-pixel minimum here depends on a positive
				// secondary amount rather than on the percentage.
				if (progress.getSecondaryAmount() > 0 && fw == 0)
					fw = 1;
				if (w > 0) {
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
					gg.setColor(secondaryColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				} else {
					gg.setColor(secondaryColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				}
			}
		}
		super.paint(pi);
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public TransferMetrics getProgress() {
		return progress;
	}

	public void setProgress(TransferMetrics progress) {
		this.progress = progress;
	}

	public boolean isShowPrimary() {
		return showPrimary;
	}

	public void setShowPrimary(boolean showPrimary) {
		this.showPrimary = showPrimary;
	}

	public boolean isShowSecondary() {
		return showSecondary;
	}

	public void setShowSecondary(boolean showSecondary) {
		this.showSecondary = showSecondary;
	}

	/**
	 * Reads and writes the same field as getProgress and setProgress.
	 */
	public TransferMetrics getCurrentProgress() {
		return progress;
	}

	public void setCurrentProgress(TransferMetrics currentProgress) {
		this.progress = currentProgress;
	}
}
