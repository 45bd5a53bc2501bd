package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.RenderingHints;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import net.miginfocom.swing.MigLayout;

import org.m.AppException;

/**
 * Panel for browsing files in a folder tree and a file table.
 * */
public class BrowserPanel extends TabView implements TreeEventListener {

  private static final long serialVersionUID = 4296488730391443682L;

  ConnectionPool connection;
  ConnectionPool transferConnection;
  JPanel mainPanel;
  ToolPanel toolPanel;
  ExpandableTree tree;
  FileTable table;
  ShownFolder treeModel;
  ArrayList<String> history = new ArrayList<String>();
  String currentPath;
  SessionRecord settings;
  PlaceholderPanel placeholder;
  String pendingPath = null;
  ClientSource clientSource;
  boolean radioSelected = true;
  boolean disposed = false;
  PathCompletion pathCompletion;
  ColumnDefinitions columns;
  PromptTextField pathField;
  AntialiasedLabel statusLabel;
  static SimpleDateFormat dateFormat;
  Anchor pathAnchor;
  public boolean busy = false;

  private static String[] initStrings;
  public static String[] getInitStrings() { return initStrings; }
  public static void setInitStrings(String[] a) { initStrings = a; }

  public BrowserPanel() {
    initLayout();
  }

  void initLayout() {
    setLayout(new MigLayout(ck(-12725, 20952), ck(-12727, 4638), ck(-12704, -10566)));
    setOpaque(false);
    setBackground(Color.yellow);
    buildUi();
  }

  public void closeConnections() {
    ConnectionPool c = connection;
    if (c != null) {
      c.close();
    }
    ConnectionPool pool2 = this.transferConnection;
    if (pool2 != null) {
      pool2.close();
    }
  }

  public void dispose() {
    this.disposed = true;
    closeConnections();
    pathCompletion.stop();
    Logger.log(ck(-12709, 31638));
  }

  final SpeedStats speedStats = new SpeedStats();

  public void connect(Client source, SessionRecord settings) {
        if (disposed) {
            return;
        }
    this.settings = settings;
    connection = new ConnectionPool(settings, null, ConnectionPool.STATE_ACTIVE);
    connection.setCallback(this);
    AppContext.executor.execute(new FrameStartTask(this));
    AppContext.executor.execute(new StartupTask(this));
  }

  void openTransferPool() throws Exception {
    this.transferConnection = new ConnectionPool(settings, null, ConnectionPool.STATE_ACTIVE);
    this.transferConnection.setCallback(this);
  }

  public void setPath(String path) {
    currentPath = path;
    pathField.setText(path);
    pathField.setCaretPosition(pathField.getDocument().getLength());
    String lastHistoryEntry = null;
    if (history.size() > 0) {
      lastHistoryEntry = history.get(history.size() - 1);
    }
    if (!path.equals(lastHistoryEntry)) {
      history.add(path);
    }
  }

  public void applyTheme() {
    Theme theme = AppContext.getInstance().getTheme();
    ColorScheme cs = theme.getColorScheme();
    Color pathSepColor = cs.getBackground();
    cs.apply();
    ComponentFactory.applyBackground(pathSepColor);
    BorderFactory.createMatteBorder(2, 0, 0, 0, cs.getBackground());
  }

  void buildUi() {
    mainPanel = new JPanel();
    add(mainPanel, ck(-12698, -29618));
    mainPanel.setOpaque(false);
    mainPanel.setLayout(new MigLayout(ck(-12724, 23121), ck(-12728, 8959), ck(-12728, 8959)));

    toolPanel = new ToolPanel();
    toolPanel.setLayout(new MigLayout(ck(-12692, -32017), ck(-12731, -1193), ""));
    toolPanel.setOpaque(false);
    mainPanel.add(toolPanel, ck(-12716, -13355));
    JPanel pathPanelWrapper = new JPanel();
    pathPanelWrapper.setOpaque(false);
    pathPanelWrapper.setLayout(new MigLayout(ck(-12693, 16944), "", ck(-12710, -19370)));
    pathField = ComponentFactory.createPathField(ck(-12732, -11368));
    statusLabel = ComponentFactory.createLabel("");
    statusLabel.setOpaque(false);
    statusLabel.setForeground(Colors.hint);
    statusLabel.setFont(Fonts.small);
    statusLabel.setMargin(0, 0, 0, 3);
    pathPanelWrapper.add(pathField, ck(-12715, -28935));
    ComponentStyler.style(pathField);
    pathCompletion = new PathCompletion(this, pathField);
    toolPanel.add(pathPanelWrapper, "");
    pathField.addKeyListener(new PathFieldKeyListener(this));

    ActionButton backButton = ClientSource.createActionButton("Back");
    backButton.addActionListener(new BackHistoryListener(this));
    toolPanel.add(backButton);

    ActionButton backbackButtonDup = ClientSource.createActionButton("");
    RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    pathAnchor = ClientSource.createActionButton("Go");
    pathAnchor.setRenderingHints(hints);
    pathAnchor.setToolTipText(ComponentFactory.toolTip(ck(-12682, 29593)));

    toolPanel.add(pathAnchor);
    pathAnchor.addActionListener(new PanelActionListener(this));

    ActionButton recentButton = ClientSource.createActionButton("Recent");
    recentButton.setToolTipText(ComponentFactory.toolTip(ck(-12729, 2466)));
    toolPanel.add(recentButton);
    recentButton.addActionListener(new LoadRecentPathListener(this));

    JPanel optionsPanel = new JPanel();
    optionsPanel.setLayout(new MigLayout(ck(-12724, 23121), ck(-12736, -22822), ck(-12719, 8964)));
    RadioButton radioButton = new RadioButton("");
    radioButton.setSelected(radioSelected);
    radioButton.setFont(Fonts.radio);
    radioButton.setForeground(new Color(120, 120, 120));
    radioButton.setSelectedForeground(new Color(90, 90, 90));
    optionsPanel.add(radioButton);
    new ActionButton(ck(-12706, -19491)).setUndecorated(true);
    ActionButton browseControls = ClientSource.createActionButton("Upload");
    browseControls.setToolTipText(ComponentFactory.toolTip(ck(-12714, 15171)));
    browseControls.setFocusable(false);
    browseControls.addActionListener(new InvokeBrowserListener(this));
    toolPanel.add(browseControls);
    ActionButton actionBtn = ClientSource.createActionButton("Actions");
    actionBtn.setToolTipText(ComponentFactory.toolTip(ck(-12697, -30817)));
    actionBtn.setFocusable(false);
    actionBtn.addActionListener(new OpenItemListener(this, actionBtn));
    toolPanel.add(actionBtn);

    // Split pane with tree + file table
    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitPane.setOpaque(false);
    mainPanel.add(splitPane, ck(-12701, 11397));

    // Tree
    treeModel = new ShownFolder(false);
    tree = new ExpandableTree(false, treeModel);
    tree.setOpaque(false);
    tree.setShowHidden(false);

    // File table
    table = new FileTable(this, tree, false);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setTreeModel(treeModel);
    table.setOpaque(false);

    tree.setPanel(this);
    tree.setListener((TreeEventListener) this);

    SuggestionScrollPane treeScroll = new SuggestionScrollPane(tree);
    treeScroll.setOpaque(false);
    treeScroll.getViewport().setOpaque(false);
    treeScroll.getVerticalScrollBar().setOpaque(false);
    treeScroll.getHorizontalScrollBar().setOpaque(false);
    treeScroll.setShadeWidth(0);
    treeScroll.setBorder(null);
    splitPane.setLeftComponent(treeScroll);
    tree.setTable(table);

    SuggestionScrollPane filesScroll = new DropScrollPane(this, table);
    filesScroll.setOpaque(false);
    filesScroll.setShadeWidth(0);
    filesScroll.getViewport().setOpaque(false);
    filesScroll.setViewportView(table);
    filesScroll.setTransferHandler(table.getFileTransferHandler());
    filesScroll.addMouseListener(new ScrollPaneMouseListener(this));

    table.addMouseListener(new FileTableMouseListener(this));

    JPanel tablePanel = new JPanel();
    tablePanel.setOpaque(false);
    tablePanel.setLayout(new WrapLayout());
    placeholder = new PlaceholderPanel();
    tablePanel.add(placeholder);
    tablePanel.add(filesScroll);

    splitPane.setRightComponent(tablePanel);
    splitPane.setDividerLocation(180);
    splitPane.setResizeWeight(0.1f);

    setPlaceholderVisible(false);

    applyTheme();

    tree.setRootVisible(false);

        if (AppException.isActive()) {
            initStrings = new String[2];
        }

  }

