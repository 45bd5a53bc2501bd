package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Chooses one record of the library.
 */
public class RecordChooser extends JDialog implements ActionListener {

	final JList<SessionRecord> list;

	boolean confirmed;

	public RecordChooser(Window owner) {
		super(owner, "Choose a session", ModalityType.APPLICATION_MODAL);
		list = new JList<SessionRecord>(AppContext.getInstance().getFileManager().documentsByName.values().toArray(new SessionRecord[0]));
		add(new JScrollPane(list), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton("OK");
		ok.addActionListener(this);
		buttons.add(ok);
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(this);
		buttons.add(cancel);
		add(buttons, BorderLayout.SOUTH);
		setSize(300, 300);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		confirmed = e.getActionCommand().equals("OK");
		setVisible(false);
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	public SessionRecord getSelected() {
		return list.getSelectedValue();
	}
}
