package unnamed;

import java.awt.GridLayout;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The details section of the record editor: where the record is kept.
 */
public class NodeInfo extends JPanel {

	final JLabel id = new JLabel();

	final JLabel file = new JLabel();

	final JLabel created = new JLabel();

	public NodeInfo() {
		super(new GridLayout(0, 2, 6, 6));
		add(new JLabel("Id"));
		add(id);
		add(new JLabel("File"));
		add(file);
		add(new JLabel("Created"));
		add(created);
	}

	void show(SessionRecord record) {
		id.setText(record.getId());
		file.setText(record.getPath() == null ? "(not saved)" : record.getPath());
		created.setText(record.getKey() == 0 ? "" : new Date(record.getKey()).toString());
	}
}
