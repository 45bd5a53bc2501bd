package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The options window: the sections on the left, the chosen section's panel
 * on the right.
 */
public class OptionsWindow extends JFrame {

	static String[] flags;

	static OptionsWindow instance;

	final SectionTree tree;

	final SectionView editor = new SectionView();

	final SettingsPanel generalPanel = new SettingsPanel();

	final JComponent displayPanel = page("No settings in this section.");

	final JComponent networkPanel = page("No settings in this section.");

	final JComponent storagePanel = page("Settings and the library are kept in " + Paths.home);

	final JComponent cachePanel = page("No settings in this section.");

	final JComponent logPanel = page("The log is written to standard error.");

	final JComponent helpPanel = page("Choose a section on the left; a change is saved at once.");

	final DefaultMutableTreeNode helpNode = new DefaultMutableTreeNode("Help");

	DefaultMutableTreeNode lastSelected;

	OptionsWindow() {
		super("Options");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		DefaultMutableTreeNode general = new DefaultMutableTreeNode("General");
		DefaultMutableTreeNode display = new DefaultMutableTreeNode("Display");
		DefaultMutableTreeNode network = new DefaultMutableTreeNode("Network");
		DefaultMutableTreeNode storage = new DefaultMutableTreeNode("Storage");
		DefaultMutableTreeNode cache = new DefaultMutableTreeNode("Cache");
		DefaultMutableTreeNode log = new DefaultMutableTreeNode("Log");
		root.add(general);
		root.add(display);
		root.add(network);
		root.add(storage);
		root.add(cache);
		root.add(log);
		root.add(helpNode);
		tree = new SectionTree(root);
		tree.addTreeSelectionListener(new TreeNodeSelectionListener(this, general, display, network, storage, cache, log));
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), editor);
		split.setDividerLocation(110);
		add(split, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton apply = new JButton("Apply");
		apply.addActionListener(new NoOpActionListener(this));
		buttons.add(apply);
		JButton close = new JButton("Close");
		close.addActionListener(new CloseFrameListener(this));
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		tree.setSelectionPath(new TreePath(general.getPath()));
		setSize(560, 360);
	}

	static JComponent page(String text) {
		JPanel page = new JPanel(new BorderLayout());
		page.add(new JLabel(text), BorderLayout.NORTH);
		return page;
	}

	/**
	 * Shows the options window, made once, at its last section.
	 */
	public static void showOptions() {
		if (instance == null) {
			instance = new OptionsWindow();
		}
		instance.tree.setSelectionPath(new TreePath(instance.lastSelected.getPath()));
		instance.setLocationRelativeTo(null);
		instance.setVisible(true);
		instance.toFront();
	}

	public static String[] getFlags() {
		return flags;
	}

	public static void setFlags(String[] newFlags) {
		flags = newFlags;
	}
}
