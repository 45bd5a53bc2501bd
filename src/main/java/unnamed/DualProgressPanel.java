/*
 * Draws two right-anchored bars in the shared Colors bar colours over the base panel's painting,
 * taking fill percentages from an ItemDescriptor: the primary bar from its height value and the
 * secondary bar from its width value. Nothing extra is drawn while paused. The secondary bar is
 * painted after the primary one and so covers it. The descriptor must be set before a bar is
 * enabled, since paint dereferences it directly.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;

public class DualProgressPanel extends BasePanel {
	private static final long serialVersionUID = -3969858674688830220L;

	boolean paused = false;

	boolean showSecondary = false;
	boolean showPrimary = false;

	ItemDescriptor progress;

	boolean active;

	public DualProgressPanel() {
		super();
	}

	@Override
	public void paint(Graphics pi) {
		// The base painting runs first here, so the bars cover it.
		super.paint(pi);
		Graphics2D gg = ((Graphics2D) pi);

		if (!isPaused()) {
			if (isShowPrimary()) {
				gg.setColor(Colors.primaryBarColor);
				double w = 0.01f * (progress.getHeight());
				int bw = 3;
				int fw = ((int) (((float) getWidth() - (bw + 2)) * w)) + 0;
				int fy = bw;
				// A nonzero fraction that truncates to zero pixels is widened to 1 only when the
				// descriptor's timestamp is positive. For example, width 105 and 0.5 percent give
				// 100 * 0.005 = 0.5, which casts to 0.
				if (progress.getTimestamp() > 0 && fw == 0)
					fw = 1;
				if (w > 0) {
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
					gg.setColor(Colors.primaryBarColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				} else {
					gg.setColor(Colors.primaryBarColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				}
			}
			if (isShowSecondary()) {
				gg.setColor(Colors.secondaryBarColor);
				float w = 0.01f * (progress.getWidth());
				int bw = 3;
				int fw = ((int) (((float) getWidth() - (bw + 2)) * w)) + 0;
				if (w > 0 && fw == 0)
					fw = 1;
				int fy = bw;
				if (w > 0) {
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
					gg.setColor(Colors.secondaryBarColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				} else {
					gg.setColor(Colors.secondaryBarColor);
					gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
				}
			}
		}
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

	public ItemDescriptor getProgress() {
		return progress;
	}

	public void setProgress(ItemDescriptor progress) {
		this.progress = progress;
	}

	public boolean isShowSecondary() {
		return showSecondary;
	}

	public void setShowSecondary(boolean showSecondary) {
		this.showSecondary = showSecondary;
	}

	public boolean isShowPrimary() {
		return showPrimary;
	}

	public void setShowPrimary(boolean showPrimary) {
		this.showPrimary = showPrimary;
	}

	public ItemDescriptor getCurrentProgress() {
		return progress;
	}

	public void setCurrentProgress(ItemDescriptor currentProgress) {
		this.progress = currentProgress;
	}
}
