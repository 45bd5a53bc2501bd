package unnamed;

import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

public class SelectionDialog extends JDialog {

	private static final long serialVersionUID = -7281268947933371459L;
	ArrayList<Object> items;
	JRadioButton optionOneRadio;
	JRadioButton optionTwoRadio;
	JRadioButton optionThreeRadio;
	CheckState state;
	TriStateCheckBox masterCheck;
	TriStateCheckBox sizeCheck;
	TriStateCheckBox dateCheck;
	TriStateCheckBox attrReadCheck;
	TriStateCheckBox attrWriteCheck;
	TriStateCheckBox attrExecCheck;
	TriStateCheckBox ownerReadCheck;
	TriStateCheckBox ownerWriteCheck;
	TriStateCheckBox ownerExecCheck;
	BrowserPanel project;
	JCheckBox enableCheck;
	boolean hasFileEntries;
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	public static void main(String[] args) {
		ArrayList<Object> list = new ArrayList<Object>();
		FileNode on = new FileNode();
		on.setOrder(777);
		list.add(on);
		new SelectionDialog(null, list, null);
	}
	
	SelectionDialog(final BrowserPanel project, ArrayList<Object> items, Window window) {
		super(window);
		this.hasFileEntries = false;
		this.project = project;
		setModal(true);
		this.items = items;
		String name = null;
		state = new CheckState();
		JPanel panel = (JPanel) getContentPane();
		panel.setLayout(new MigLayout(decodeString(30875, 30603), "", decodeString(30860, -17817)));
		ArrayList<CheckState> states = new ArrayList<CheckState>();
		for(Object node : items) {
			int rights = 0;
			if(node.getClass().equals(FolderNode.class)) {
				FolderNode folder = (FolderNode) node;
				rights = folder.getCount();
				hasFileEntries = true;
				if(name == null) {
					name = folder.getName();
				}
			}
			if(node.getClass().equals(FileNode.class)) {
				FileNode file = (FileNode) node;
				rights = file.getOrder();
				if(name == null) {
					name = file.getName();
				}
			}
			states.add(new CheckState(rights));
		}
		setTitle(decodeString(30865, -2346));
		CheckState controller = states.get(0);
		boolean master = controller.isMaster();
		state.setMaster(master);
		for(CheckState state : states) {
			if(master != state.isMaster()) {
				this.state.setMasterMixed(true);
				break;
			}
		}
		boolean size = controller.isSize();
		state.setSize(size);
		for(CheckState state : states) {
			if(size != state.isSize()) {
				this.state.setSizeMixed(true);
				break;
			}
		}
		boolean date = controller.isDate();
		state.setDate(date);
		for(CheckState state : states) {
			if(date != state.isDate()) {
				this.state.setDateMixed(true);
				break;
			}
		}
		boolean attrRead = controller.isAttrRead();
		state.setAttrRead(attrRead);
		for(CheckState state : states) {
			if(attrRead != state.isAttrRead()) {
				this.state.setAttrReadMixed(true);
				break;
			}
		}
		boolean attrWrite = controller.isAttrWrite();
		state.setAttrWrite(attrWrite);
		for(CheckState state : states) {
			if(attrWrite != state.isAttrWrite()) {
				this.state.setAttrWriteMixed(true);
				break;
			}
		}
		boolean attrExec = controller.isAttrExec();
		state.setAttrExec(attrExec);
		for(CheckState state : states) {
			if(attrExec != state.isAttrExec()) {
				this.state.setAttrExecMixed(true);
				break;
			}
		}
		boolean ownerRead = controller.isOwnerRead();
		state.setOwnerRead(ownerRead);
		for(CheckState state : states) {
			if(ownerRead != state.isOwnerRead()) {
				this.state.setOwnerReadMixed(true);
				break;
			}
		}
		boolean ownerWrite = controller.isOwnerWrite();
		state.setOwnerWrite(ownerWrite);
		for(CheckState state : states) {
			if(ownerWrite != state.isOwnerWrite()) {
				this.state.setOwnerWriteMixed(true);
				break;
			}
		}
		boolean ownerExec = controller.isOwnerExec();
		state.setOwnerExec(ownerExec);
		for(CheckState state : states) {
			if(ownerExec != state.isOwnerExec()) {
				this.state.setOwnerExecMixed(true);
				break;
			}
		}
		JLabel label = new JLabel();
		label.setFont(Fonts.headerFont);
		panel.add(label, decodeString(30870, 2490));
		label.setText(name);
		JPanel masterPanel = new JPanel();
		masterPanel.setBorder(BorderFactory.createTitledBorder(decodeString(30872, 26622)));
		masterPanel.setLayout(new MigLayout(decodeString(30858, -6003)));
		masterCheck = createTriStateBox(decodeString(30866, -6068));
		masterCheck.setState(CheckStates.mixed);
		masterCheck.addActionListener(new IdleActionListener(this));
		
		masterPanel.add(masterCheck);
		sizeCheck = createTriStateBox(decodeString(30859, -30766));
		masterCheck.setState(CheckStates.mixed);
		masterPanel.add(sizeCheck);
		dateCheck = createTriStateBox(decodeString(30848, 18731));
		masterCheck.setState(CheckStates.mixed);
		masterPanel.add(dateCheck);
		panel.add(masterPanel, decodeString(30850, -10629));
		JPanel attrPanel = new JPanel();
		attrPanel.setBorder(BorderFactory.createTitledBorder("Group"));
		attrPanel.setLayout(new MigLayout(decodeString(30874, 706)));
		attrReadCheck = createTriStateBox(decodeString(30849, -11258));
		masterCheck.setState(CheckStates.mixed);
		attrPanel.add(attrReadCheck);
		attrWriteCheck = createTriStateBox(decodeString(30862, 7132));
		masterCheck.setState(CheckStates.mixed);
		attrPanel.add(attrWriteCheck);
		attrExecCheck = createTriStateBox(decodeString(30876, -26977));
		masterCheck.setState(CheckStates.mixed);
		attrPanel.add(attrExecCheck);
		panel.add(attrPanel, decodeString(30850, -10629));
		JPanel ownerPanel = new JPanel();
		ownerPanel.setBorder(BorderFactory.createTitledBorder(decodeString(30871, 25836)));
		ownerPanel.setLayout(new MigLayout(decodeString(30874, 706)));
		ownerReadCheck = createTriStateBox(decodeString(30849, -11258));
		masterCheck.setState(CheckStates.mixed);
		ownerPanel.add(ownerReadCheck);
		ownerWriteCheck = createTriStateBox(decodeString(30862, 7132));
		masterCheck.setState(CheckStates.mixed);
		ownerPanel.add(ownerWriteCheck);
		ownerExecCheck = createTriStateBox(decodeString(30876, -26977));
		masterCheck.setState(CheckStates.mixed);
		ownerPanel.add(ownerExecCheck);
		panel.add(ownerPanel, decodeString(30850, -10629));
		JPanel namePanel = new JPanel();
		namePanel.setLayout(new MigLayout(decodeString(30874, 706), "", decodeString(30879, -2650)));
		namePanel.add(new JLabel(decodeString(30863, -22843)));
		JTextField field = new JTextField(10);
		TextFieldStyle.setupTextField(field);
		namePanel.add(field, decodeString(30850, -10629));
		JPanel filePanel = new JPanel();
		filePanel.setLayout(new MigLayout(decodeString(30861, 32422), "", ""));
		filePanel.setBorder(BorderFactory.createEtchedBorder());
		if(hasFileEntries) {
			panel.add(filePanel, decodeString(30850, -10629));
		}
		enableCheck = new JCheckBox(decodeString(30856, 32480), false);
		filePanel.add(enableCheck, decodeString(30850, -10629));
		enableCheck.addActionListener(new IdleActionListenerAlt(this));
		enableCheck.addItemListener(new ItemChangeListener(this));
		JPanel enablePanel = new JPanel();
		enablePanel.setLayout(new MigLayout(decodeString(30873, 2621)));
		ButtonGroup group = new ButtonGroup();
		optionOneRadio = new JRadioButton(decodeString(30878, -8946), true);
		group.add(optionOneRadio);
		enablePanel.add(optionOneRadio, decodeString(30850, -10629));
		optionTwoRadio = new JRadioButton(decodeString(30868, 24528));
		group.add(optionTwoRadio);
		enablePanel.add(optionTwoRadio, decodeString(30850, -10629));
		optionThreeRadio = new JRadioButton(decodeString(30864, 854));
		group.add(optionThreeRadio);
		enablePanel.add(optionThreeRadio);
		filePanel.add(enablePanel, decodeString(30850, -10629));
		JPanel butPanel = new JPanel();
		butPanel.setLayout(new MigLayout(decodeString(30867, 29924)));
		panel.add(butPanel, decodeString(30869, 28199));
		JButton okButton = new JButton(decodeString(30851, -12041));
		okButton.addActionListener(new BackgroundActionListener(this));
		butPanel.add(okButton);
		JButton cancelButton = new JButton(decodeString(30857, 21915));
		cancelButton.addActionListener(new CancelDialogListener(this));
		butPanel.add(cancelButton);
		updateEnabledState();
		writeState();
		pack();
		setLocationRelativeTo(window);
		setVisible(true);
	}

