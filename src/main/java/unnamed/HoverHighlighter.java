/*
 * Gives a colour entry hover feedback: entering paints both the label and the swatch in the hover
 * colour, and leaving repaints both in the entry's own colour.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

class HoverHighlighter implements MouseListener
{
	final Color hoverColor;
	final ColorSwatch swatch;
	final JLabel currentLabel;
	final Color color;
	final ComboPanel owner;
	
	HoverHighlighter(ComboPanel owner, JLabel currentLabel, Color color, ColorSwatch swatch, Color hoverColor)
	{
		this.currentLabel = currentLabel;
		this.color = color;
		this.swatch = swatch;
		this.hoverColor = hoverColor;
		this.owner = owner;
	}
	
	public void mouseReleased(MouseEvent event)
	{
	}
	
	public void mousePressed(MouseEvent event)
	{
	}
	
	public void mouseExited(MouseEvent event)
	{
		currentLabel.setBackground(color);
		swatch.setBackground(color);
	}
	
	public void mouseEntered(MouseEvent event)
	{
		currentLabel.setBackground(hoverColor);
		swatch.setBackground(hoverColor);
	}
	
	@Override
	public void mouseClicked(MouseEvent event)
	{
		// A right click returns at once, and no other click is acted on; presses and releases are
		// ignored too, so this listener only recolours on enter and exit.
		if (event.getButton() == MouseEvent.BUTTON3)
		{
			return;
		}
	}
}
