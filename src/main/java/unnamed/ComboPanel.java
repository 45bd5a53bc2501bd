package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * A colour field with a popup of recent colours: a click picks one, the
 * mouse highlights it, a right click removes it; Clear and Reset drop the
 * typed value. The recent colours also show under the field.
 */
public class ComboPanel extends JPanel {

	final JTextField display = new JTextField(8);

	final JLabel currentLabel = new JLabel("  ");

	final ColorSwatch currentSwatch = new ColorSwatch("", Color.WHITE);

	final JPopupMenu popup = new JPopupMenu();

	final JPanel swatchPanel = new JPanel(new GridLayout(1, 0));

	final RecentStringList recent = new RecentStringList();

	final ActionButton openButton = new ActionButton("\u25be");

	final Filter filter = new Filter(openButton, null);

	String value;

	public ComboPanel(String[] colors) {
		super(new BorderLayout());
		currentLabel.setOpaque(true);
		add(currentLabel, BorderLayout.WEST);
		add(display, BorderLayout.CENTER);
		add(openButton, BorderLayout.EAST);
		display.addFocusListener(new FocusWatcher(this));
		openButton.addActionListener(new PopupShowAction(this, filter));
		for (String name : colors) {
			Color color = Color.decode(name);
			ColorSwatch item = new ColorSwatch(name, color);
			item.setToolTipText(name);
			item.addMouseListener(new ColorPickHandler(this, name, currentLabel, color, currentSwatch, popup));
			item.addMouseListener(new HoverHighlighter(this, currentLabel, color, item, color.darker()));
			JPopupMenu menu = new JPopupMenu();
			JMenuItem remove = new JMenuItem("Remove");
			remove.addActionListener(new RemoveItemAction(this, recent, name, popup, item));
			menu.add(remove);
			item.setComponentPopupMenu(menu);
			popup.add(item);
			swatchPanel.add(new ColorSwatch(name, color));
			recent.add(name);
		}
		add(swatchPanel, BorderLayout.SOUTH);
		JMenuItem clear = new JMenuItem("Clear");
		clear.addActionListener(new ClearAction(this));
		popup.add(clear);
		JMenuItem reset = new JMenuItem("Reset");
		reset.addActionListener(new ComboResetAction(this));
		popup.add(reset);
	}

	/**
	 * The typed value; null drops it and keeps what the display shows.
	 */
	public void setValue(String value) {
		this.value = value;
		if (value != null) {
			display.setText(value);
		}
	}

	public void clearItems() {
		display.setText("");
	}

	public ColorSwatch findSwatch(String name) {
		for (java.awt.Component swatch : swatchPanel.getComponents()) {
			if (((ColorSwatch) swatch).value.equals(name)) {
				return (ColorSwatch) swatch;
			}
		}
		return null;
	}

	public void setColorImpl(Color color) {
		currentLabel.setBackground(color);
		currentSwatch.setBackground(color);
		display.setText(String.format("#%06x", color.getRGB() & 0xffffff));
	}
}
