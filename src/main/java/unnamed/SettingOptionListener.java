/*
 * Copies the check box's selected state into the option setting of the shared application context
 * and saves the context on every click.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

class SettingOptionListener implements ActionListener {
	final SettingsPanel settingsPanel;
	final JCheckBox checkBox;

	SettingOptionListener(SettingsPanel settingsPanel, JCheckBox checkBox) {
		this.settingsPanel = settingsPanel;
		this.checkBox = checkBox;
	}

	public void actionPerformed(ActionEvent event) {
		boolean option = checkBox.isSelected();
		AppContext.getInstance().getSettings().setOption(option);
		// Saving comes after the setter so the persisted settings already hold the new value.
		AppContext.getInstance().save();
	}
}
