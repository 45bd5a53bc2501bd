package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * The option box is saved as soon as it changes.
 */
class CheckBoxListener implements ActionListener {

	final FileBrowserPanel panel;

	final JCheckBox checkBox;

	CheckBoxListener(FileBrowserPanel panel, JCheckBox checkBox) {
		this.panel = panel;
		this.checkBox = checkBox;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AppContext.getInstance().getSettings().setOption(checkBox.isSelected());
		AppContext.getInstance().save();
	}
}