	void updateEnabledState() {
		boolean enabled = enableCheck.isSelected();
		optionOneRadio.setEnabled(enabled);
		optionTwoRadio.setEnabled(enabled);
		optionThreeRadio.setEnabled(enabled);
	}
	
	void applyChanges() {
		boolean global = optionOneRadio.isSelected() && enableCheck.isSelected();
		boolean selected = optionThreeRadio.isSelected() && enableCheck.isSelected();
		boolean flat = optionTwoRadio.isSelected() && enableCheck.isSelected();
		CheckState newState = readState();
		String path = null;
		Object folder = null;
		Object file = null;
		HashMap<String, Object> map = new HashMap<String, Object>();
		for(Object node : items) {
			if(node.getClass().equals(FolderNode.class)) {
				FolderNode folderNode = (FolderNode) node;
				int rights = folderNode.getCount();
				path = folderNode.getPath();
			}
			if(node.getClass().equals(FileNode.class)) {
				FileNode fileNode = (FileNode) node;
				int rights = fileNode.getOrder();
				path = fileNode.getAbsolutePath();
			}
			map.put(path, node);
		}
		ConnectionPool pool = project.getConnection();
		ArrayList<ConfigEntry> entries = new ArrayList<ConfigEntry>();
		ProgressDialog progress = null;
		if(hasFileEntries && enableCheck.isSelected()) {
			progress = new ProgressDialog(this);
			progress.setModal(true);
		}
		for(Object node : items) {
			if(node.getClass().equals(FolderNode.class)) {
				FolderNode folderNode = (FolderNode) node;
				String fullPath = folderNode.getPath();
				try {
					if(progress != null) {
						pool.listRecursive(fullPath, entries, progress, true);
					}
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				entries.add(new ConfigEntry(fullPath, 0L, folderNode.getCount(), true));
			}
			if(node.getClass().equals(FileNode.class)) {
				FileNode fileNode = (FileNode) node;
				entries.add(new ConfigEntry(fileNode.getAbsolutePath(), fileNode.getSize(), fileNode.getOrder(), false));
			}
		}
		if(progress != null) {
			progress.setVisible(false);
		}
		ProgressDialog progress2 = new ProgressDialog(this);
		progress2.setModal(true);
		HashMap<?, ?> nodes = project.getFileModel().getNodeMap();
		String failed = null;
		for(ConfigEntry entry : entries) {
			String entryPath = entry.getName();
			CheckState entryState = mergeState(new CheckState(entry.getIndex()), newState);
			try {
				// Chosen items always apply; recursed entries only when the chosen scope covers their kind
				if(map.containsKey(entryPath) || enableCheck.isSelected() && (entry.isEnabled() ? (global || selected) : (global || flat))) {
					pool.setAttribute(entryState.getAttributes(), entryPath);
					Object attr = nodes.get(entryPath);
					if(attr != null) {
						if(entry.isEnabled() && attr instanceof FolderNode) {
							FolderNode folderNode = pool.statFile(entryPath);
							FolderNode folderNode2 = (FolderNode) attr;
							folderNode2.setCount(folderNode.getCount());
							folderNode2.setLabel(folderNode.getLabel());
							project.repaint();
						}
						if(!entry.isEnabled() && attr instanceof FileNode) {
							FileNode fileNode = pool.statDir(entryPath);
							FileNode fileNode2 = (FileNode) attr;
							fileNode2.setOrder(fileNode.getOrder());
							fileNode2.setComment(fileNode.getComment());
							project.repaint();
						}
						progress2.setStatus(decodeString(30877, -30928) + Integer.toOctalString(entryState.getAttributes()) + "\n" + entryPath);
					}
				}
			} catch(Exception ex) {
				ex.printStackTrace();
				failed = entryPath + ": " + ex.getMessage();
			}
		}
		progress2.setVisible(false);
		if(failed != null) {
			JOptionPane.showMessageDialog(this, failed);
		}
		setVisible(false);
	}
	
	CheckState mergeState(CheckState entryState, CheckState newState) {
		CheckState modifyState = new CheckState();
		if(!newState.masterLocked) {
			modifyState.setMaster(newState.isMaster());
		}
		else {
			modifyState.setMaster(entryState.isMaster());
		}
		if(!newState.sizeLocked) {
			modifyState.setSize(newState.isSize());
		}
		else {
			modifyState.setSize(entryState.isSize());
		}
		if(!newState.dateLocked) {
			modifyState.setDate(newState.isDate());
		}
		else {
			modifyState.setDate(entryState.isDate());
		}
		if(!newState.attrReadLocked) {
			modifyState.setAttrRead(newState.isAttrRead());
		}
		else {
			modifyState.setAttrRead(entryState.isAttrRead());
		}
		if(!newState.attrWriteLocked) {
			modifyState.setAttrWrite(newState.isAttrWrite());
		}
		else {
			modifyState.setAttrWrite(entryState.isAttrWrite());
		}
		if(!newState.attrExecLocked) {
			modifyState.setAttrExec(newState.isAttrExec());
		}
		else {
			modifyState.setAttrExec(entryState.isAttrExec());
		}
		if(!newState.ownerReadLocked) {
			modifyState.setOwnerRead(newState.isOwnerRead());
		}
		else {
			modifyState.setOwnerRead(entryState.isOwnerRead());
		}
		if(!newState.ownerWriteLocked) {
			modifyState.setOwnerWrite(newState.isOwnerWrite());
		}
		else {
			modifyState.setOwnerWrite(entryState.isOwnerWrite());
		}
		if(!newState.ownerExecLocked) {
			modifyState.setOwnerExec(newState.isOwnerExec());
		}
		else {
			modifyState.setOwnerExec(entryState.isOwnerExec());
		}
		modifyState.normalize();
		return modifyState;
	}
	
	CheckState readState() {
		CheckState newState = new CheckState();
		if(masterCheck.getState() == CheckStates.mixed) {
			newState.setMasterMixed(true);
		}
		else {
			newState.setMaster(masterCheck.isSelected());
		}
		if(sizeCheck.getState() == CheckStates.mixed) {
			newState.setSizeMixed(true);
		}
		else {
			newState.setSize(sizeCheck.isSelected());
		}
		if(dateCheck.getState() == CheckStates.mixed) {
			newState.setDateMixed(true);
		}
		else {
			newState.setDate(dateCheck.isSelected());
		}
		if(attrReadCheck.getState() == CheckStates.mixed) {
			newState.setAttrReadMixed(true);
		}
		else {
			newState.setAttrRead(attrReadCheck.isSelected());
		}
		if(attrWriteCheck.getState() == CheckStates.mixed) {
			newState.setAttrWriteMixed(true);
		}
		else {
			newState.setAttrWrite(attrWriteCheck.isSelected());
		}
		if(attrExecCheck.getState() == CheckStates.mixed) {
			newState.setAttrExecMixed(true);
		}
		else {
			newState.setAttrExec(attrExecCheck.isSelected());
		}
		if(ownerReadCheck.getState() == CheckStates.mixed) {
			newState.setOwnerReadMixed(true);
		}
		else {
			newState.setOwnerRead(ownerReadCheck.isSelected());
		}
		if(ownerWriteCheck.getState() == CheckStates.mixed) {
			newState.setOwnerWriteMixed(true);
		}
		else {
			newState.setOwnerWrite(ownerWriteCheck.isSelected());
		}
		if(ownerExecCheck.getState() == CheckStates.mixed) {
			newState.setOwnerExecMixed(true);
		}
		else {
			newState.setOwnerExec(ownerExecCheck.isSelected());
		}
		return newState;
	}
	
	void writeState() {
		if(state.isMasterMixed()) {
			masterCheck.setState(CheckStates.mixed);
		}
		else {
			masterCheck.setSelected(state.isMaster());
		}
		if(state.isSizeMixed()) {
			sizeCheck.setState(CheckStates.mixed);
		}
		else {
			sizeCheck.setSelected(state.isSize());
		}
		if(state.isDateMixed()) {
			dateCheck.setState(CheckStates.mixed);
		}
		else {
			dateCheck.setSelected(state.isDate());
		}
		if(state.isAttrReadMixed()) {
			attrReadCheck.setState(CheckStates.mixed);
		}
		else {
			attrReadCheck.setSelected(state.isAttrRead());
		}
		if(state.isAttrWriteMixed()) {
			attrWriteCheck.setState(CheckStates.mixed);
		}
		else {
			attrWriteCheck.setSelected(state.isAttrWrite());
		}
		if(state.isAttrExecMixed()) {
			attrExecCheck.setState(CheckStates.mixed);
		}
		else {
			attrExecCheck.setSelected(state.isAttrExec());
		}
		if(state.isOwnerReadMixed()) {
			ownerReadCheck.setState(CheckStates.mixed);
		}
		else {
			ownerReadCheck.setSelected(state.isOwnerRead());
		}
		if(state.isOwnerWriteMixed()) {
			ownerWriteCheck.setState(CheckStates.mixed);
		}
		else {
			ownerWriteCheck.setSelected(state.isOwnerWrite());
		}
		if(state.isOwnerExecMixed()) {
			ownerExecCheck.setState(CheckStates.mixed);
		}
		else {
			ownerExecCheck.setSelected(state.isOwnerExec());
		}
	}
	
	TriStateCheckBox createTriStateBox(String text) {
		TriStateCheckBox box = new TriStateCheckBox(text);
		box.setState(CheckStates.mixed);
		return box;
	}

	public BrowserPanel getProject() {
		return project;
	}

	public void setProject(BrowserPanel project) {
		this.project = project;
	}

	// Builds the encrypted string table from two length-prefixed blobs, each with its own key
	static {
		String[] myStrs = new String[28];
		int count = 0;
		String blob = "t2$\u0084\t;\u0094\u00bd\u008c\u00d2\u00d9\u00d3e\u001d ~\u00f4U\b\u00e2\u00da9\u0013\u00ae<\u00b2\u000b\u0016\f!\u00e4l\u0015\u00d3\u00c5\u00f3e(6\u00b1$\u008f& \u00d7Q\u00e2\u0082\u008c\u00bb\u0005\u009dE)\u00da\u0014\bJ\u00b2N\u00b9\u0094\u0015\u00a7\u0092\u0011\u008e\u008fa^^\u00c6\n6\u00b1\u00176I\u00e4r\u00bc\r\u007f\u0006*\u0089u\u00b5\u00ea\u00f0\u0003J\u000bm\b\u0000\u00e8eU%\u00f4\u00c3\u0017\u0004W\u00fbA\u00c2\u000b4^\u00fc\u00e1*k\u00cf\u00bdR\u00cf5\f@\u00eb\u0090)3\u00f1\u0090\\-]\u00b1\u00f1\u0006\u00e5\u00d9 *\u00f3\u001b\u000b\u0094\u001e;b\u0096\u00f2\u0099o}\u001d\u00d4\fpEx\u00a0\u00c5\u0003\u0086\u00c1D1*9\n\u000e\u00cfY\u00ad\na\u00b1N\u00ce\t\u0004\u0087\u0092&@\b\"\u0085!\u00f8\u00adA\u00d2\u00a4\u0006C\u00d4\u007f:\u00c9\u00c0%\u00ccd\u00d2\u0010\u00bd'(\u000b\u0006\u00d0\u0006\u00db\u00e5AU7\u00d9\u00fa2\u00c7\u00b1ulrHh\u000b4_\u00e5\u00a5F\u001e\u001b\u00b4\u00ben\u0006y5\u00afF\u0083[\u0004\u00b4%@\u00b6\u0006\u00f7\u00a5Tv\u0007e";
		int blobLength = "t2$\u0084\t;\u0094\u00bd\u008c\u00d2\u00d9\u00d3e\u001d ~\u00f4U\b\u00e2\u00da9\u0013\u00ae<\u00b2\u000b\u0016\f!\u00e4l\u0015\u00d3\u00c5\u00f3e(6\u00b1$\u008f& \u00d7Q\u00e2\u0082\u008c\u00bb\u0005\u009dE)\u00da\u0014\bJ\u00b2N\u00b9\u0094\u0015\u00a7\u0092\u0011\u008e\u008fa^^\u00c6\n6\u00b1\u00176I\u00e4r\u00bc\r\u007f\u0006*\u0089u\u00b5\u00ea\u00f0\u0003J\u000bm\b\u0000\u00e8eU%\u00f4\u00c3\u0017\u0004W\u00fbA\u00c2\u000b4^\u00fc\u00e1*k\u00cf\u00bdR\u00cf5\f@\u00eb\u0090)3\u00f1\u0090\\-]\u00b1\u00f1\u0006\u00e5\u00d9 *\u00f3\u001b\u000b\u0094\u001e;b\u0096\u00f2\u0099o}\u001d\u00d4\fpEx\u00a0\u00c5\u0003\u0086\u00c1D1*9\n\u000e\u00cfY\u00ad\na\u00b1N\u00ce\t\u0004\u0087\u0092&@\b\"\u0085!\u00f8\u00adA\u00d2\u00a4\u0006C\u00d4\u007f:\u00c9\u00c0%\u00ccd\u00d2\u0010\u00bd'(\u000b\u0006\u00d0\u0006\u00db\u00e5AU7\u00d9\u00fa2\u00c7\u00b1ulrHh\u000b4_\u00e5\u00a5F\u001e\u001b\u00b4\u00ben\u0006y5\u00afF\u0083[\u0004\u00b4%@\u00b6\u0006\u00f7\u00a5Tv\u0007e".length();
		char segmentLength = '\u0012';
		int pos = -1;
		int key = 34;
		boolean secondBlob = false;
		while(true) {
			pos++;
			char[] strChars = blob.substring(pos, pos + segmentLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 11;
					break;
				case 1:
					mask = 116;
					break;
				case 2:
					mask = 85;
					break;
				case 3:
					mask = 102;
					break;
				case 4:
					mask = 44;
					break;
				case 5:
					mask = 78;
					break;
				default:
					mask = 94;
					break;
				}
				strChars[index] ^= key ^ mask;
				index++;
			} while(index < strChars.length);
			myStrs[count++] = new String(strChars).intern();
			pos += segmentLength;
			if(pos < blobLength) {
				segmentLength = blob.charAt(pos);
				continue;
			}
			if(secondBlob) {
				encodedStrings = myStrs;
				decodedStrings = new String[28];
				break;
			}
			blob = "\\z\u0002\u00a9\u00f5\u0005\u00a3,\u00efm\u00ca\u0004')b\u00b5\u0003\u001dg\u00aa";
			blobLength = "\\z\u0002\u00a9\u00f5\u0005\u00a3,\u00efm\u00ca\u0004')b\u00b5\u0003\u001dg\u00aa".length();
			segmentLength = '\u0002';
			pos = -1;
			key = 10;
			secondBlob = true;
		}
	}

