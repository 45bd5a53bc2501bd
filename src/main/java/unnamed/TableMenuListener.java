package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Runs the job chosen in the table menu.
 */
class TableMenuListener implements ActionListener {

	final BrowserPanel panel;

	final Component invoker;

	TableMenuListener(BrowserPanel panel, Component invoker) {
		this.panel = panel;
		this.invoker = invoker;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		switch (e.getActionCommand()) {
		case TableMenu.NEW_FOLDER:
		case TableMenu.NEW_FILE:
			String name = JOptionPane.showInputDialog(invoker, "Name:");
			if (name != null && !name.isEmpty() && panel.tree.getCurrentFolder() != null) {
				AppContext.executor.execute(new CreateEntryTask(panel, panel.tree.getCurrentFolder().getPath(), name,
						e.getActionCommand().equals(TableMenu.NEW_FILE)));
			}
			break;
		case TableMenu.EDIT:
			panel.openSelected(false);
			break;
		case TableMenu.RENAME:
			if (panel.table.getSelectedRow() < 0) {
				break;
			}
			RemoteEntry entry = (RemoteEntry) panel.table.getRowNode(panel.table.getSelectedRow());
			name = JOptionPane.showInputDialog(invoker, "New name:", entry.getName());
			if (name != null) {
				panel.tree.renameEntry(entry, name);
			}
			break;
		case TableMenu.DOWNLOAD:
			panel.downloadSelectedRows();
			break;
		case TableMenu.UPLOAD:
			panel.copyItems(invoker);
			break;
		case TableMenu.DELETE:
			panel.confirmDelete(invoker);
			break;
		case TableMenu.FAST_DELETE:
			panel.confirmFastDelete(invoker, false);
			break;
		default:
			panel.showProperties();
			break;
		}
	}
}
