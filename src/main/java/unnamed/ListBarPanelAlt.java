/*
 * Draws a ping indicator beneath the base panel's content from the PingMonitor of a Session. It
 * stays blank unless the session, its monitor and its name are all non-null. Only one mode is
 * drawn: reply marks take precedence over the success-ratio bar, which takes precedence over the
 * last-TTL bar, since the first two return early.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import org.icmp4j.EchoRequest;

public class ListBarPanelAlt extends BasePanel {
	private static final long serialVersionUID = -3969858674688830220L;

	boolean showItemMarks = false;
	boolean showProgress = false;

	boolean showSpeed;

	Session source;

	public ListBarPanelAlt() {
		super();
	}

	@Override
	public void paint(Graphics pi) {
		Graphics2D gg = ((Graphics2D) pi);
		if (source != null) {
			PingMonitor ps = source.getPingMonitor();
			if (ps != null) {
				if (source.getName() != null) {
					if (showItemMarks) {
						ArrayList replies = ps.getReplies();
						int count = replies.size();
						int mark = 0;
						EchoRequest reply;
						// Newest replies are drawn from the right edge leftwards
						for (int k = replies.size() - 1; k > -1 && k <= replies.size() - 1; k--) {
							reply = (EchoRequest) replies.get(k);

							int x = getWidth() - mark * 3 - 2;
							Color color = (new Color(100, 200, 100, 150));
							// A zero round-trip time marks the reply red; otherwise it is green.
							if (reply.getRtt() == 0)
								color = new Color(250, 120, 100, 150);
							gg.setColor(color);

							gg.fillRect(x, getHeight() - 3, 3, 3);
							if (x < 0) {
								break;
							}
							mark++;
						}
						super.paint(pi);
						return;
					}

					if (showProgress) {
						Color color = (new Color(255, 140, 120, 120));
						gg.setColor(color);

						int count = ps.getReplies().size();
						float okCount = (float) ps.getOkCount();
						// An empty reply list gives 0/0, which is NaN. NaN is not above zero and
						// casts to 0, so a 2-pixel opaque green strip is drawn.
						float w = (okCount / count);

						int bw = 3;
						// Example: width 105 and 1 of 2 replies ok give 100 * 0.5 + 2 = 52 pixels.
						int fw = ((int) (((float) getWidth() - (bw + 2)) * w)) + 2;
						int fy = bw;
						if (w > 0) {
							gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
						} else {
							gg.setColor(new Color(100, 200, 100, 255));
							gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
						}

						super.paint(pi);
						return;
					}
					if (showSpeed) {
						Color color = (new Color(140, 200, 255, 150));
						gg.setColor(color);
						int bw = 3;
						// Each TTL unit adds width/500 pixels, plus 2. For example, width 500 and
						// TTL 128 give 130 pixels.
						int fw = (int) (((float) getWidth() / 500.0f) * ps.getLastTtl() + 2);
						int fy = bw;
						gg.fillRect(getWidth() - fw, fy, fw, getHeight() - (bw * 2));
					}
				}
			}
		}

		super.paint(pi);
	}

	public boolean isShowSpeed() {
		return showSpeed;
	}

	public void setShowSpeed(boolean showSpeed) {
		this.showSpeed = showSpeed;
	}

	public boolean isShowProgress() {
		return showProgress;
	}

	public void setShowProgress(boolean showProgress) {
		this.showProgress = showProgress;
	}

	public boolean isShowItemMarks() {
		return showItemMarks;
	}

	public void setShowItemMarks(boolean showItemMarks) {
		this.showItemMarks = showItemMarks;
	}

	public Session getSource() {
		return source;
	}

	public void setSource(Session source) {
		this.source = source;
	}
}
