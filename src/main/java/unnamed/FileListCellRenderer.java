/*
 * Renders a File list entry like the styled base renderer, but shows the file icon and a display
 * name shortened to the chooser panel's maxNameWidth.
 */
package unnamed;

import java.awt.Component;
import java.io.File;

import javax.swing.JList;

class FileListCellRenderer extends StyledListCellRenderer {
	
	private final FileChooserPanel panel;
	
	FileListCellRenderer(FileChooserPanel panel) {
		this.panel = panel;
	}

	@Override
	public Component getListCellRendererComponent(JList list, 
            Object value, int index, boolean isSelected, boolean cellHasFocus) {
	    TransparentListPanel c = (TransparentListPanel)
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        File f = (File) value;
        c.setIcon(LocalFileInfo.getFileIcon(f));
        // maxNameWidth is read on every call, so a changed value applies to cells rendered
        // afterwards.
        c.setText(LocalFileInfo.getShortFileName(LocalFileInfo.getDisplayFileName(f), 
                panel.maxNameWidth));
        return c;
	}
}
