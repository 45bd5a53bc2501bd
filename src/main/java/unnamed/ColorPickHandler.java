package unnamed;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

class ColorPickHandler implements MouseListener
{
	final JLabel swatch4;
	final JPopupMenu popup;
	
	final String value;
	final ComboPanel owner;
	final Color color;
	final ColorSwatch swatch3;
	
	ColorPickHandler(ComboPanel owner, String value, JLabel swatch4, Color color, ColorSwatch swatch3, JPopupMenu value2)
	{
		this.owner = owner;
		this.value = value;
		this.swatch4 = swatch4;
		this.color = color;
		this.swatch3 = swatch3;
		this.popup = value2;
	}
	
	public void mouseReleased(MouseEvent event)
	{
	}
	
	@Override
	public void mousePressed(MouseEvent event)
	{
		if (event.getButton() == MouseEvent.BUTTON1)
		{
			owner.display.setText(value);
			swatch4.setBackground(color);
			swatch3.setBackground(color);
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
