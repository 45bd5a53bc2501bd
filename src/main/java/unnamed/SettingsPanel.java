package unnamed;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The general settings: check boxes saved as soon as they change.
 */
public class SettingsPanel extends JPanel {

	static int count;

	final JCheckBox countingBox;

	final JCheckBox optionBox;

	final JCheckBox enabledBox;

	final JCheckBox disabledBox;

	public SettingsPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		Settings settings = AppContext.getInstance().getSettings();
		countingBox = new JCheckBox("Show counts", settings.isCounting());
		countingBox.addActionListener(new CounterToggleListener(this, countingBox));
		add(countingBox);
		optionBox = new JCheckBox("Keep in sync", AppContext.getInstance().getSettings().isOptionEnabled());
		optionBox.addActionListener(new SettingOptionListener(this, optionBox));
		add(optionBox);
		enabledBox = new JCheckBox("Enabled", settings.isEnabled());
		enabledBox.addActionListener(new SettingToggleListener(this, enabledBox));
		add(enabledBox);
		disabledBox = new JCheckBox("Disabled", settings.isDisabled());
		disabledBox.addActionListener(new SettingDisableListener(this, disabledBox));
		add(disabledBox);
	}

	static int count() {
		return count;
	}

	static void setCount(int newCount) {
		count = newCount;
	}
}
