package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * The small box shown beside a hovered tree row.
 */
public class HoverBox extends JLabel {

	public HoverBox() {
		setOpaque(true);
		setBackground(new java.awt.Color(250, 250, 235));
		setBorder(BorderFactory.createLineBorder(java.awt.Color.LIGHT_GRAY));
		setFont(Fonts.small);
		setVisible(false);
	}
}