  public void scheduleReload() {
    AppContext.executor.execute(new ReloadSessionTask(this));
  }

  public void downloadSelected(FolderNode folder) {
    ArrayList<Object> toDownload = new ArrayList<Object>();
    toDownload.add(folder);
    copyToLocal(toDownload);
  }

  public void copyToLocal(ArrayList<Object> items) {
    var conf = getInitStrings();
    if (AppContext.getInstance().getSettings().isConfirmEnabled() && AppContext.getInstance().getSettings().isLogEnabled()) {
      String remoteBase = null;
      String content = "";
      for (Object node : items) {
        if (node.getClass().equals(FolderNode.class)) {
          FolderNode folderNode = (FolderNode) node;
          ConnectionPool tempConn = tree.getConnection();
          String name = folderNode.getName();
          if (remoteBase == null) {
            remoteBase = ComponentFactory.getParentPath(folderNode.getPath());
          }
          content += ck(-12690, -28443) + ComponentFactory.inSingleQuotes(name) + "' ";
        } 
        if (node.getClass().equals(FileNode.class)) {
          FileNode fileNode = (FileNode) node;
          String name = fileNode.getName();
          if (remoteBase == null) {
            remoteBase = ComponentFactory.getParentPath(fileNode.getPath());
          }
          content += ck(-12713, -21630) + ComponentFactory.inSingleQuotes(name) + "' ";
        }
        if (conf != null) break;
      }
      if (content.endsWith(" ")) content = content.substring(0, content.length() - 1); 
      String generatedLogName = getCurrentPathLabel() + ck(-12708, 18601) + dateFormat.format(new Date()) + ck(-12702, -30494);
      String scriptContent = ck(-12681, -31476) + ComponentFactory.inDoubleQuotes(remoteBase) + "" + ck(-12699, -32496) + ComponentFactory.inDoubleQuotes(getCurrentPathLabel()) + "" + ck(-12712, 32427) + ComponentFactory.inDoubleQuotes(generatedLogName) + "\" " + content;
      showLog(scriptContent, generatedLogName);
      if (conf == null) return;
    } 
    ArrayList<ConfigEntry> flatEntries = new ArrayList<>();
    String remoteBase = null;
    for (Object node : items) {
      if (node.getClass().equals(FolderNode.class)) {
        FolderNode folderNode = (FolderNode) node;
        ConnectionPool activeConn = tree.getConnection();
        String path = folderNode.getPath();
        ArrayList<ConfigEntry> entries = new ArrayList<ConfigEntry>();
        ProgressDialog progressDialog = new ProgressDialog(SwingUtilities.getWindowAncestor(this));
        String error = null;
        try {
          activeConn.listRecursive(path, entries, progressDialog, true);
        } catch (Exception exception) {
          exception.printStackTrace();
          error = ck(-12705, -25464) + exception;
        }
        if (error != null) {
          JOptionPane.showMessageDialog(this, error);
          {
            progressDialog.setVisible(false);
          }
        } else {
          progressDialog.setVisible(false);
        }
        flatEntries.addAll(entries);
        if (remoteBase == null) {
          remoteBase = ComponentFactory.getParentPath(folderNode.getPath());
        }
      }
      if (node.getClass().equals(FileNode.class)) {
        FileNode fileNode = (FileNode) node;
        String path = fileNode.getPath();
        ConfigEntry configEntry = new ConfigEntry(path, fileNode.getSize(), fileNode.getOrder(), false);
        flatEntries.add(configEntry);
        if (remoteBase == null) {
          remoteBase = ComponentFactory.getParentPath(fileNode.getPath());
        }
      }
      if (conf != null) break;
    }
    for (ConfigEntry entry : flatEntries) {
      String baseDir = AppContext.getInstance().getSettings().getTempDirectory();
      String remotePath = entry.getName();
      String relative = remotePath.substring(remoteBase.length());
      if (File.separator.equals("\\")) relative = relative.replaceAll("/", ck(-12703, -18557)); 
      String localPath = baseDir + File.separator + relative;
      if (!entry.isEnabled()) {
        TransferTask task = new TransferTask(transferConnection, getSettings(), remoteBase, baseDir, remotePath, localPath, true);
        task.setSize(entry.getSize());
        AppContext.getInstance().getTransfers().enqueue(task);
        if (conf == null) continue;
      }
      File localDir = new File(localPath);
      localDir.mkdirs();
      if (conf != null) break;
    }
  }

  String getCurrentPathLabel() {
    String currentPath = getConnection().getPath();
    return currentPath + ck(-12722, -11168);
  }

  public void downloadSelectedRows() {
    int[] selectedRows = table.getSelectedRows();
    ArrayList<Object> items = new ArrayList<>();
    for (int row : selectedRows) {
      Object node = table.getRowNode(row);
      items.add(node);
      if (initStrings != null) break;
    }
    copyToLocal(items);
  }

  void showLog(String log, String generatedLogName) {
    LogWindow logWin = new LogWindow(SwingUtilities.getWindowAncestor(this), this, log, generatedLogName);
  }

  public void copyItems(Component someComponent) {
    JFrame parentBrowser = (JFrame) SwingUtilities.getWindowAncestor(this);
    ConnectionPool activeConn = tree.getConnection();
    var conf = getInitStrings();
    Object location = null;
    FolderNode currentSource = treeModel.getSelection();
    if (currentSource == null) return;
    String srcPath = currentSource.getPath();
    ChooseDialog targetBrowseDialog = new ChooseDialog(parentBrowser, ck(-12730, -7915));
    targetBrowseDialog.setLocationRelativeTo(parentBrowser);
    targetBrowseDialog.setVisible(true);
    if (targetBrowseDialog.getResult() == FileChooserDialog.APPROVE) {
      String targetPath = targetBrowseDialog.getTargetPath();
      String sourcePath = tree.getCurrentFolder().getPath();
      ArrayList<Object> toCopy = targetBrowseDialog.getSelectedItems();
      if (AppContext.getInstance().getSettings().isConfirmEnabled() && AppContext.getInstance().getSettings().isLogEnabled()) {
        if (toCopy.size() <= 0) return;
        ArrayList<Object> allTargets = new ArrayList<>();
        Object target2 = null;
        for (Object item : toCopy) {

          File itemFile = ComponentFactory.toFile(item);
          if (!itemFile.getAbsolutePath().startsWith(targetPath)) target2 = itemFile.getParent(); 
          if (item.getClass().equals(FolderNode.class)) {
            FolderNode fn = (FolderNode) item;
            allTargets.add(new File(fn.getPath()));
          } 
          if (item.getClass().equals(FileNode.class)) {
            FileNode fn = (FileNode) item;
            allTargets.add(new File(fn.getPath()));
          }
          if (conf != null) break;
        }
        String logPath = createLogPath(targetPath);
        try {
          ImportDialog dialog = new ImportDialog(SwingUtilities.getWindowAncestor(this), this);
          AppContext.executor.execute(new ImportDialogTask(this, dialog, allTargets, targetPath, sourcePath, logPath));
        } catch (Exception exception) {
          exception.printStackTrace();
        }
        if (conf == null) return;
      }
      if (toCopy.size() <= 0) return;
      for (Object item : toCopy) {
        String parentDir = targetPath;
        File itemFile = ComponentFactory.toFile(item);
        if (!itemFile.getAbsolutePath().startsWith(targetPath)) parentDir = itemFile.getParent(); 
        transferItem(parentDir, sourcePath, item);
        if (conf != null) break;
      }
    }
  }

