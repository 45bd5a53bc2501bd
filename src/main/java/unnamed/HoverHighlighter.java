package unnamed;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

class HoverHighlighter implements MouseListener
{
	final Color c1;
	final ColorSwatch swatch6;
	final JLabel swatch5;
	final Color c2;
	final ComboPanel owner;
	
	HoverHighlighter(ComboPanel owner, JLabel value, Color color, ColorSwatch swatch6, Color color2)
	{
		this.swatch5 = value;
		this.c2 = color;
		this.swatch6 = swatch6;
		this.c1 = color2;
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
		swatch5.setBackground(c2);
		swatch6.setBackground(c2);
	}
	
	public void mouseEntered(MouseEvent event)
	{
		swatch5.setBackground(c1);
		swatch6.setBackground(c1);
	}
	
	@Override
	public void mouseClicked(MouseEvent event)
	{
		if (event.getButton() == MouseEvent.BUTTON3)
		{
			return;
		}
	}
}
