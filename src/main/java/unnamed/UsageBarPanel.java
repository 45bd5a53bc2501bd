/*
 * Paints a translucent usage bar, right-aligned and inset 2 pixels on each side, beneath the base
 * panel's content. It is drawn only while overlayVisible is on and a UsageAmount is set.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class UsageBarPanel extends BasePanel {
	private static final long serialVersionUID = -3969858674688830220L;

	boolean overlayVisible = false;

	UsageAmount usage;

	@Override
	public void paint(Graphics pi) {
		Graphics2D gg = ((Graphics2D) pi);
		if (usage != null) {
			if (overlayVisible) {
				Color color = new Color(90, 170, 150, 80);
				gg.setColor(color);
				// Casting the used amount to float makes the ratio fractional. Example: width 102
				// with 25 used of 100 gives fw 100 * 0.25 = 25, drawn at x 102 - 25 - 2 = 75.
				float v = (float) usage.getUsed() / usage.getTotal();
				int bw = 2;
				int bbw = 2;
				int fw = ((int) (((float) getWidth() - bbw) * v)) + 0;
				int fy = bw;
				if (v > 0) {
					gg.fillRect(getWidth() - fw - bbw, fy, fw, getHeight() - (bw * 2));
					gg.setColor(color);
					gg.fillRect(getWidth() - fw - bbw, fy, fw, getHeight() - (bw * 2));
				} else {
					gg.setColor(color);
					gg.fillRect(getWidth() - fw - bbw, fy, fw, getHeight() - (bw * 2));
				}
			}
		}
		super.paint(pi);
	}

	public boolean isOverlayVisible() {
		return overlayVisible;
	}

	public void setOverlayVisible(boolean overlayVisible) {
		this.overlayVisible = overlayVisible;
	}

	public UsageAmount getUsage() {
		return usage;
	}

	public void setUsage(UsageAmount usage) {
		this.usage = usage;
	}
}