  public static String createLogPath(String targetPath) {
    String temp = System.getProperty(ck(-12689, -9199));
    File tempDir = new File(temp);
    String logFileName = ck(-12695, -4396) + dateFormat.format(new Date()) + ck(-12683, -17422);
    return tempDir + File.separator + logFileName;
  }

  void transferItem(String targetPath, String sourcePath, Object selectedNode) {
    var conf = getInitStrings();
    ArrayList<File> folders = new ArrayList<>();
    ArrayList<File> files = new ArrayList<>();
    if (selectedNode.getClass().equals(FolderNode.class)) {
      FolderNode folderNode = (FolderNode) selectedNode;
      folders.add(new File(folderNode.getPath()));
      File[] contents = ComponentFactory.listFiles(folderNode.getPath());
      for (File item : contents) {
        if (item.isDirectory()) {
          folders.add(item);
          if (conf == null) continue;
        }
        files.add(item);
        if (conf == null) continue;
        break;
      }
    } 
    if (selectedNode.getClass().equals(FileNode.class)) {
      FileNode fileNode = (FileNode) selectedNode;
      files.add(new File(fileNode.getPath()));
    }
    AppContext.executor.execute(new CollectSourcesTask(this, folders, targetPath, sourcePath, files));
  }

  public TransferTask newTransfer(File file, String sourcePath, String targetPath, boolean updateUI) {
    File downloading = new File(file.getPath());
    String filePath = file.getPath();
    String relativePath = filePath.substring(sourcePath.length());
    if (relativePath.contains("\\")) relativePath = relativePath.replaceAll(ck(-12733, -22631), "/"); 
    String filetransPath = ComponentFactory.normalizePath(targetPath + "/" + relativePath);
    TransferTask transfer = new TransferTask(getTransferConnection(), getSettings(), sourcePath, targetPath, filePath, filetransPath, false);
    transfer.setSize(downloading.length());
    AppContext.getInstance().getTransfers().enqueue(transfer);
    if (updateUI) {
      transfer.setCompletion(new TransferCallback(this, transfer, filetransPath));
    } 
    return transfer;
  }

  public TransferTask newTransfer(File file, String sourcePath, String targetPath) {
    return newTransfer(file, sourcePath, targetPath, true);
  }

  public void updateTransfer(TransferTask transfer, String itemPath) {
    tree.updateTransfer(transfer, itemPath);
  }

  public void createFileEntry(String targetPath, String fileName) throws Exception {
    Logger.log(ck(-12691, 4612) + targetPath + "/" + fileName);
    String filePath = targetPath + "/" + fileName;
    DefaultMutableTreeNode treeNode = tree.findNode(targetPath);
    var conf = getInitStrings();
    FolderNode folderNode = (FolderNode) treeNode.getUserObject();
    boolean fileExistsInTree = false;
    for (FileNode fileNode : folderNode.getFiles()) {
      if (fileName.equals(fileNode.getName())) {
        fileExistsInTree = true;
        if (conf == null) break;
      }
      if (conf != null) break;
    } 
    for (FolderNode folder : folderNode.getSubfolders()) {
      if (fileName.equals(folder.getName())) {
        fileExistsInTree = true;
        if (conf == null) break;
      }
      if (conf != null) break;
    } 
    JFrame parent = (JFrame) SwingUtilities.getWindowAncestor(this);
    if (fileExistsInTree) {
      JOptionPane.showMessageDialog(parent, ck(-12726, -14172));
      return;
    } 
    File tempFile = new File(Paths.downloadDir, fileName);
    if (tempFile.exists()) tempFile.delete(); 
    try {
      tempFile.createNewFile();
    } catch (IOException exception) {
      exception.printStackTrace();
    } 
    File tempDir = new File(tempFile.getPath());
    String path = tempFile.getPath();
    String filetransPath = ComponentFactory.normalizePath(filePath);
    FileNode sourceFile = getConnection().downloadFile(filetransPath);
    tempFile.delete();
    folderNode.getFiles().add(sourceFile);
    folderNode.sortFiles();
    if (folderNode.getPath().equals(table.getTreeModel().getSelection().getPath())) {
      SwingUtilities.invokeLater(new RefreshNodeTask(this, folderNode, filetransPath));
    } 
  }

  public void onTreeReady() {
  }

  public void selectEntry(Component parent, String path, String name, boolean expand, boolean showMessage) throws Exception {
    var conf = getInitStrings();
    hashCode();
    ConnectionPool conn = tree.getConnection();
    Object error = null;
    String separator = ComponentFactory.getSeparator(path);
    String fullPath = path + separator + name;
    if (fullPath.startsWith(ck(-12694, 31243))) fullPath = fullPath.substring(1);
    FolderNode result = conn.statEntry(fullPath);
    if (result != null) {
      DefaultMutableTreeNode parentNode = tree.findNode(path);
      if (parentNode != null) {
        Object userObject = parentNode.getUserObject();
        if (userObject != null) {
          FolderNode parentFolder = (FolderNode) userObject;
          tree.updateEntry(result, parentFolder.getPath(), name, expand);
        }
      }
    }
    if (result != null || conf != null) {
      table.selectKey(fullPath);
      int row = table.getSelectedRow();
      if (row > -1) table.scrollToRow(row);
    }
    if (showMessage && error != null) {
      JOptionPane.showMessageDialog(parent, error);
    }
  }

  public void confirmDelete(Component someComponent) {
    var conf = getInitStrings();
    int[] selectedRows = table.getSelectedRows();
    int result = JOptionPane.showConfirmDialog(someComponent, ck(-12721, -14775), ck(-12717, -14426), JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) return;
    int rowCount = 0;
    ArrayList<Object> selectedItems = new ArrayList<>();
    for (int row : selectedRows) {
      Object node = table.getRowNode(row);
      selectedItems.add(node);
      if (conf != null) break;
    }
    deleteItems(selectedItems, someComponent, false);
  }

  public void showFolderProperties(FolderNode folderNode) {
    ArrayList<Object> selectedNodes = new ArrayList<>();
    selectedNodes.add(folderNode);
    SelectionDialog propertyDialog = new SelectionDialog(this, selectedNodes, SwingUtilities.getWindowAncestor(this));
  }

  public void showProperties() {
    var conf = getInitStrings();
    int[] selectedRows = table.getSelectedRows();
    int rowCount = 0;
    ArrayList<Object> selectedItems = new ArrayList<>();
    for (int row : selectedRows) {
      Object node = table.getRowNode(row);
      selectedItems.add(node);
      if (conf != null) break;
    }
    if (selectedItems.isEmpty()) return;
    SelectionDialog propertyDialog = new SelectionDialog(this, selectedItems, SwingUtilities.getWindowAncestor(this));
  }

