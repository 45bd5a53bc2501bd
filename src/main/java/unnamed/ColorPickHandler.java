/*
 * Applies the chosen entry of a colour popup: on a left press the entry's string goes into the
 * owner's display, the label and the current swatch take the entry's colour, the popup closes, and
 * the owner's value is reset to null.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

class ColorPickHandler implements MouseListener
{
	final JLabel currentLabel;
	final JPopupMenu popup;
	
	final String value;
	final ComboPanel owner;
	final Color color;
	final ColorSwatch currentSwatch;
	
	ColorPickHandler(ComboPanel owner, String value, JLabel currentLabel, Color color, ColorSwatch currentSwatch, JPopupMenu popup)
	{
		this.owner = owner;
		this.value = value;
		this.currentLabel = currentLabel;
		this.color = color;
		this.currentSwatch = currentSwatch;
		this.popup = popup;
	}
	
	public void mouseReleased(MouseEvent event)
	{
	}
	
	@Override
	public void mousePressed(MouseEvent event)
	{
		// Only button 1 acts here; other buttons, and the release, enter, exit and click events,
		// change nothing.
		if (event.getButton() == MouseEvent.BUTTON1)
		{
			owner.display.setText(value);
			currentLabel.setBackground(color);
			currentSwatch.setBackground(color);
			popup.setVisible(false);
			owner.setValue(null);
		}
	}
	
	public void mouseEntered(MouseEvent event)
	{
	}
	
	public void mouseExited(MouseEvent event)
	{
	}
	
	public void mouseClicked(MouseEvent event)
	{
	}
}
