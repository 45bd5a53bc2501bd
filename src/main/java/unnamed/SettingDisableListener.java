/*
 * Copies the check box's selected state into the disabled setting of the shared application
 * context and saves the context on every click.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

class SettingDisableListener implements ActionListener {
	final SettingsPanel settingsPanel;
	final JCheckBox checkBox;

	SettingDisableListener(SettingsPanel settingsPanel, JCheckBox checkBox) {
		this.settingsPanel = settingsPanel;
		this.checkBox = checkBox;
	}
	
	public void actionPerformed(ActionEvent event) {
		boolean disabled = checkBox.isSelected();
		AppContext.getInstance().getSettings().setDisabled(disabled);
		// Saving comes after the setter so the persisted settings already hold the new value.
		AppContext.getInstance().save();
	}
}
