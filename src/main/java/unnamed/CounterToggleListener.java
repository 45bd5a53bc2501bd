/*
 * Copies the check box state into the counting setting, saves the application context and
 * refreshes components, then may bump a counter held by SettingsPanel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import org.common.AppException;

class CounterToggleListener implements ActionListener {
	final SettingsPanel settingsPanel;
	final JCheckBox checkBox;

	CounterToggleListener(SettingsPanel settingsPanel, JCheckBox checkBox) {
		this.settingsPanel = settingsPanel;
		this.checkBox = checkBox;
	}

	public void actionPerformed(ActionEvent event) {
		boolean counting = checkBox.isSelected();
		AppContext.getInstance().getSettings().setCounting(counting);
		int count = SettingsPanel.count();
		AppContext.getInstance().save();
		ComponentFactory.refresh();
		// The count is read before save and refresh, so a stored 4 becomes 5 whatever those calls
		// did to it meanwhile.
		if (!AppException.isFlagged()) {
			SettingsPanel.setCount(++count);
		}
	}
}