  public void confirmFastDelete(Component someComponent, boolean select) {
    var conf = getInitStrings();
    int[] selectedRows = table.getSelectedRows();
    int result = JOptionPane.showConfirmDialog(someComponent, ck(-12734, 31632), ck(-12684, -10231), JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) return;
    ArrayList<Object> selectedItems = new ArrayList<>();
    for (int row : selectedRows) {
      Object node = table.getRowNode(row);
      selectedItems.add(node);
      if (conf != null) break;
    }
    fastDeleteItems(selectedItems, someComponent, select);
  }

  public void deleteItem(Object selectedItem, Component someComponent, boolean singleRemove) {
    ArrayList<Object> selectedItems = new ArrayList<>();
    selectedItems.add(selectedItem);
    deleteItems(selectedItems, someComponent, singleRemove);
  }

  public void fastDeleteItem(FolderNode selectedItem, Component someComponent, boolean singleRemove) {
    ArrayList<Object> selectedItems = new ArrayList<>();
    selectedItems.add(selectedItem);
    fastDeleteItems(selectedItems, someComponent, singleRemove);
  }

  public void fastDeleteItems(ArrayList<Object> selectedItems, Component someComponent, boolean noReload) {
    String quotedNames;

    var conf = getInitStrings();
    String remoteBase = null;
    quotedNames = "";
    for (Object node : selectedItems) {
        if (node.getClass().equals(FolderNode.class)) {
            FolderNode folderNode = (FolderNode) node;
            ConnectionPool tempConn = tree.getConnection();
            String name = folderNode.getName();
            if (remoteBase == null) remoteBase = ComponentFactory.getParentPath(folderNode.getPath());
            quotedNames = String.valueOf(quotedNames) + ck(-12713, -21630) + ComponentFactory.inSingleQuotes(name) + "' ";
        }
        if (node.getClass().equals(FileNode.class)) {
            FileNode fileNode = (FileNode) node;
            String name = fileNode.getName();
            if (remoteBase == null) remoteBase = ComponentFactory.getParentPath(fileNode.getPath());
            quotedNames = String.valueOf(quotedNames) + ck(-12713, -21630) + ComponentFactory.inSingleQuotes(name) + "' ";
        }
        if (conf != null) break;
    }
    if (quotedNames.endsWith(" ")) quotedNames = quotedNames.substring(0, quotedNames.length() - 1); 
    String command = ck(-12723, -20524) + ComponentFactory.inDoubleQuotes(remoteBase) + ck(-12696, -24094) + quotedNames;
    ConnectionPool conn = getConnection();
    ExecChannel channel = null;
    try {
        conn.ensureConnected();
        channel = conn.openExec(command);
        BufferedReader sr = new BufferedReader(new InputStreamReader(channel.getInputStream(), ck(-12700, -20697)));
        String s = null;
        channel.start();
        AppContext.executor.execute(new ExecErrorLogTask(
                this, channel));
        int i = 0;
        while ((s = sr.readLine()) != null) {
            Logger.log(ck(-12735, -11999) + s);
            i++;
            if (conf != null)
                break;
        }
        sr.close();
        channel.finish();
        if (!noReload) {
            scheduleReload();
            if (conf == null)
                return;
        }
        String parentPath = null;
        for (Iterator<Object> iterator = selectedItems.iterator(); iterator
                .hasNext();) {
            Object node = iterator.next();
            if (node.getClass().equals(FolderNode.class)) {
                FolderNode folderNode = (FolderNode) node;
                ArrayList<ConfigEntry> entries = new ArrayList<>();
                String folderPath = folderNode.getPath();
                ConfigEntry folderCe = new ConfigEntry(folderPath, 0L,
                        folderNode.getCount(), true);
                entries.add(folderCe);
                for (ConfigEntry entry : entries) {
                    tree.removeEntry(entry.getName());
                    if (conf != null)
                        break;
                }
                parentPath = folderNode.getPath();
            }
            if (node.getClass().equals(FileNode.class)) {
                FileNode fileNode = (FileNode) node;
                tree.removeFile(fileNode.getPath());
                parentPath = fileNode.getPath();
            }
            if (conf != null)
                break;
        }

        navigate(ComponentFactory.getParentPath(parentPath), false, false);
    } catch (Exception ex) {
        ex.printStackTrace();
    } finally {
        if (channel != null)
            channel.close();
    }
}

  public void deleteItemsAlt(ArrayList<Object> selectedItems, Component someComponent, boolean select) {
    var conf = getInitStrings();
    for (Object node : selectedItems) {
      if (node.getClass().equals(FolderNode.class)) {
        FolderNode folderNode = (FolderNode) node;
        ConnectionPool tempConn = tree.getConnection();
        String path = folderNode.getPath();
        ArrayList<ConfigEntry> entries = new ArrayList<>();
        ProgressDialog progressDialog = new ProgressDialog(SwingUtilities.getWindowAncestor(this));
        AppContext.executor.execute(new FolderDeleteTaskAlt(this, tempConn, path, entries, progressDialog, folderNode, select, someComponent));
      } 
      if (node.getClass().equals(FileNode.class)) {
        FileNode fileNode = (FileNode) node;
        AppContext.executor.execute(new FileDeleteTaskAlt(this, fileNode));
      } 
      if (conf != null)
        break;
    } 
  }

  public void deleteItems(ArrayList<Object> selectedItems, Component someComponent, boolean select) {
    Runnable deleteTask;
    var conf = getInitStrings();
    ProgressDialog progressDialog;
    ArrayList<ConfigEntry> entries;
    ConnectionPool tempConn;
    for (Object node : selectedItems) {
      if (node.getClass().equals(FolderNode.class)) {
        FolderNode folderNode = (FolderNode) node;
        tempConn = tree.getConnection();
        String path = folderNode.getPath();
        entries = new ArrayList<>();
        progressDialog = new ProgressDialog(SwingUtilities.getWindowAncestor(this));
        AppContext.executor.execute(new FolderDeleteTask(this, tempConn, path, entries, progressDialog, folderNode, select, someComponent));
      } 
      if (node.getClass().equals(FileNode.class)) {
        FileNode fileNode = (FileNode) node;
        deleteTask = new FileDeleteTask(this, fileNode);
        AppContext.executor.execute(deleteTask);
      }
      if (conf != null) break;
    }
  }

  public void onItemsChanged(ArrayList<Object> arrayList, Component component) {
  }

  public void openSelected(boolean isTextEditor) {
    boolean checkEditor = true;
    int row = table.getSelectedRow();
    if (row < 0) return;
    Object node = table.getRowNode(row);
    String typeId = null;
    if (node == null) return; 
    if (!node.getClass().equals(FileNode.class)) return; 
    FileNode fileNode = (FileNode) node;
    editFile(fileNode.getPath(), checkEditor);
  }

