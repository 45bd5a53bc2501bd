package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.io.File;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

import net.miginfocom.swing.MigLayout;

public class FileBrowserPanel extends JPanel implements UiEventListener {

	private static final long serialVersionUID = -3416435106130489050L;

	JPanel placeholder;
	FileTreeView browseView;
	FileTreeView searchView;
	int modeNone = -1;
	int modeBrowse = 1;
	int modeSearch = 2;
	int modeEdit = 3;
	FileBrowserPanel self;
	Settings settings;
	SharedWindow sharedWindow;
	JPanel contentPanel;
	Anchor clearButton;
	SearchField searchField;
	ToolBar toolBar;
	JComboBox sortCombo;
	ActionButton statusButton;
	ActionButton helpButton;
	

	@SuppressWarnings("unchecked")
	public FileBrowserPanel() {
		Logger.log(decryptString(-5125, -22941));
		settings = AppContext.getInstance().getSettings();

		Logger.log(decryptString(-5127, 32102));

		self = this;
		contentPanel = this;
		contentPanel.setLayout(new MigLayout(decryptString(-5123, 6460), decryptString(-5154, -29526), decryptString(-5172, -19458)));

		Logger.log(decryptString(-5131, 30690));
		browseView = new FileTreeView(this, false);

		Logger.log(decryptString(-5157, 11490));
		searchView = new FileTreeView(this, true);

		Logger.log(decryptString(-5163, 29046));

		RadioButton modeRadioButton = createRadioButton(decryptString(-5170, 28341));
		modeRadioButton.addActionListener(new BrowseViewListener(this, modeRadioButton));
		modeRadioButton.setSelected(true);

		Logger.log(decryptString(-5153, 1828));
		JPanel toolBarPanel = new JPanel(new MigLayout(decryptString(-5155, 1105), decryptString(-5126, -818), ""));
		toolBarPanel.setOpaque(true);
		toolBarPanel.setBackground(new Color(245, 245, 245));
		contentPanel.add(toolBarPanel, decryptString(-5124, -2875));

		toolBar = createToolBar();
		toolBar.setOpaque(false);
        toolBarPanel.add(toolBar);
        toolBar.setMargin(0);
        
        searchField = new SearchField();
        searchField.setRound(8);
        searchField.setMargin(0,5,0,5);
        searchField.setInputPrompt(ComponentFactory.localize(decryptString(-5166, 18959)));
        HintLabel labelType = ComponentFactory.createLabel("");
        labelType.setOpaque(false);
        labelType.setForeground(new Color(140, 140, 140));
        labelType.setFont(Fonts.small);
		labelType.setMargin(0,0,0,3);
		
        searchField.setLeadingComponent(labelType);
        clearButton = ComponentFactory.createAnchor("");
        clearButton.setOpaque(false);
        clearButton.setForeground(new Color(140, 140, 140));
        clearButton.setFont(Fonts.small);
        clearButton.setMargin(0,0,0,3);
        clearButton.addActionListener(new SearchListener(this));

        
		ComponentStyler.style(searchField);

		toolBarPanel.add(searchField, decryptString(-5121, -17597));
		searchField.getDocument().addDocumentListener(new SearchDocumentListener(this));

		Logger.log(decryptString(-5160, -22046));
		sortCombo = new JComboBox();
		sortCombo.addItem(decryptString(-5184, -2119));
		sortCombo.addItem(decryptString(-5177, -2571));
		sortCombo.addItem(decryptString(-5122, -11296));
		sortCombo.addItem(decryptString(-5181, 16346));
		sortCombo.addItem(decryptString(-5158, 2122));
		sortCombo.addItem(decryptString(-5132, -31953));
		toolBarPanel.add(sortCombo);

		int sortType = AppContext.getInstance().getSettings().getSortType();
		if (sortType == AppSettings.SORT_FIRST) {
			sortCombo.setSelectedItem(decryptString(-5184, -2119));
		} else if (sortType == AppSettings.SORT_SECOND) {
			sortCombo.setSelectedItem(decryptString(-5164, 1612));
		} else if (sortType == AppSettings.SORT_THIRD) {
			sortCombo.setSelectedItem(decryptString(-5175, 25847));
		} else if (sortType == AppSettings.SORT_FOURTH) {
			sortCombo.setSelectedItem(decryptString(-5165, 24590));
		} else if (sortType == AppSettings.SORT_FIFTH) {
			sortCombo.setSelectedItem(decryptString(-5174, -10264));
		} else if (sortType == AppSettings.SORT_SIXTH) {
			sortCombo.setSelectedItem(decryptString(-5156, 8218));
		}

		sortCombo.addActionListener(new SortListener(this));

		Logger.log(decryptString(-5176, 460));

		this.setBackground(new Color(240, 240, 240));
		this.setBorder(BorderFactory.createLineBorder(new Color(200, 200, 200), 1));
		
		AppContext.getInstance().addListener(this);

		showBrowseView();

		JPanel footerPanel = new JPanel(new MigLayout(decryptString(-5155, 1105), decryptString(-5173, 7092), ""));
		contentPanel.add(footerPanel, decryptString(-5159, -20663));
		footerPanel.setOpaque(false);
		footerPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(220, 220, 220)));

		statusButton = createButton(MainWindow.labelOff);
		statusButton.setFont(Fonts.normal);
		statusButton.setHorizontalAlignment(SwingConstants.LEFT);
		footerPanel.add(statusButton);
		statusButton.setUndecorated(true);
		statusButton.setForeground(new Color(90, 100, 120));
		statusButton.setSelectedForeground(new Color(100, 100, 120));
		statusButton.addActionListener(new ButtonListener(this));
		
		

		Logger.log(decryptString(-5128, -15860));
		
		JCheckBox optionCheckBox = new JCheckBox(ComponentFactory.localize(decryptString(-5178, -28491)), AppContext.getInstance()
				.getSettings().isOptionEnabled());
		optionCheckBox.setOpaque(false);
		optionCheckBox.setBackground(Color.white);
		footerPanel.add(optionCheckBox, "");
		optionCheckBox.addActionListener(new CheckBoxListener(this, optionCheckBox));

		helpButton = createButton(decryptString(-5169, -25225));
		helpButton.setFont(Fonts.normal);
		helpButton.setUndecorated(true);
		helpButton.setOpaque(true);
		helpButton.setMargin(2,8,2,8);
		helpButton.setBackground( new Color(255, 200, 180));	
		helpButton.addActionListener(new HelpListener(this));

		Logger.log(decryptString(-5167, -13903));
		this.setToggleState(false);
		
	}
	
	public void setToggleState(boolean isOn)
	{
		helpButton.setBackground( new Color(230, 245, 255));	
		
		if(isOn)
		{	
			statusButton.setMargin(2,8,2,8);
			statusButton.setOpaque(true);
			statusButton.setText(MainWindow.labelActive);
			statusButton.setForeground(new Color(90, 100, 120));
			statusButton.setBackground( new Color(250, 240, 220));	
		}
		else
		{
			statusButton.setMargin(2,8,2,8);
			statusButton.setOpaque(true);
			statusButton.setText(MainWindow.labelOff);
			statusButton.setBackground( new Color(250, 240, 220));	
			statusButton.setForeground(new Color(60, 60, 60));
			statusButton.setSelectedForeground(new Color(60, 60, 60));
		}
		
		if(AppContext.getInstance().getTransfers().isPending())
		{	
			statusButton.setText(MainWindow.labelPending);
		}
	}
	
	public static ActionButton createButton(String txt) {

		ActionButton button = new ActionButton(txt);
		button.setFont(Fonts.normal);
		button.setForeground(new Color(80, 80, 80));
		button.setSelectedForeground(new Color(30, 30, 30));
		button.setRound(2);
		button.setBorder(ComponentFactory.createBorder(3, 5));
		button.setShadeColor(new Color(250, 250, 250));
		button.addActionListener(new NoOpButtonListener());

		return button;
	}

	boolean searchActive = false;

	void register() {

		AppContext.executor.execute(new LibraryRefreshTask(this));
	}

	void applyFilter() {
		String query = searchField.getText().trim();

		if (query.length() == 0) {
			searchField.setTrailingComponent(null);
			showBrowseView();
		} else {

			searchField.setTrailingComponent(clearButton);

			if (!searchActive) {
				showSearchResults();
			}
		}

		SearchTree tree = searchView.getSearchTree();
		tree.filter(query);
		tree.expandAll();

		this.repaint();
		
		browseView.context.getUpdater().update();
	}

	void showSearchResults() {
		searchActive = true;
		contentPanel.remove(browseView);
		contentPanel.add(searchView, decryptString(-5161, 2451), 1);
		contentPanel.revalidate();
		toolBar.setEnabled(false);
		Component[] components = toolBar.getComponents();

		for (Component component : components) {
			component.setEnabled(false);
		}

	}

	void showBrowseView() {
		searchActive = false;
		contentPanel.remove(searchView);
		contentPanel.add(browseView, decryptString(-5183, 19157), 1);
		contentPanel.revalidate();
		toolBar.setEnabled(true);
		Component[] components = toolBar.getComponents();

		for (Component component : components) {
			component.setEnabled(true);
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setColor(Color.white);
		g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
	}

	@Override
	public void handleEvent(Event event) {
		if (event.getClass().equals(FileEvent.class)) {
			FileEvent fileEvent = (FileEvent) event;

			browseView.handleFileEvent(fileEvent);
			searchView.handleFileEvent(fileEvent);
			browseView.repaint();

			if (fileEvent.getType() == FileEvent.REMOVED) {
				return;
			}

			if (fileEvent.getType() == FileEvent.MOVED) {
				return;
			}

			browseView.getSearchTree().refreshNode(fileEvent.getItem());
		}
	}

	RadioButton createRadioButton(String label) {
		RadioButton radioButton = new RadioButton(label).setRound(0);
		radioButton.setMargin(new Insets(0, 15, 0, 15));
		return radioButton;
	}

	ToolBar createToolBar() {

		ToolBar returnToolBar = new ToolBar(0);
		returnToolBar.setUndecorated(true);
		returnToolBar.setBorder(null);
		returnToolBar.setMargin(0,0,0,0);
		returnToolBar.setBorderPainted(false);
		returnToolBar.setFloatable(false);
		returnToolBar.setToolbarStyle(ToolBarStyle.attached);
		returnToolBar.setTopBgColor(new Color(240, 240, 240));
		returnToolBar.setBorderColor(new Color(0xFF, 0xFF, 0xFF, 0xFF));
		returnToolBar.setFloatable(false);
		returnToolBar.setBorder(null);

		JPopupMenu moreOptionsMenu = new JPopupMenu();
		JMenuItem refreshItem = new JMenuItem(decryptString(-5182, -20454));
		moreOptionsMenu.add(refreshItem);

		refreshItem.addActionListener(new LibraryReloadListener(this));

		JMenuItem showFileItem = new JMenuItem(decryptString(-5162, -11193));
		
		if(FeatureFlags.isEnabled())
		{
			moreOptionsMenu.add(showFileItem);
		}
		
		showFileItem.addActionListener(new ShowFileListener(this));

		ActionButton menuButton = ActionButton.createIconWebButton(
				settings.getIcon(decryptString(-5179, 12612)), IconSizes.smallRound, true);
		returnToolBar.add(menuButton);
		menuButton.setFocusable(false);
		menuButton.addActionListener(new MenuListener(this, moreOptionsMenu, menuButton));

		ActionButton openButton = ActionButton.createIconWebButton(
				settings.getIcon(decryptString(-5168, -1093)), IconSizes.smallRound, true);
		returnToolBar.add(openButton);
		openButton.setMargin(0,0,0,0);
		openButton.setFocusable(false);
		returnToolBar.addSeparator();

		new ComponentGroup(0, false, new Component[] { new ToolBarSpacer(returnToolBar),
				new ToolBarSpacer(returnToolBar) });
		openButton.addActionListener(new OpenListener(this));

		ActionButton deleteButton = ActionButton.createIconWebButton(
				settings.getIcon(decryptString(-5129, 9134)), IconSizes.smallRound, true);
		returnToolBar.add(deleteButton);
		deleteButton.setFocusable(false);
		deleteButton.addActionListener(new DeleteListener(this));

		ActionButton renameButton = ActionButton.createIconWebButton(
				settings.getIcon(decryptString(-5171, 13905)), IconSizes.smallRound, true);
		returnToolBar.add(renameButton);
		renameButton.setFocusable(false);
		renameButton.addActionListener(new RenameListener(this));
		
		return returnToolBar;
	}

	public void openLocation() {

		String selectedFolder = Paths.defaultFolder;
		if (browseView.tree.getSelectionCount() == 0) {
			browseView.tree.selectRoot();
		}

		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) browseView.tree.getSelectionPath()
				.getLastPathComponent();
		Object userObject = selectedNode.getUserObject();

		if (userObject.getClass().equals(FolderNode.class)) {
			selectedFolder = ((FolderNode) userObject).getFile().getAbsolutePath();
		} else if (userObject.getClass().equals(FileNode.class)) {
			selectedFolder = ((FileNode) userObject).getFile().getParentFile().getAbsolutePath();
		} else {
			selectedFolder = new File(Paths.defaultFolder).getAbsolutePath();
		}

		String folderName = uniqueFolderName(selectedFolder);
		FolderRecord result = AppContext.getInstance().getFileManager()
				.createFolder(selectedFolder, folderName);
		String shortName = result.getName();
		String newPath = new File(result.getFile()).getParent();
		int newIndex = 0;

		userObject = selectedNode.getUserObject();

		if (userObject.getClass().equals(FileNode.class)) {
			newIndex = ((DefaultMutableTreeNode) selectedNode.getParent()).getIndex(selectedNode);
		} else if (userObject.getClass().equals(FolderNode.class)) {
		}

		browseView.tree.insertNode(newPath, newIndex);

		this.sharedWindow.setChanged(true);
	}

	public void runFolderAction() {

		String selectedFolder = Paths.defaultFolder;
		if (browseView.tree.getSelectionCount() == 0) {
			browseView.tree.selectRoot();
		}

		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) browseView.tree.getSelectionPath()
				.getLastPathComponent();
		Object userObject = selectedNode.getUserObject();

		if (userObject.getClass().equals(FolderNode.class)) {
			selectedFolder = ((FolderNode) userObject).getFile().getAbsolutePath();
		} else if (userObject.getClass().equals(FileNode.class)) {
			selectedFolder = ((FileNode) userObject).getFile().getParentFile().getAbsolutePath();
		}

		sharedWindow.setBusy(true);
		SharedWindow window = this.sharedWindow;
		this.sharedWindow.refresh();

		new NewRecordEditor(selectedFolder, 
				window, 
				MainWindow.getHiddenDialog(),
                null,
                selectedNode);	
	}

	public void startTask() {

		String selectedFolder = Paths.defaultFolder;
		if (browseView.tree.getSelectionCount() == 0) {
			browseView.tree.selectRoot();
		}

		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) browseView.tree.getSelectionPath()
				.getLastPathComponent();
		Object userObject = selectedNode.getUserObject();

		if (userObject.getClass().equals(FolderNode.class)) {
			selectedFolder = ((FolderNode) userObject).getFile().getAbsolutePath();
		} else if (userObject.getClass().equals(FileNode.class)) {
			selectedFolder = ((FileNode) userObject).getFile().getParentFile().getAbsolutePath();
		}
		
		sharedWindow.setBusy(true);
		SharedWindow window = this.sharedWindow;
		this.sharedWindow.refresh();

		new RecordEditor(selectedFolder, 
				window, 
				MainWindow.getHiddenDialog(),
                null,
                selectedNode);			
	
	}

	String uniqueFolderName(String folderPath) {

		String folderName = decryptString(-5180, 22960);
		String basePath = folderName;

		HashSet<String> folderNamesSet = new HashSet<String>();

		File[] files = new File(folderPath).listFiles();
		if (files == null)
			return basePath;

		for (File file : files) {
			if (file.isDirectory() && AppContext.getInstance().getFileManager().getFolder(file.getName()) != null)
				folderNamesSet.add(AppContext.getInstance().getFileManager().getFolder(file.getName()).getName());
		}

		if (!folderNamesSet.contains(basePath))
			return basePath;

		for (int i = 1; i < 100; i++) {

			basePath = folderName + i;

			if (!folderNamesSet.contains(basePath))
				return basePath;
		}

		return basePath;
	}

	public FileTreeView getBrowseView() {
		return browseView;
	}

	public void setBrowseView(FileTreeView browseView) {
		this.browseView = browseView;
	}

	public SharedWindow getStatusBar() {
		return sharedWindow;
	}

	public void setStatusBar(SharedWindow sharedWindow) {
		this.sharedWindow = sharedWindow;
	}

	public FileTreeView getSearchResultsView() {
		return searchView;
	}

	public void setSearchResultsView(FileTreeView searchView) {
		this.searchView = searchView;
	}

	public SearchField getSearchField() {
		return searchField;
	}

	public void setSearchField(SearchField searchField) {
		this.searchField = searchField;
	}
	
	
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	// Decodes the table entry for the given key on first use and caches it
	private static String decryptString(int key, int salt) {
		int area = (key ^ 0xffffebdd) & 0xffff;
		if (decodedStrings[area] == null) {
			char[] buffer = encodedStrings[area].toCharArray();
			int shift; switch(buffer[0] & 0xff) {
			case 0: shift = 107; break;
case 1: shift = 243; break;
case 2: shift = 179; break;
case 3: shift = 238; break;
case 4: shift = 22; break;
case 5: shift = 56; break;
case 6: shift = 84; break;
case 7: shift = 89; break;
case 8: shift = 35; break;
case 9: shift = 250; break;
case 10: shift = 162; break;
case 11: shift = 99; break;
case 12: shift = 169; break;
case 13: shift = 153; break;
case 14: shift = 83; break;
case 15: shift = 214; break;
case 16: shift = 105; break;
case 17: shift = 120; break;
case 18: shift = 97; break;
case 19: shift = 202; break;
case 20: shift = 2; break;
case 21: shift = 152; break;
case 22: shift = 172; break;
case 23: shift = 186; break;
case 24: shift = 26; break;
case 25: shift = 215; break;
case 26: shift = 237; break;
case 27: shift = 206; break;
case 28: shift = 72; break;
case 29: shift = 39; break;
case 30: shift = 126; break;
case 31: shift = 128; break;
case 32: shift = 136; break;
case 33: shift = 230; break;
case 34: shift = 111; break;
case 35: shift = 85; break;
case 36: shift = 212; break;
case 37: shift = 30; break;
case 38: shift = 174; break;
case 39: shift = 199; break;
case 40: shift = 28; break;
case 41: shift = 86; break;
case 42: shift = 161; break;
case 43: shift = 141; break;
case 44: shift = 101; break;
case 45: shift = 21; break;
case 46: shift = 151; break;
case 47: shift = 76; break;
case 48: shift = 184; break;
case 49: shift = 177; break;
case 50: shift = 239; break;
case 51: shift = 15; break;
case 52: shift = 113; break;
case 53: shift = 13; break;
case 54: shift = 249; break;
case 55: shift = 185; break;
case 56: shift = 5; break;
case 57: shift = 112; break;
case 58: shift = 132; break;
case 59: shift = 166; break;
case 60: shift = 217; break;
case 61: shift = 60; break;
case 62: shift = 182; break;
case 63: shift = 91; break;
case 64: shift = 34; break;
case 65: shift = 159; break;
case 66: shift = 245; break;
case 67: shift = 233; break;
case 68: shift = 119; break;
case 69: shift = 80; break;
case 70: shift = 110; break;
case 71: shift = 122; break;
case 72: shift = 187; break;
case 73: shift = 102; break;
case 74: shift = 41; break;
case 75: shift = 42; break;
case 76: shift = 183; break;
case 77: shift = 27; break;
case 78: shift = 242; break;
case 79: shift = 156; break;
case 80: shift = 160; break;
case 81: shift = 37; break;
case 82: shift = 165; break;
case 83: shift = 157; break;
case 84: shift = 94; break;
case 85: shift = 140; break;
case 86: shift = 38; break;
case 87: shift = 20; break;
case 88: shift = 95; break;
case 89: shift = 234; break;
case 90: shift = 232; break;
case 91: shift = 46; break;
case 92: shift = 164; break;
case 93: shift = 117; break;
case 94: shift = 55; break;
case 95: shift = 244; break;
case 96: shift = 66; break;
case 97: shift = 223; break;
case 98: shift = 47; break;
case 99: shift = 144; break;
case 100: shift = 255; break;
case 101: shift = 59; break;
case 102: shift = 109; break;
case 103: shift = 50; break;
case 104: shift = 116; break;
case 105: shift = 173; break;
case 106: shift = 57; break;
case 107: shift = 6; break;
case 108: shift = 200; break;
case 109: shift = 149; break;
case 110: shift = 207; break;
case 111: shift = 121; break;
case 112: shift = 247; break;
case 113: shift = 19; break;
case 114: shift = 33; break;
case 115: shift = 114; break;
case 116: shift = 208; break;
case 117: shift = 98; break;
case 118: shift = 78; break;
case 119: shift = 145; break;
case 120: shift = 103; break;
case 121: shift = 147; break;
case 122: shift = 168; break;
case 123: shift = 18; break;
case 124: shift = 0; break;
case 125: shift = 68; break;
case 126: shift = 74; break;
case 127: shift = 45; break;
case 128: shift = 62; break;
case 129: shift = 195; break;
case 130: shift = 170; break;
case 131: shift = 254; break;
case 132: shift = 219; break;
case 133: shift = 49; break;
case 134: shift = 213; break;
case 135: shift = 36; break;
case 136: shift = 70; break;
case 137: shift = 222; break;
case 138: shift = 150; break;
case 139: shift = 218; break;
case 140: shift = 225; break;
case 141: shift = 229; break;
case 142: shift = 54; break;
case 143: shift = 221; break;
case 144: shift = 236; break;
case 145: shift = 106; break;
case 146: shift = 23; break;
case 147: shift = 96; break;
case 148: shift = 148; break;
case 149: shift = 142; break;
case 150: shift = 171; break;
case 151: shift = 14; break;
case 152: shift = 118; break;
case 153: shift = 131; break;
case 154: shift = 178; break;
case 155: shift = 75; break;
case 156: shift = 130; break;
case 157: shift = 194; break;
case 158: shift = 251; break;
case 159: shift = 220; break;
case 160: shift = 7; break;
case 161: shift = 137; break;
case 162: shift = 100; break;
case 163: shift = 138; break;
case 164: shift = 246; break;
case 165: shift = 176; break;
case 166: shift = 65; break;
case 167: shift = 9; break;
case 168: shift = 224; break;
case 169: shift = 125; break;
case 170: shift = 235; break;
case 171: shift = 198; break;
case 172: shift = 253; break;
case 173: shift = 58; break;
case 174: shift = 181; break;
case 175: shift = 227; break;
case 176: shift = 1; break;
case 177: shift = 252; break;
case 178: shift = 88; break;
case 179: shift = 53; break;
case 180: shift = 73; break;
case 181: shift = 216; break;
case 182: shift = 69; break;
case 183: shift = 104; break;
case 184: shift = 90; break;
case 185: shift = 108; break;
case 186: shift = 81; break;
case 187: shift = 8; break;
case 188: shift = 25; break;
case 189: shift = 51; break;
case 190: shift = 167; break;
case 191: shift = 123; break;
case 192: shift = 154; break;
case 193: shift = 143; break;
case 194: shift = 67; break;
case 195: shift = 240; break;
case 196: shift = 127; break;
case 197: shift = 190; break;
case 198: shift = 226; break;
case 199: shift = 205; break;
case 200: shift = 197; break;
case 201: shift = 203; break;
case 202: shift = 175; break;
case 203: shift = 4; break;
case 204: shift = 180; break;
case 205: shift = 3; break;
case 206: shift = 43; break;
case 207: shift = 115; break;
case 208: shift = 16; break;
case 209: shift = 201; break;
case 210: shift = 32; break;
case 211: shift = 228; break;
case 212: shift = 163; break;
case 213: shift = 12; break;
case 214: shift = 248; break;
case 215: shift = 29; break;
case 216: shift = 135; break;
case 217: shift = 11; break;
case 218: shift = 191; break;
case 219: shift = 241; break;
case 220: shift = 87; break;
case 221: shift = 211; break;
case 222: shift = 209; break;
case 223: shift = 204; break;
case 224: shift = 71; break;
case 225: shift = 129; break;
case 226: shift = 48; break;
case 227: shift = 31; break;
case 228: shift = 196; break;
case 229: shift = 82; break;
case 230: shift = 93; break;
case 231: shift = 79; break;
case 232: shift = 133; break;
case 233: shift = 64; break;
case 234: shift = 77; break;
case 235: shift = 10; break;
case 236: shift = 61; break;
case 237: shift = 192; break;
case 238: shift = 139; break;
case 239: shift = 44; break;
case 240: shift = 158; break;
case 241: shift = 188; break;
case 242: shift = 17; break;
case 243: shift = 193; break;
case 244: shift = 24; break;
case 245: shift = 155; break;
case 246: shift = 63; break;
case 247: shift = 134; break;
case 248: shift = 189; break;
case 249: shift = 231; break;
case 250: shift = 40; break;
case 251: shift = 210; break;
case 252: shift = 146; break;
case 253: shift = 92; break;
case 254: shift = 52; break;
default: shift = 124; break;}
			int mask1 = ((salt     ) & 0xff) - shift,
				mask2 = ((salt >>>8) & 0xff) - shift;
			if(mask1 < 0)
				mask1 += 0x100;
			if(mask2 < 0)
				mask2 += 0x100;
			for(int i = 0; i < buffer.length; i++)
				if((i & 1) == 0) {
					buffer[i] ^= mask1;
					mask1 = (((mask1 >>> 3) | (mask1 << 5)) ^ buffer[i]) & 0xff;
				} else {
					buffer[i] ^= mask2;
					mask2 = (((mask2 >>> 3) | (mask2 << 5)) ^ buffer[i]) & 0xff;
				}
			decodedStrings[area] = new String(buffer).intern();
		}
		return decodedStrings[area];
	}

	// Splits the packed data into length-prefixed chunks and unmasks each chunk
	static {
		String[] table = new String[43];
		int index = 0;
		String data = "\u0081RT6%;\u00cb\u00c90>sL\u00ef\u0014\u0014\u008d\u00ceb\u0088\u0004{\u00fa\u00ce\u00f7\u000e\u000f\u0088Cb\u0011\u00b0L7\f\u0083\u0010y(\u0016\u00e2\u00b9?\u0016E\u0000\u0004\u00f1\u00d3\u0097/\u00f3\u00f8";
		int limit = data.length();
		int chunkLength = 14;
		int offset = -1;
		int scheme = 86;
		boolean lastPart = false;
		while (true) {
			offset++;
			char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
			int pos = 0;
			do {
				int mask;
				switch (pos % 7) {
				case 0: mask = 118; break;
				case 1: mask = 17; break;
				case 2: mask = 1; break;
				case 3: mask = 4; break;
				case 4: mask = 122; break;
				case 5: mask = 91; break;
				default: mask = 102; break;
				}
				chars[pos] = (char) (chars[pos] ^ (scheme ^ mask));
				pos++;
			} while (pos < chars.length);
			table[index++] = new String(chars).intern();
			offset += chunkLength;
			if (offset < limit) {
				chunkLength = data.charAt(offset);
				continue;
			}
			if (lastPart) {
				break;
			}
			data = "WT\u0005%=\u00da\u009f\u00ae\u0011\u00a3\u001c\u0084\u00ad\"\u001f\u00ac\u0088\u009es\u00eb\u000e\u0005\u00a1p\u00f7\u00c2\u0014\u00a3\u009f\u0084\u00dd\"\u0011\u00acI\u009eK\u00e1\u001a\t\u0011=\u0085.\u008e\u0017l\u0011as\u00cd\u00b1\u00d7\u0005Ik`\u00cc42\u00e3\u00b4\u0019\u00d1\u0099\u0014\u0000q\u00f0\u0000\u00ac\u00aa}>\u00a4\u00bb\u00ac\u00dc\u00fc/|<O[sq\n\u00dd\u00d3\u00cb!\u0096K\u00d0!\u00c2\u001f\n\u00b7\u00afa5\u0012m\u00f0\u00b3r\u00a7\u0016\u008fb\u0005\u0093vY\u00df\u00eb9\u0083\u00912z\u001b\u00c6O\u00074\u00c3\u00cc,(\u0005l4JXr\u0003C\u00e1\u00db\u000e\u001a/F\u00b7\u0092\u00fc\u0019j\u0096K\u00ec\u00be$\u00e3\u0006\u000b\u001f\u00a3+U\u00bf\u0006/\u00ba-\u008cd7\u000f\u00af\u0019\u0004\u00c1\u00cdR\u008e\u00ac\u00a6\u00cfa\u00de\u001e\u001d \u0004s\u00e3\u00d9\u00b6\u0006\u0017\u0099\u001d\u000b]\u0013\fk\u008a\u0007\u008e\u0005\u00e2\u00e1\u0088\u00f9S{-\u000f\u0004)\u0088ff\u00d6\u001cC\u00b1\u00ee9\u0092\u0080\u00a3\u00d4\bU\u00cdpI\f\u0014\u00bb\u00f2\u0011,mdr\u00e2}\u00efd\u00b4-\u00ae\u000e\u00b03s!\u00d4\u0004^$\u00ffK\u0006\u00c89a\u00b2\u00a7B\n\u00a5\u00ed\u00c4\u00e6w\u00b3\u00ec>E\u00fc\f\u0016\u00b4\u001f\\\u0005\u0012\u0096n\u008a\nQ{\n\u0097z\u008cw0\u00d9\u00a3\"\u00f1m\n\t\u0003Q;\u00c5\b\u00a1I\u008f\u0012\u000eZ\u00fcN\u00cd\u0093\u00b39\u0083\u0092vl\u00194\u0017\u0007u\u00bfJ?\u0089&\u00ec\u001d7\u00b4K#\u000fPGoha\u00b0fc\u00ddj;\u00c1\u00dbz3\u001b\u00e3*8`\u00f0\u00ce\u000f\u00de\u0005\u00caG'\u00d0\u0011\f\u00d6\fMA\u00c3\u00efS{\u00b4\u0011\u00ae\u00d7\f\u00e1\u009aV\u008c/\u00a2\u00a4\u0080QRn\r\u000fp=\u00142\u00a5D![\u00ed\u0098s\u008ft\u00ae\u0016\rPl\u00b9\u007f\u00beB(\u00ed\u00c6\u00e2]\u00b4\u00ad\u0016w\u00fc\u0096\u00cd~\u008c\u00d6\u0092\u00a34h\u0010\u00deJ\u00bb\u000e\u001es\u00d8\u00aaJ\u00ca\u000f\r>P%G\u00ce\u00df?\u008c\u00bd$\u0090\u00b6\u00d45\u0014\u00a3J\u0084g\"F\u00ac\u00a3\u009e\u0007\u00f6\u00ae\u001bX\u00d7\u00be\u00df\u00e9)\u0080\u0014\u0005,\u00ba\u001d\u00d6\u0000ihL\u0013\u00b1\u00e2]\u00e6\u001b\u00e9\u00c4\u00d5\u00d4\u0016\u0006\u0018\u00e9\u001d\u00e29~";
			limit = data.length();
			chunkLength = 2;
			offset = -1;
			scheme = 51;
			lastPart = true;
		}
		encodedStrings = table;
		decodedStrings = new String[43];
	}
}
