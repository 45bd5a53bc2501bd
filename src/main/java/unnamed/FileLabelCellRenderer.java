/*
 * Renders a File list entry by letting the styled base renderer set the font, colors and margins,
 * then overwriting its icon and text.
 */
package unnamed;

import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JList;

class FileLabelCellRenderer extends StyledListCellRenderer {
	
	private final FileListPanel panel;
	
	FileLabelCellRenderer(FileListPanel panel) {
		this.panel = panel;
	}

	@Override
	public Component getListCellRendererComponent(JList list, 
	        Object value, int index, boolean isSelected, boolean cellHasFocus) {
	    JLabel c = (JLabel) 
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // The value must be a File; any other type fails the cast.
        c.setIcon(LocalFileInfo.getFileIcon((File) value));
        c.setText(LocalFileInfo.getDisplayFileName((File) value));
        return c;
	}
}
