package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The host section of the record editor: looks up the host's address.
 */
public class HostSection extends JPanel implements ActionListener {

	final ProfilePanel profile;

	final HostModel hostModel = new HostModel(this);

	final JLabel address = new JLabel();

	final JLabel name = new JLabel();

	public HostSection(ProfilePanel profile) {
		super(new GridLayout(0, 2, 6, 6));
		this.profile = profile;
		JButton lookUp = new JButton("Look up");
		lookUp.addActionListener(this);
		add(new JLabel("Address"));
		add(address);
		add(new JLabel("Name"));
		add(name);
		add(new JLabel());
		add(lookUp);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AppContext.executor.execute(new HostLookupTask(this, profile.hostField.getText().trim()));
	}

	public void refresh() {
		address.setText(hostModel.hostAddress);
		name.setText(hostModel.hostName);
	}
}
