package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class CanvasBuffer {

	Painter painter;
	BufferedImage buffer = null;
	Component component;
	Dimension size = new Dimension();

	static boolean enabled;
	float scale = 2.0F;
	boolean compensateScale = false;

	boolean accelerated = true;

	public CanvasBuffer(Component component, Painter painter) {
		this.component = component;
		this.painter = painter;
	}

	String deviceId = "";

	private static final String logPrefix;

	static {
		// the log prefix is stored XOR-encoded
		char[] chars = "}A\u001dT\u001aEfI\u0013\u0018A\u0004Ef_\t\\".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 118;
					break;
				case 1:
					key = 127;
					break;
				case 2:
					key = 48;
					break;
				case 3:
					key = 104;
					break;
				case 4:
					key = 62;
					break;
				case 5:
					key = 96;
					break;
				default:
					key = 73;
					break;
			}
			chars[i] = (char) (chars[i] ^ (76 ^ key));
		}
		logPrefix = new String(chars).intern();
		enabled = false;
	}

	public void paint(Graphics graphics) {
		Graphics2D g2D = (Graphics2D) graphics;

		float suggestedScale = (float) g2D.getTransform().getScaleX();
		int width = component.getWidth();
		int height = component.getHeight();

		paintScaled(graphics, suggestedScale, width, height);

	}

	public void paintScaled(Graphics graphics, float suggestedScale, int width,
			int height) {

		Graphics2D g2D = (Graphics2D) graphics;
		String[] gotRole = Fonts.getNames();

		AffineTransform tx = g2D.getTransform();
		AffineTransform t2;

		if (!FeatureFlags.isEnabled() && suggestedScale == 1.0F) {
			// note: maybe we can incorporate that
		}
		if (FeatureFlags.isEnabled()) {
			ComponentFactory.setScale(suggestedScale);
		}


		int bufferWidth = (int) (width * suggestedScale);
		int bufferHeight = (int) (height * suggestedScale);

		// a freshly created buffer skips the size and device check unless gotRole is null
		boolean created = false;
		if (buffer == null) {

			buffer = createBuffer(bufferWidth, bufferHeight);
			created = gotRole != null;

		}

		if (!created) {

			boolean construct = bufferWidth != size.width
					|| bufferHeight != size.height;

			String currentDeviceId = g2D
					.getDeviceConfiguration().getDevice().getIDstring();

			if (!deviceId.equals(currentDeviceId)) {
				Logger.log(logPrefix + currentDeviceId);
				construct = true;

			}

			 if (construct) {

				buffer = createBuffer(bufferWidth, bufferHeight);
				size.width = bufferWidth;
				size.height = bufferHeight;

			}
		}

		deviceId = g2D.getDeviceConfiguration()
					.getDevice().getIDstring();

		AffineTransform tx2 = new AffineTransform(suggestedScale, 0F, 0F,
				suggestedScale, 0F, 0F);
		Graphics2D g2D2 = (Graphics2D) buffer.getGraphics();

		g2D2.setTransform(tx2);

		Color c = g2D2.getColor();
		g2D2.setColor(new Color(255, 255, 255));

		if (!accelerated) {

			g2D2.fillRect(0, 0, width, height);

		}

		if (accelerated || gotRole == null) {

			Composite cmp = g2D2.getComposite();
			g2D2.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR,
					0.0F));
			g2D2.fill(new Rectangle2D.Double(0, 0, width, height));
			g2D2.setComposite(cmp);

		}

		g2D2.setColor(c);

		painter.paint(g2D2);

		g2D2.dispose();

		if (compensateScale) {

			float shrink = 1F/scale;

			t2 = new AffineTransform(
				shrink, 0.0, 0.0,
				shrink, tx.getTranslateX(), tx.getTranslateY());

			g2D.setTransform(t2);

			if (gotRole != null) {

				g2D.drawImage(buffer, 0, 0, null);
				g2D.setTransform(tx);
				return;

			}

		}

		t2 = new AffineTransform(
				1.0, 0.0, 0.0,
				1.0, tx.getTranslateX(), tx.getTranslateY());

		g2D.setTransform(t2);

		g2D.drawImage(buffer, 0, 0, null);

		g2D.setTransform(tx);

	}

	BufferedImage createBuffer(int width, int height) {

		return accelerated ? ComponentFactory.createTranslucentImage(width, height) :
				ComponentFactory.createOpaqueImage(width, height);

	}

	public boolean isAccelerated() {
		return accelerated;
	}

	public void setAccelerated(boolean accelerated) {
		this.accelerated = accelerated;
	}

}
