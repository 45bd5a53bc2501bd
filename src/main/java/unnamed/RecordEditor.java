package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The record editor: its sections on the left, the chosen section on the
 * right. It edits a session record (a new one in the given folder when none
 * is given), or the name of a folder.
 */
public class RecordEditor extends JFrame {

	final SharedWindow sharedWindow;

	final DefaultMutableTreeNode node;

	SessionRecord target;

	final SectionTree tree;

	final SectionView editor = new SectionView();

	final ProfilePanel profilePanel = new ProfilePanel();

	final NodeInfo infoPanel = new NodeInfo();

	final DefaultMutableTreeNode profileNode = new DefaultMutableTreeNode("Session");

	final DefaultMutableTreeNode sideNode = new DefaultMutableTreeNode("Host");

	final HostSection sidePanel = new HostSection(profilePanel);

	DefaultMutableTreeNode toolNode;

	JComponent toolPanel;

	JComponent extraPanel;

	DefaultMutableTreeNode lastSelected;

	long lastEventTime;

	boolean resetting;

	public RecordEditor(String parentPath, SharedWindow sharedWindow, JDialog owner, SessionRecord record,
			DefaultMutableTreeNode node) {
		super(record == null ? "New session" : record.getName());
		this.sharedWindow = sharedWindow != null ? sharedWindow : MainWindow.sharedWindow;
		this.node = node;
		if (record == null) {
			record = new SessionRecord();
			record.setName("New session");
			record.setHost("localhost");
			record.setDirectory(parentPath);
		}
		target = record;
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		DefaultMutableTreeNode infoNode = new DefaultMutableTreeNode("Details");
		root.add(profileNode);
		root.add(infoNode);
		root.add(sideNode);
		tree = new SectionTree(root);
		tree.addTreeSelectionListener(new TreeSelectionUpdater(this, profileNode, profilePanel, infoNode, infoPanel, null));
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), editor);
		split.setDividerLocation(110);
		add(split, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addButton(buttons, "Save").addActionListener(new SaveAction(this));
		addButton(buttons, "Save as new").addActionListener(new SaveAsNewAction(this));
		addButton(buttons, "Close").addActionListener(new CloseDialogListener(this));
		add(buttons, BorderLayout.SOUTH);
		profilePanel.load(target);
		infoPanel.show(target);
		tree.setSelectionPath(new TreePath(profileNode.getPath()));
		register();
		setSize(520, 340);
		setLocationRelativeTo(this.sharedWindow == null ? null : this.sharedWindow.getMainWindow());
		setVisible(true);
		if (this.sharedWindow != null) {
			this.sharedWindow.setBusy(false);
		}
	}

	/**
	 * The library menu finds the editor of a saved record by its key: a
	 * FileEditorFrame for a session record, a ChildEditorFrame for a folder.
	 */
	void register() {
		if (target.getPath() != null && (target.kind == SessionRecord.KIND_FOLDER ? this instanceof ChildEditorFrame : this instanceof FileEditorFrame)) {
			AppContext.getInstance().getWindowManager().register(target.getKey(), this);
		}
	}

	static JButton addButton(JPanel panel, String text) {
		JButton button = new JButton(text);
		panel.add(button);
		return button;
	}

	/**
	 * Saves the fields into the record: kept in place, or as a new record
	 * with a new id. A folder gets its new name.
	 */
	public void create(SessionRecord record, boolean keep) throws Exception {
		LibraryManager manager = AppContext.getInstance().getFileManager();
		if (!keep && record.kind == SessionRecord.KIND_FILE && record.getPath() != null) {
			SessionRecord copy = new SessionRecord();
			copy.setDirectory(record.getDirectory());
			AppContext.getInstance().getWindowManager().unregister(target.getKey(), this);
			target = record = copy;
		}
		profilePanel.store(record);
		if (record.kind == SessionRecord.KIND_FOLDER) {
			FolderRecord folder = manager.getFolder(new File(record.getPath()).getName());
			folder.setName(record.getName());
			folder.save();
			manager.notifyChanged();
		} else {
			manager.storeDocument(record, -1, keep && record.getPath() != null);
			register();
		}
		infoPanel.show(record);
		setTitle(record.getName());
	}

	/**
	 * Whether the chosen section may change: unsaved fields are given up only
	 * when the user agrees.
	 */
	public boolean canLeave() {
		if (resetting) {
			return false;
		}
		if (lastSelected != profileNode || !profilePanel.isChanged()) {
			return true;
		}
		if (JOptionPane.showConfirmDialog(this, "Discard the unsaved changes?", getTitle(),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return false;
		}
		profilePanel.load(target);
		return true;
	}

	/**
	 * Goes back to the section left.
	 */
	public void resetView() {
		resetting = true;
		tree.setSelectionPath(new TreePath(lastSelected.getPath()));
		resetting = false;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (!visible) {
			AppContext.getInstance().getWindowManager().unregister(target.getKey(), this);
			if (sharedWindow != null) {
				sharedWindow.setLocked(false);
				sharedWindow.setBusy(false);
			}
			dispose();
		}
	}
}