	// Decodes the table entry selected by the key pair and caches the result
	private static String decodeString(final int i, int j) {
		int k = (i ^ 0x789b) & 0xffff;
		if(decodedStrings[k] == null) {
			char[] strChars = encodedStrings[k].toCharArray();
			int random = 35;
			switch (strChars[0] & 0xff) {
			case 0:
				random = 31;
				break;
			case 1:
				random = 82;
				break;
			case 2:
				random = 134;
				break;
			case 3:
				random = 208;
				break;
			case 4:
				random = 203;
				break;
			case 5:
				random = 8;
				break;
			case 6:
				random = 248;
				break;
			case 7:
				random = 69;
				break;
			case 8:
				random = 159;
				break;
			case 9:
				random = 66;
				break;
			case 10:
				random = 173;
				break;
			case 11:
				random = 43;
				break;
			case 12:
				random = 175;
				break;
			case 13:
				random = 200;
				break;
			case 14:
				random = 2;
				break;
			case 15:
				random = 151;
				break;
			case 16:
				random = 98;
				break;
			case 17:
				random = 19;
				break;
			case 18:
				random = 158;
				break;
			case 19:
				random = 38;
				break;
			case 20:
				random = 227;
				break;
			case 21:
				random = 11;
				break;
			case 22:
				random = 199;
				break;
			case 23:
				random = 236;
				break;
			case 24:
				random = 152;
				break;
			case 25:
				random = 102;
				break;
			case 26:
				random = 232;
				break;
			case 27:
				random = 72;
				break;
			case 28:
				random = 221;
				break;
			case 29:
				random = 137;
				break;
			case 30:
				random = 180;
				break;
			case 31:
				random = 194;
				break;
			case 32:
				random = 168;
				break;
			case 33:
				random = 193;
				break;
			case 34:
				random = 185;
				break;
			case 35:
				random = 223;
				break;
			case 36:
				random = 207;
				break;
			case 37:
				random = 241;
				break;
			case 38:
				random = 150;
				break;
			case 39:
				random = 104;
				break;
			case 40:
				random = 219;
				break;
			case 41:
				random = 164;
				break;
			case 42:
				random = 216;
				break;
			case 43:
				random = 162;
				break;
			case 44:
				random = 144;
				break;
			case 45:
				random = 30;
				break;
			case 46:
				random = 142;
				break;
			case 47:
				random = 238;
				break;
			case 48:
				random = 202;
				break;
			case 49:
				random = 10;
				break;
			case 50:
				random = 192;
				break;
			case 51:
				random = 126;
				break;
			case 52:
				random = 7;
				break;
			case 53:
				random = 122;
				break;
			case 54:
				random = 83;
				break;
			case 55:
				random = 93;
				break;
			case 56:
				random = 25;
				break;
			case 57:
				random = 109;
				break;
			case 58:
				random = 233;
				break;
			case 59:
				random = 67;
				break;
			case 60:
				random = 50;
				break;
			case 61:
				random = 177;
				break;
			case 62:
				random = 42;
				break;
			case 63:
				random = 15;
				break;
			case 64:
				random = 52;
				break;
			case 65:
				random = 28;
				break;
			case 66:
				random = 73;
				break;
			case 67:
				random = 74;
				break;
			case 68:
				random = 169;
				break;
			case 69:
				random = 247;
				break;
			case 70:
				random = 123;
				break;
			case 71:
				random = 88;
				break;
			case 72:
				random = 41;
				break;
			case 73:
				random = 176;
				break;
			case 74:
				random = 63;
				break;
			case 75:
				random = 198;
				break;
			case 76:
				random = 240;
				break;
			case 77:
				random = 119;
				break;
			case 78:
				random = 22;
				break;
			case 79:
				random = 136;
				break;
			case 80:
				random = 166;
				break;
			case 81:
				random = 61;
				break;
			case 82:
				random = 154;
				break;
			case 83:
				random = 124;
				break;
			case 84:
				random = 234;
				break;
			case 85:
				random = 113;
				break;
			case 86:
				random = 190;
				break;
			case 87:
				random = 115;
				break;
			case 88:
				random = 21;
				break;
			case 89:
				random = 239;
				break;
			case 90:
				random = 26;
				break;
			case 91:
				random = 90;
				break;
			case 92:
				random = 94;
				break;
			case 93:
				random = 97;
				break;
			case 94:
				random = 197;
				break;
			case 95:
				random = 131;
				break;
			case 96:
				random = 86;
				break;
			case 97:
				random = 68;
				break;
			case 98:
				random = 141;
				break;
			case 99:
				random = 110;
				break;
			case 100:
				random = 33;
				break;
			case 101:
				random = 80;
				break;
			case 102:
				random = 244;
				break;
			case 103:
				random = 149;
				break;
			case 104:
				random = 78;
				break;
			case 105:
				random = 48;
				break;
			case 106:
				random = 114;
				break;
			case 107:
				random = 129;
				break;
			case 108:
				random = 161;
				break;
			case 109:
				random = 51;
				break;
			case 110:
				random = 34;
				break;
			case 111:
				random = 89;
				break;
			case 112:
				random = 37;
				break;
			case 113:
				random = 242;
				break;
			case 114:
				random = 188;
				break;
			case 115:
				random = 55;
				break;
			case 116:
				random = 249;
				break;
			case 117:
				random = 201;
				break;
			case 118:
				random = 76;
				break;
			case 119:
				random = 29;
				break;
			case 120:
				random = 85;
				break;
			case 121:
				random = 112;
				break;
			case 122:
				random = 225;
				break;
			case 123:
				random = 0;
				break;
			case 124:
				random = 99;
				break;
			case 125:
				random = 157;
				break;
			case 126:
				random = 36;
				break;
			case 127:
				random = 228;
				break;
			case 128:
				random = 127;
				break;
			case 129:
				random = 133;
				break;
			case 130:
				random = 128;
				break;
			case 131:
				random = 13;
				break;
			case 132:
				random = 243;
				break;
			case 133:
				random = 245;
				break;
			case 134:
				random = 77;
				break;
			case 135:
				random = 135;
				break;
			case 136:
				random = 139;
				break;
			case 137:
				random = 92;
				break;
			case 138:
				random = 195;
				break;
			case 139:
				random = 59;
				break;
			case 140:
				random = 237;
				break;
			case 141:
				random = 165;
				break;
			case 142:
				random = 87;
				break;
			case 143:
				random = 148;
				break;
			case 144:
				random = 251;
				break;
			case 145:
				random = 103;
				break;
			case 146:
				random = 17;
				break;
			case 147:
				random = 49;
				break;
			case 148:
				random = 189;
				break;
			case 149:
				random = 57;
				break;
			case 150:
				random = 246;
				break;
			case 151:
				random = 215;
				break;
			case 152:
				random = 107;
				break;
			case 153:
				random = 106;
				break;
			case 154:
				random = 254;
				break;
			case 155:
				random = 156;
				break;
			case 156:
				random = 163;
				break;
			case 157:
				random = 4;
				break;
			case 158:
				random = 62;
				break;
			case 159:
				random = 56;
				break;
			case 160:
				random = 217;
				break;
			case 161:
				random = 155;
				break;
			case 162:
				random = 182;
				break;
			case 163:
				random = 212;
				break;
			case 164:
				random = 24;
				break;
			case 165:
				random = 47;
				break;
			case 166:
				random = 167;
				break;
			case 167:
				random = 45;
				break;
			case 168:
				random = 16;
				break;
			case 169:
				random = 172;
				break;
			case 170:
				random = 143;
				break;
			case 171:
				random = 174;
				break;
			case 172:
				random = 111;
				break;
			case 173:
				random = 184;
				break;
			case 174:
				random = 231;
				break;
			case 175:
				random = 138;
				break;
			case 176:
				random = 120;
				break;
			case 177:
				random = 206;
				break;
			case 178:
				random = 235;
				break;
			case 179:
				random = 204;
				break;
			case 180:
				random = 3;
				break;
			case 181:
				random = 121;
				break;
			case 182:
				random = 226;
				break;
			case 183:
				random = 179;
				break;
			case 184:
				random = 130;
				break;
			case 185:
				random = 5;
				break;
			case 186:
				random = 91;
				break;
			case 187:
				random = 79;
				break;
			case 188:
				random = 230;
				break;
			case 189:
				random = 224;
				break;
			case 190:
				random = 46;
				break;
			case 191:
				random = 44;
				break;
			case 192:
				random = 187;
				break;
			case 193:
				random = 117;
				break;
			case 194:
				random = 170;
				break;
			case 195:
				random = 160;
				break;
			case 196:
				random = 58;
				break;
			case 197:
				random = 147;
				break;
			case 198:
				random = 250;
				break;
			case 199:
				random = 70;
				break;
			case 200:
				random = 132;
				break;
			case 201:
				random = 218;
				break;
			case 202:
				random = 65;
				break;
			case 203:
				random = 32;
				break;
			case 204:
				random = 105;
				break;
			case 205:
				random = 81;
				break;
			case 206:
				random = 40;
				break;
			case 207:
				random = 118;
				break;
			case 208:
				random = 116;
				break;
			case 209:
				random = 214;
				break;
			case 210:
				random = 186;
				break;
			case 211:
				random = 209;
				break;
			case 212:
				random = 255;
				break;
			case 213:
				random = 222;
				break;
			case 214:
				random = 183;
				break;
			case 215:
				random = 12;
				break;
			case 216:
				random = 205;
				break;
			case 217:
				random = 191;
				break;
			case 218:
				random = 171;
				break;
			case 219:
				random = 14;
				break;
			case 220:
				random = 27;
				break;
			case 221:
				random = 213;
				break;
			case 222:
				random = 253;
				break;
			case 223:
				random = 146;
				break;
			case 224:
				random = 108;
				break;
			case 225:
				random = 75;
				break;
			case 226:
				random = 211;
				break;
			case 227:
				random = 178;
				break;
			case 228:
				random = 39;
				break;
			case 229:
				random = 60;
				break;
			case 230:
				random = 125;
				break;
			case 231:
				random = 229;
				break;
			case 232:
				random = 252;
				break;
			case 233:
				random = 153;
				break;
			case 234:
				random = 220;
				break;
			case 235:
				random = 210;
				break;
			case 236:
				random = 54;
				break;
			case 237:
				random = 23;
				break;
			case 238:
				random = 96;
				break;
			case 239:
				random = 71;
				break;
			case 240:
				random = 9;
				break;
			case 241:
				random = 1;
				break;
			case 242:
				random = 95;
				break;
			case 243:
				random = 6;
				break;
			case 244:
				random = 84;
				break;
			case 245:
				random = 53;
				break;
			case 246:
				random = 18;
				break;
			case 247:
				random = 196;
				break;
			case 248:
				random = 145;
				break;
			case 249:
				random = 20;
				break;
			case 250:
				random = 140;
				break;
			case 251:
				random = 101;
				break;
			case 252:
				random = 64;
				break;
			case 253:
				random = 100;
				break;
			case 254:
				random = 181;
			}
			int l = j & 0xFF;
			int l1 = (j & 0xFFFF) >>> 8;
			l -= random;
			if(l < 0) {
				l += 256;
			}
			l1 -= random;
			if(l1 < 0) {
				l1 += 256;
			}
			for(int loop = 0; loop < strChars.length; loop++) {
				if(loop % 2 == 0) {
					strChars[loop] ^= l;
					l = (l >>> 3 | l << 5) ^ strChars[loop];
					l &= 0xFF;
				}
				else {
					strChars[loop] ^= l1;
					l1 = (l1 >>> 3 | l1 << 5) ^ strChars[loop];
					l1 &= 0xFF;
				}
			}
			String decoded = new String(strChars);
			decoded = decoded.intern();
			decodedStrings[k] = decoded;
		}
		return decodedStrings[k];
	}
}