  public void editFile(String filePath, boolean checkEditor) {
    addRecent(filePath, false);
    AppSettings appSettings = AppContext.getInstance().getSettings();
    String extension = ComponentFactory.getExtension(filePath);
    if (appSettings.getExcludedExtensions().contains(extension)) {
      checkEditor = false;
    }
    if (checkEditor) {
      String editorPath = appSettings.getEditorPath();
      boolean editorFound = false;
      if (editorPath != null && new File(editorPath).exists()) {
        editorFound = true;
      }
      if (appSettings.getEditorMode() == 1 && !editorFound) {
        ComponentFactory.promptForEditor((Component) this);
      }
      String chosenEditor = appSettings.getEditorPath();
      if (chosenEditor != null && new File(chosenEditor).exists()) {
        editorFound = true;
      }
    }
    Logger.log(ck(-12707, -13594) + filePath);
    String remoteBase = ComponentFactory.getParentPath(filePath);
    String editDir = AppPaths.editDirectory;
    String remotePath = filePath;
    String relative = remotePath.substring(remoteBase.length());
    if (File.separator.equals("\\")) {
      relative = relative.replaceAll("/", ck(-12733, -22631));
    }
    String localPath = editDir + File.separator + relative;
    String fileName = ComponentFactory.getFileName(localPath);
    int copyIndex = AppContext.getInstance().getTransfers().getCopyIndex(fileName, remotePath, getSettings());
    AppContext.getInstance().getTransfers().registerCopy(fileName, remotePath, getSettings(), copyIndex);
    String suffix = "";
    if (copyIndex > 0) {
      suffix = "(" + copyIndex + ")";
    }
    String localName = ComponentFactory.getFileName(localPath);
    String baseName = ComponentFactory.getBaseName(localName);
    String localExtension = ComponentFactory.getExtension(localName);
    String joinedName = baseName;
    if (!localExtension.equals("")) {
      String fullName = joinedName + "" + localExtension;
    }
    // local copy named after the connection settings, with a number when the file is already open
    String copyPath = ComponentFactory.getParentPath(localPath) + File.separator + getSettings().getName() + "_" + baseName + suffix + (localExtension.equals("") ? "" : ".") + localExtension;
    TransferTask download = new TransferTask(getTransferConnection(), getSettings(), remoteBase, editDir, remotePath, copyPath, true);
    download.setOpenWhenDone(true);
    AppContext.getInstance().getTransfers().enqueue(download);
    TransferTask upload = new TransferTask(getTransferConnection(), getSettings(), editDir, remoteBase, copyPath, remotePath, false);
    upload.setPanel(this);
    AppContext.getInstance().getFileWatcher().watch(copyPath, upload);
  }

  public boolean isBusy() {
    return busy;
  }

  public void setBusy(boolean busy) {
    this.busy = busy;
  }

  public synchronized void navigate(final String path, final boolean createEntries, final boolean skipRefresh) {
    AppContext.executor.execute(new OpenPathTask(this, path, createEntries, skipRefresh));
  }

  public synchronized void addRecent(String path, boolean isDir) {
    TreeItem ti = new TreeItem("", path);
    String type = ck(-12718, 30221);
    if (isDir) {
      type = ck(-12720, 29942);
    }
    ti.setType(type);
    ti.setIndex(0);
    AppContext.getInstance().getSettings().getRecentItems().add(ti);
    AppContext.getInstance().save();
    if (pathCompletion != null) {
      pathCompletion.refresh();
    }
  }

  public FileNode findFileNode(String path) {
    return tree.findFile(path);
  }

  public FolderNode findFolderNode(String path) {
    return tree.findFolder(path);
  }

  void checkPath(String path) {
    String prefix = "";
    if (!path.startsWith("")) {
    }
  }

  void expandPath(String path, boolean expand, boolean select) {
    tree.expandPath(path, expand, select);
  }

  public ExpandableTree getTree() {
    return tree;
  }

  public void setTree(ExpandableTree tree) {
    this.tree = tree;
  }

  @Override
  public synchronized void onTreeEvent(TreeEvent event) {
    var conf = getInitStrings();
    int kind = event.getKind();
    if (kind == TreeEvent.SELECTED) {
      FolderNode node = event.getNode();
      if (treeModel.getSelection() != null && node.getPath().equals(treeModel.getSelection().getPath())) {
        treeModel.setSelection(node);
        setPlaceholderVisible(false);
      }
      if (conf == null) return;
    }
    if (kind != TreeEvent.ACTIVATED) return;
    event.consume();
    FolderNode node = event.getNode();
    if (treeModel.getSelection() == null) return; 
    if (node.getPath().equals(treeModel.getSelection().getPath())) treeModel.setSelection(node); 
  }

  public ColumnDefinitions getColumns() {
    return this.columns;
  }

  public void setColumns(ColumnDefinitions columns) {
    this.columns = columns;
  }

  public void setPlaceholderVisible(boolean visible) {
    placeholder.setVisible(visible);
    repaint();
  }

  public ConnectionPool getConnection() {
    return this.connection;
  }
  public ConnectionPool getTransferConnection() {
    return this.transferConnection;
  }
  public void setTransferConnection(ConnectionPool transferConnection) {
    this.transferConnection = transferConnection;
  }

  public SessionRecord getSettings() {
    return this.settings;
  }
  public void setSettings(SessionRecord client) {
    this.settings = client;
  }

  @Override
  public ClientSource getClientSource() {
    return this.clientSource;
  }
  @Override
  public void setClientSource(ClientSource clientSource) {
    this.clientSource = clientSource;
  }

  public boolean isRadioSelected() {
    return this.radioSelected;
  }
  public void setRadioSelected(boolean radioSelected) {
    this.radioSelected = radioSelected;
  }

  public ToolPanel getToolPanel() {
    return toolPanel;
  }

  public void setToolPanel(ToolPanel toolPanel) {
    this.toolPanel = toolPanel;
  }

  public static void start(BrowserPanel panel) throws Exception {
    panel.connection.start();
    panel.navigate(panel.connection.getPath(), true, false);
  }

  public static String[] getFlags() {
    return getInitStrings();
  }

  public String getCredentials() {
    return settings.getPassword();
  }

  public FileTableModel getFileModel() {
    return table.getFileModel();
  }

  public void openItem(String path, boolean createEntries, boolean skipRefresh) {
    navigate(path, createEntries, skipRefresh);
  }

  public void create(Component parent, String path, String name, boolean expand, boolean showMessage) throws Exception {
    selectEntry(parent, path, name, expand, showMessage);
  }

  public void refresh(FolderNode folder) {
    try {
      tree.showFolder(getConnection().listDir(folder.getPath()));
    } catch (Exception e) {
      Logger.log(ck(-12705, -25464) + e);
    }
  }

