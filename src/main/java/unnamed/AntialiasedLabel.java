/*
 * A transparent, centered text label in the shared label font and foreground colour, which also
 * keeps a replaceable RenderingHints object preset to horizontal-RGB LCD subpixel text
 * antialiasing.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.RenderingHints;

import javax.swing.SwingUtilities;

public class AntialiasedLabel extends BasePanel {
	private static final long serialVersionUID = 4018777238805089347L;

	RenderingHints renderingHints;

	public AntialiasedLabel(String text) {
		super(text);
		setFont(Fonts.labelFont);
		renderingHints = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
		// Non-opaque, so the component leaves its background unpainted and the parent shows
		// through behind the text.
		setOpaque(false);
		setHorizontalAlignment(SwingUtilities.CENTER);
		setForeground(Fonts.labelForeground);
	}

	@Override
	public void paintComponent(Graphics pi) {
		super.paintComponent(pi);
	}

	public RenderingHints getRenderingHints() {
		return renderingHints;
	}

	public void setRenderingHints(RenderingHints renderingHints) {
		this.renderingHints = renderingHints;
	}

}
