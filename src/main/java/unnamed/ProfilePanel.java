package unnamed;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The session section of the record editor: the record's name and where and
 * as whom it connects. "Copy from" takes the connection of another record.
 */
public class ProfilePanel extends JPanel implements Refreshable {

	final JTextField nameField = new JTextField(20);

	final JTextField hostField = new JTextField(20);

	final JTextField portField = new JTextField(6);

	final JTextField userField = new JTextField(20);

	final JPasswordField passwordField = new JPasswordField(20);

	final JComboBox<SessionRecord> copyFrom = new JComboBox<SessionRecord>();

	SessionRecord selected;

	String savedText;

	public ProfilePanel() {
		super(new GridLayout(0, 2, 6, 6));
		add(new JLabel("Name"));
		add(nameField);
		add(new JLabel("Host"));
		add(hostField);
		add(new JLabel("Port"));
		add(portField);
		add(new JLabel("User name"));
		add(userField);
		add(new JLabel("Password"));
		add(passwordField);
		copyFrom.addItem(null);
		for (SessionRecord record : AppContext.getInstance().getFileManager().documentsByName.values()) {
			copyFrom.addItem(record);
		}
		add(new JLabel("Copy from"));
		add(copyFrom);
		copyFrom.addItemListener(new ItemSelectedListener(this));
		JButton choose = new JButton("Name like...");
		choose.addActionListener(new ChooseDialogListener(this));
		add(new JLabel());
		add(choose);
	}

	/**
	 * The chosen record's connection goes into the fields.
	 */
	@Override
	public void refresh() {
		selected = (SessionRecord) copyFrom.getSelectedItem();
		if (selected != null) {
			hostField.setText(selected.getHost());
			portField.setText(String.valueOf(selected.getPort()));
			userField.setText(selected.getUserName());
			passwordField.setText(selected.getPassword());
		}
	}

	void load(SessionRecord record) {
		nameField.setText(record.getName());
		hostField.setText(record.getHost());
		portField.setText(String.valueOf(record.getPort()));
		userField.setText(record.getUserName());
		passwordField.setText(record.getPassword());
		savedText = text();
	}

	void store(SessionRecord record) {
		record.setName(nameField.getText().trim());
		record.setHost(hostField.getText().trim());
		record.setPort(Integer.parseInt(portField.getText().trim()));
		record.setUserName(userField.getText().trim());
		record.setPassword(new String(passwordField.getPassword()));
		savedText = text();
	}

	String text() {
		return nameField.getText() + "\n" + hostField.getText() + "\n" + portField.getText() + "\n" + userField.getText()
				+ "\n" + new String(passwordField.getPassword());
	}

	boolean isChanged() {
		return !text().equals(savedText);
	}
}