  private static final String[] unnamed;

static {
        String[] decodedParts = new String[52];
        int count = 0;
        String data = "\u008ajy\u0087\u00ab\u00bd\u00d0\u00ff\u00c3\u00bd\u00ea\u00c2\u0015i\u0081Y\u00f1nZE\u00ba\u000b\u00b3\u0081i\u00b8V\u0013JS\u0013\ni\fS\u00f5{<\u00c1\u00d9\u00e19fG\u00c7\u00ae\u0016Mw\u0096l\u009f\u00d3\u0086n\u0082a_q\u00e1\u001d\u00fffb\u00b64$\\\u00ea\u0006H\u00dd\u00cf\u0081\u00c5\u00fc\u0004\u00fdz\u00bea\u0002~TF\u00bfF*\u00f0\u00ee\u0092\u00d6\u0088m\u00f8\u00ec\u0099b\u0084\u0092a$\u00c7\u0001\u00b9\u00ad\u00f35Q2\u00a4\u00d4b\u0090\u00ee\u0012md\u00cf\u0086PX\u00da\u00c5\u00e8\u0011n)Y\nd\u00ad\u00a38^\u0080\u00e00o\u00af\b\u00b1\u0098\u00bb\u00b0Q];f\u008elksH\u00d0\u0004yij\u00c9\u000e[m6E`\u00f1\u008c\u009b\u0086H6=H\u00b3&\u00f1o\u00f4o\u00c4\u00a2\u0018aP\u00d9aN\u008e\u00e2\u00f5\u00c1i||\u0085[u\u00b2\u00e5\u00ea\u009a\u00c2C\u00f9\u00f4\u00db\u00fbrz\u0090]\u00b7\u00c2\u0001\u0007\u000b\u0083\u0093X\u00b8\u008fZT\u0003S\"\u00f8\u0006\u00cd'\u008a\f\u00b6\u00de\r\u0094 \u00cf\u00ec_\u00c4k=z\u009d\u00a1\u00ba\u00ff/5@\u00c3kq\u00af\u00b5\u00db\u00ff\u00b3\u008b\u00f2T\u00e2\u0086\u00d9S^\u00e8\u00c5k\u00eac{\u00d1\u00b6\u00bd\u00ffz.\r\u000b\u00c6\u00ca\u00bdU\u00f5m\u00a4\u00aaDS\u00a0qNn\u00d2\u000bJ\u00c8\u00c7|\u00cd\u00d9\u00e4o\u008e4\u009a\n\u00dd\u00fa5:\u0093\u0011(q\u00e2\b\u0001\u008f\u001f\u00d5\u00e3\u0087\u00ff\u00bc\u0098\u0086\u0019,*\u00c6\rv=g*o\u0002iy\u0081\u00eb\u00bc\u0001\u00dd\u0094\u0013\u000e\fZq\b\u001a{| \u00fd!m8";
        int dataLength = "\u008ajy\u0087\u00ab\u00bd\u00d0\u00ff\u00c3\u00bd\u00ea\u00c2\u0015i\u0081Y\u00f1nZE\u00ba\u000b\u00b3\u0081i\u00b8V\u0013JS\u0013\ni\fS\u00f5{<\u00c1\u00d9\u00e19fG\u00c7\u00ae\u0016Mw\u0096l\u009f\u00d3\u0086n\u0082a_q\u00e1\u001d\u00fffb\u00b64$\\\u00ea\u0006H\u00dd\u00cf\u0081\u00c5\u00fc\u0004\u00fdz\u00bea\u0002~TF\u00bfF*\u00f0\u00ee\u0092\u00d6\u0088m\u00f8\u00ec\u0099b\u0084\u0092a$\u00c7\u0001\u00b9\u00ad\u00f35Q2\u00a4\u00d4b\u0090\u00ee\u0012md\u00cf\u0086PX\u00da\u00c5\u00e8\u0011n)Y\nd\u00ad\u00a38^\u0080\u00e00o\u00af\b\u00b1\u0098\u00bb\u00b0Q];f\u008elksH\u00d0\u0004yij\u00c9\u000e[m6E`\u00f1\u008c\u009b\u0086H6=H\u00b3&\u00f1o\u00f4o\u00c4\u00a2\u0018aP\u00d9aN\u008e\u00e2\u00f5\u00c1i||\u0085[u\u00b2\u00e5\u00ea\u009a\u00c2C\u00f9\u00f4\u00db\u00fbrz\u0090]\u00b7\u00c2\u0001\u0007\u000b\u0083\u0093X\u00b8\u008fZT\u0003S\"\u00f8\u0006\u00cd'\u008a\f\u00b6\u00de\r\u0094 \u00cf\u00ec_\u00c4k=z\u009d\u00a1\u00ba\u00ff/5@\u00c3kq\u00af\u00b5\u00db\u00ff\u00b3\u008b\u00f2T\u00e2\u0086\u00d9S^\u00e8\u00c5k\u00eac{\u00d1\u00b6\u00bd\u00ffz.\r\u000b\u00c6\u00ca\u00bdU\u00f5m\u00a4\u00aaDS\u00a0qNn\u00d2\u000bJ\u00c8\u00c7|\u00cd\u00d9\u00e4o\u008e4\u009a\n\u00dd\u00fa5:\u0093\u0011(q\u00e2\b\u0001\u008f\u001f\u00d5\u00e3\u0087\u00ff\u00bc\u0098\u0086\u0019,*\u00c6\rv=g*o\u0002iy\u0081\u00eb\u00bc\u0001\u00dd\u0094\u0013\u000e\fZq\b\u001a{| \u00fd!m8".length();
        char partLength = '\u0015';
        setInitStrings(null);
        int pos = -1;
        int key = 76;
        boolean lastBlock = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            // each character is xor-ed with the block key and a seven-step mask
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 44;
                        break;
                    case 1:
                        mask = 20;
                        break;
                    case 2:
                        mask = 42;
                        break;
                    case 3:
                        mask = 105;
                        break;
                    case 4:
                        mask = 79;
                        break;
                    case 5:
                        mask = 11;
                        break;
                    default:
                        mask = 118;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decodedParts[count++] = new String(chars).intern();
            if ((pos += partLength) < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "\u00821\u0095\u0006\u00e7\u009d\u0003\u0004\u000f\u00fa\u0004\u00d2\\\u00c3\u00b1\u000b^C4\u00ef\u0018\u00b7!\u008d/5\u0017\t\f\\A|'\u0095\u000b\u00e9Y\u0017\u00ea\u0089\u00e5\u000bg2jg,ip\u009aJ\f\u00c97-;\u00b95\u00c2\u00e8n\u0004l\\Dw\u000e\u0081p@:\u00e9\u008a\u00d2l\u00d0r-\u0098\u00c0\u00cf\u000f\u00dc\u00b5\u0084\u00af\u00a8\u00b5?\u0083\u00a0>H\u00cf\u00b6\u0083\u00e3\u0013)q\u00bc\u0014\u00ac\u00ff\u00ac\u0003\u00f4\u00ceyL\u0010\u00b9\u00f7}3S\u00e5\bw\u00d5\u00e4\u00c0\u00db\b\u009c(\u000f\u0005\u00ac\u00bf\u008c\u00cf\u00c8\u00d9\u0000~\u00c5\u00b0S\u0094\u00ads\u0005\u00f76\u0018.O\r\u0091\u00fa\u00a3\u00db\u0099D\u0001r3w\u00e8>:\u00046\u00d9}k\u0002\u00a3g\u000b\u0085\u00a5\u00adK\u0004\u0011\u0010_\u00ee\u009cz\tE\u008f\u0013\u00a16\u000bu\u00d17\u0007\u00d5\u00d1o\u00a9t\u00b8p\rhO8\u00af@\u000b\u00bds\u00d0\u00f7 \u00df;\u00140\u009an\u008e^\u00bd~%\u00e1\u00ba#\f\u00b6\u00afc+\u00fb\u0085\u00e8+\u000e\u0014l\u008c\u00ba\u00fd\u00a5TcV\u00b5[\u00e8\u00aa\u00e8\u0001U\u0007C\u0014\u0080\u0088j!0\f\u0090e\r\u00b5\u0099\u00f0\u0015\u00bfe\u00feY9\u000e\u0000\u00c9h\u00e4\u009e\u00f0f\u008e\u00ee\u00de\u0006\u00e7>\n\u0002\u00e6O\u0004?\u008c:\u00cf\u0012S\u009b\u0095\u00c4\u00dd\u00e2\u000e_\u00a6Y\u00e3\u000b\u00bdG\u0016/\u00cb\u0010\u0004J\u00ea9\u008c\u0011:\u0013v\u00d2\u00d4\u0086\u00be\u00b7\u000b\u00e5\u00e9P\u008f\b\t![";
            dataLength = "\u00821\u0095\u0006\u00e7\u009d\u0003\u0004\u000f\u00fa\u0004\u00d2\\\u00c3\u00b1\u000b^C4\u00ef\u0018\u00b7!\u008d/5\u0017\t\f\\A|'\u0095\u000b\u00e9Y\u0017\u00ea\u0089\u00e5\u000bg2jg,ip\u009aJ\f\u00c97-;\u00b95\u00c2\u00e8n\u0004l\\Dw\u000e\u0081p@:\u00e9\u008a\u00d2l\u00d0r-\u0098\u00c0\u00cf\u000f\u00dc\u00b5\u0084\u00af\u00a8\u00b5?\u0083\u00a0>H\u00cf\u00b6\u0083\u00e3\u0013)q\u00bc\u0014\u00ac\u00ff\u00ac\u0003\u00f4\u00ceyL\u0010\u00b9\u00f7}3S\u00e5\bw\u00d5\u00e4\u00c0\u00db\b\u009c(\u000f\u0005\u00ac\u00bf\u008c\u00cf\u00c8\u00d9\u0000~\u00c5\u00b0S\u0094\u00ads\u0005\u00f76\u0018.O\r\u0091\u00fa\u00a3\u00db\u0099D\u0001r3w\u00e8>:\u00046\u00d9}k\u0002\u00a3g\u000b\u0085\u00a5\u00adK\u0004\u0011\u0010_\u00ee\u009cz\tE\u008f\u0013\u00a16\u000bu\u00d17\u0007\u00d5\u00d1o\u00a9t\u00b8p\rhO8\u00af@\u000b\u00bds\u00d0\u00f7 \u00df;\u00140\u009an\u008e^\u00bd~%\u00e1\u00ba#\f\u00b6\u00afc+\u00fb\u0085\u00e8+\u000e\u0014l\u008c\u00ba\u00fd\u00a5TcV\u00b5[\u00e8\u00aa\u00e8\u0001U\u0007C\u0014\u0080\u0088j!0\f\u0090e\r\u00b5\u0099\u00f0\u0015\u00bfe\u00feY9\u000e\u0000\u00c9h\u00e4\u009e\u00f0f\u008e\u00ee\u00de\u0006\u00e7>\n\u0002\u00e6O\u0004?\u008c:\u00cf\u0012S\u009b\u0095\u00c4\u00dd\u00e2\u000e_\u00a6Y\u00e3\u000b\u00bdG\u0016/\u00cb\u0010\u0004J\u00ea9\u008c\u0011:\u0013v\u00d2\u00d4\u0086\u00be\u00b7\u000b\u00e5\u00e9P\u008f\b\t![".length();
            partLength = '\u0003';
            pos = -1;
            key = 54;
            lastBlock = true;
        }
        unnamed = decodedParts;

    decod = new String[52];

    dateFormat =  new SimpleDateFormat(ck(-12711, 29482));
}

    private static String ck(int p, int q) {
        int deObf = ((p ^ 0xffffce45) & 0xffff);
        if (decod[deObf] == null) {
            char[] chars = unnamed[deObf].toCharArray();
            int k = 0;
            k = (chars[k] & 255);
            switch (k) {
                case 0:
                    k = 21;
                    break;
                case 1:
                    k = 160;
                    break;
                case 2:
                    k = 201;
                    break;
                case 3:
                    k = 209;
                    break;
                case 4:
                    k = 140;
                    break;
                case 5:
                    k = 69;
                    break;
                case 6:
                    k = 57;
                    break;
                case 7:
                    k = 75;
                    break;
                case 8:
                    k = 14;
                    break;
                case 9:
                    k = 253;
                    break;
                case 10:
                    k = 191;
                    break;
                case 11:
                    k = 156;
                    break;
                case 12:
                    k = 167;
                    break;
                case 13:
                    k = 84;
                    break;
                case 14:
                    k = 173;
                    break;
                case 15:
                    k = 248;
                    break;
                case 16:
                    k = 147;
                    break;
                case 17:
                    k = 177;
                    break;
                case 18:
                    k = 51;
                    break;
                case 19:
                    k = 226;
                    break;
                case 20:
                    k = 198;
                    break;
                case 21:
                    k = 0;
                    break;
                case 22:
                    k = 55;
                    break;
                case 23:
                    k = 234;
                    break;
                case 24:
                    k = 96;
                    break;
                case 25:
                    k = 90;
                    break;
                case 26:
                    k = 189;
                    break;
                case 27:
                    k = 204;
                    break;
                case 28:
                    k = 132;
                    break;
                case 29:
                    k = 85;
                    break;
                case 30:
                    k = 87;
                    break;
                case 31:
                    k = 211;
                    break;
                case 32:
                    k = 47;
                    break;
                case 33:
                    k = 81;
                    break;
                case 34:
                    k = 4;
                    break;
                case 35:
                    k = 118;
                    break;
                case 36:
                    k = 187;
                    break;
                case 37:
                    k = 231;
                    break;
                case 38:
                    k = 106;
                    break;
                case 39:
                    k = 31;
                    break;
                case 40:
                    k = 212;
                    break;
                case 41:
                    k = 141;
                    break;
                case 42:
                    k = 172;
                    break;
                case 43:
                    k = 245;
                    break;
                case 44:
                    k = 3;
                    break;
                case 45:
                    k = 151;
                    break;
                case 46:
                    k = 100;
                    break;
                case 47:
                    k = 101;
                    break;
                case 48:
                    k = 86;
                    break;
                case 49:
                    k = 149;
                    break;
                case 50:
                    k = 230;
                    break;
                case 51:
                    k = 65;
                    break;
                case 52:
                    k = 74;
                    break;
                case 53:
                    k = 181;
                    break;
                case 54:
                    k = 13;
                    break;
                case 55:
                    k = 170;
                    break;
                case 56:
                    k = 54;
                    break;
                case 57:
                    k = 236;
                    break;
                case 58:
                    k = 83;
                    break;
                case 59:
                    k = 255;
                    break;
                case 60:
                    k = 82;
                    break;
                case 61:
                    k = 175;
                    break;
                case 62:
                    k = 39;
                    break;
                case 63:
                    k = 148;
                    break;
                case 64:
                    k = 97;
                    break;
                case 65:
                    k = 128;
                    break;
                case 66:
                    k = 33;
                    break;
                case 67:
                    k = 200;
                    break;
                case 68:
                    k = 197;
                    break;
                case 69:
                    k = 194;
                    break;
                case 70:
                    k = 110;
                    break;
                case 71:
                    k = 249;
                    break;
                case 72:
                    k = 71;
                    break;
                case 73:
                    k = 252;
                    break;
                case 74:
                    k = 19;
                    break;
                case 75:
                    k = 229;
                    break;
                case 76:
                    k = 119;
                    break;
                case 77:
                    k = 174;
                    break;
                case 78:
                    k = 145;
                    break;
                case 79:
                    k = 125;
                    break;
                case 80:
                    k = 217;
                    break;
                case 81:
                    k = 203;
                    break;
                case 82:
                    k = 44;
                    break;
                case 83:
                    k = 25;
                    break;
                case 84:
                    k = 207;
                    break;
                case 85:
                    k = 144;
                    break;
                case 86:
                    k = 52;
                    break;
                case 87:
                    k = 70;
                    break;
                case 88:
                    k = 10;
                    break;
                case 89:
                    k = 168;
                    break;
                case 90:
                    k = 92;
                    break;
                case 91:
                    k = 35;
                    break;
                case 92:
                    k = 163;
                    break;
                case 93:
                    k = 122;
                    break;
                case 94:
                    k = 223;
                    break;
                case 95:
                    k = 77;
                    break;
                case 96:
                    k = 113;
                    break;
                case 97:
                    k = 67;
                    break;
                case 98:
                    k = 178;
                    break;
                case 99:
                    k = 213;
                    break;
                case 100:
                    k = 53;
                    break;
                case 101:
                    k = 176;
                    break;
                case 102:
                    k = 105;
                    break;
                case 103:
                    k = 24;
                    break;
                case 104:
                    k = 180;
                    break;
                case 105:
                    k = 142;
                    break;
                case 106:
                    k = 240;
                    break;
                case 107:
                    k = 114;
                    break;
                case 108:
                    k = 208;
                    break;
                case 109:
                    k = 32;
                    break;
                case 110:
                    k = 121;
                    break;
                case 111:
                    k = 155;
                    break;
                case 112:
                    k = 29;
                    break;
                case 113:
                    k = 37;
                    break;
                case 114:
                    k = 243;
                    break;
                case 115:
                    k = 61;
                    break;
                case 116:
                    k = 120;
                    break;
                case 117:
                    k = 27;
                    break;
                case 118:
                    k = 162;
                    break;
                case 119:
                    k = 112;
                    break;
                case 120:
                    k = 146;
                    break;
                case 121:
                    k = 48;
                    break;
                case 122:
                    k = 227;
                    break;
                case 123:
                    k = 232;
                    break;
                case 124:
                    k = 235;
                    break;
                case 125:
                    k = 126;
                    break;
                case 126:
                    k = 80;
                    break;
                case 127:
                    k = 143;
                    break;
                case 128:
                    k = 153;
                    break;
                case 129:
                    k = 233;
                    break;
                case 130:
                    k = 63;
                    break;
                case 131:
                    k = 17;
                    break;
                case 132:
                    k = 196;
                    break;
                case 133:
                    k = 222;
                    break;
                case 134:
                    k = 98;
                    break;
                case 135:
                    k = 215;
                    break;
                case 136:
                    k = 192;
                    break;
                case 137:
                    k = 165;
                    break;
                case 138:
                    k = 58;
                    break;
                case 139:
                    k = 219;
                    break;
                case 140:
                    k = 133;
                    break;
                case 141:
                    k = 66;
                    break;
                case 142:
                    k = 179;
                    break;
                case 143:
                    k = 150;
                    break;
                case 144:
                    k = 124;
                    break;
                case 145:
                    k = 116;
                    break;
                case 146:
                    k = 11;
                    break;
                case 147:
                    k = 30;
                    break;
                case 148:
                    k = 108;
                    break;
                case 149:
                    k = 214;
                    break;
                case 150:
                    k = 117;
                    break;
                case 151:
                    k = 6;
                    break;
                case 152:
                    k = 250;
                    break;
                case 153:
                    k = 190;
                    break;
                case 154:
                    k = 18;
                    break;
                case 155:
                    k = 72;
                    break;
                case 156:
                    k = 221;
                    break;
                case 157:
                    k = 45;
                    break;
                case 158:
                    k = 64;
                    break;
                case 159:
                    k = 246;
                    break;
                case 160:
                    k = 76;
                    break;
                case 161:
                    k = 7;
                    break;
                case 162:
                    k = 161;
                    break;
                case 163:
                    k = 94;
                    break;
                case 164:
                    k = 218;
                    break;
                case 165:
                    k = 157;
                    break;
                case 166:
                    k = 164;
                    break;
                case 167:
                    k = 188;
                    break;
                case 168:
                    k = 254;
                    break;
                case 169:
                    k = 78;
                    break;
                case 170:
                    k = 220;
                    break;
                case 171:
                    k = 123;
                    break;
                case 172:
                    k = 137;
                    break;
                case 173:
                    k = 9;
                    break;
                case 174:
                    k = 62;
                    break;
                case 175:
                    k = 28;
                    break;
                case 176:
                    k = 41;
                    break;
                case 177:
                    k = 2;
                    break;
                case 178:
                    k = 139;
                    break;
                case 179:
                    k = 115;
                    break;
                case 180:
                    k = 46;
                    break;
                case 181:
                    k = 93;
                    break;
                case 182:
                    k = 247;
                    break;
                case 183:
                    k = 205;
                    break;
                case 184:
                    k = 225;
                    break;
                case 185:
                    k = 158;
                    break;
                case 186:
                    k = 68;
                    break;
                case 187:
                    k = 109;
                    break;
                case 188:
                    k = 20;
                    break;
                case 189:
                    k = 251;
                    break;
                case 190:
                    k = 103;
                    break;
                case 191:
                    k = 224;
                    break;
                case 192:
                    k = 107;
                    break;
                case 193:
                    k = 12;
                    break;
                case 194:
                    k = 40;
                    break;
                case 195:
                    k = 242;
                    break;
                case 196:
                    k = 202;
                    break;
                case 197:
                    k = 34;
                    break;
                case 198:
                    k = 199;
                    break;
                case 199:
                    k = 159;
                    break;
                case 200:
                    k = 95;
                    break;
                case 201:
                    k = 129;
                    break;
                case 202:
                    k = 241;
                    break;
                case 203:
                    k = 238;
                    break;
                case 204:
                    k = 134;
                    break;
                case 205:
                    k = 8;
                    break;
                case 206:
                    k = 131;
                    break;
                case 207:
                    k = 1;
                    break;
                case 208:
                    k = 183;
                    break;
                case 209:
                    k = 138;
                    break;
                case 210:
                    k = 152;
                    break;
                case 211:
                    k = 23;
                    break;
                case 212:
                    k = 216;
                    break;
                case 213:
                    k = 38;
                    break;
                case 214:
                    k = 195;
                    break;
                case 215:
                    k = 171;
                    break;
                case 216:
                    k = 88;
                    break;
                case 217:
                    k = 206;
                    break;
                case 218:
                    k = 135;
                    break;
                case 219:
                    k = 130;
                    break;
                case 220:
                    k = 43;
                    break;
                case 221:
                    k = 127;
                    break;
                case 222:
                    k = 79;
                    break;
                case 223:
                    k = 5;
                    break;
                case 224:
                    k = 50;
                    break;
                case 225:
                    k = 36;
                    break;
                case 226:
                    k = 49;
                    break;
                case 227:
                    k = 102;
                    break;
                case 228:
                    k = 26;
                    break;
                case 229:
                    k = 184;
                    break;
                case 230:
                    k = 228;
                    break;
                case 231:
                    k = 193;
                    break;
                case 232:
                    k = 99;
                    break;
                case 233:
                    k = 239;
                    break;
                case 234:
                    k = 166;
                    break;
                case 235:
                    k = 136;
                    break;
                case 236:
                    k = 182;
                    break;
                case 237:
                    k = 111;
                    break;
                case 238:
                    k = 16;
                    break;
                case 239:
                    k = 186;
                    break;
                case 240:
                    k = 210;
                    break;
                case 241:
                    k = 244;
                    break;
                case 242:
                    k = 154;
                    break;
                case 243:
                    k = 42;
                    break;
                case 244:
                    k = 59;
                    break;
                case 245:
                    k = 15;
                    break;
                case 246:
                    k = 22;
                    break;
                case 247:
                    k = 91;
                    break;
                case 248:
                    k = 169;
                    break;
                case 249:
                    k = 89;
                    break;
                case 250:
                    k = 185;
                    break;
                case 251:
                    k = 60;
                    break;
                case 252:
                    k = 56;
                    break;
                case 253:
                    k = 237;
                    break;
                case 254:
                    k = 73;
                    break;
                default:
                    k = 104;
                    break;
            }
            int i0 = (short) q;
            int i = (i0 & 255) - k;
            if (i < 0) {
                i = i + 256;
            }
            int i1 = ((i0 & 65535) >>> 8) - k;
            if (i1 < 0) {
                i1 = i1 + 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ i);
                    i = (chars[j] ^ (i >>> 3 | i << 5)) & 255;
                } else {
                    chars[j] = (char) (chars[j] ^ i1);
                    i1 = (chars[j] ^ (i1 >>> 3 | i1 << 5)) & 255;
                }
            }
            decod[deObf] = new String(chars).intern();
        }
        return decod[deObf];
    }
    private static final String[] decod;
}
