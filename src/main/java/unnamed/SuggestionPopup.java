package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public abstract class SuggestionPopup extends JDialog implements ItemMoveListener {

    protected SuggestionTableModel tableModel;
    protected SuggestionTable table;

    SuggestionScrollPane scrollPane;
    String layoutConstraints = decodeString(-4793, 30071);
    int caretPosition = 0;
    boolean autoSelectFirst = false;
    boolean ignoreFocusChange = false;
    String wordPattern = decodeString(-4771, 7097);
    boolean pendingRefresh = false;

    Dimension popupSize = null;

    ClientSource hostWindow;
    boolean filterActive = false;
    String filterText = "";
    boolean autoClose = true;
    boolean selectionLocked = false;
    boolean pendingShow = false;
    int maxHeight = 500;
    int maxWidth = 350;

    private static final long serialVersionUID = 8240103043552506040L;

    protected PromptTextField anchorField;
    protected PromptTextField searchField;

    protected ActionButton toggleButton;

    long lastFocusLostTime = -1;
    long lastShowTime;
    boolean reverseOrder = false;
    static JDialog sharedDialog;
    static JFrame sharedFrame;
    boolean highlightMatches = true;
    boolean searchEnabled = true;
    boolean sortEnabled = true;
    long timeoutMillis;
    boolean showSearchField = true;
    boolean anchorOnly = false;
    WordCompletionPopup suggestionSource;
    protected JPanel buttonPanel;
    boolean showOnlyMatched = false;
    boolean alwaysEnabled = false;
    boolean alignRight = true;
    ContentPanel contentPanel;
    int pageSize;
    long showStartTime;
    boolean autoSize = true;
    boolean scrollOnShow = false;
    Window parentWindow;
    JPanel footerPanel;
    boolean showFooter = true;
    boolean hasHeader;
    protected ActionButton headerButton;
    ActionButton hintLabel = ComponentFactory.createButton("x");

    public abstract boolean isSelectable(TreeItem ti);

    protected abstract HistoryList getModel();

    protected abstract void onQueryChanged(String query);

    protected abstract void onItemChosen(TreeItem item);

    protected abstract void recordSelection(TreeItem ti, int index);

    protected abstract void handleKey(KeyEvent e);

    protected abstract String getSearchText();

    public void applyButtonBorders() {
        toggleButton.setBorder(BorderFactory.createEmptyBorder(3, 10, 3, 10));
        if (headerButton != null) {
            headerButton.setBorder(BorderFactory.createEmptyBorder(3, 10, 3, 10));
        }
    }

    public void setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        setSize(this.maxWidth, maxHeight);
    }

    public SuggestionPopup(PromptTextField anchorField, boolean showFooter, boolean hasHeader) {
        this(anchorField, true, false, showFooter, hasHeader);
    }

    public SuggestionPopup(PromptTextField anchorField, boolean showFooter) {
        this(anchorField, true, false, showFooter, false);
    }

    public SuggestionPopup(PromptTextField anchorField, boolean showSearch, boolean anchorOnly, boolean showFooter, boolean hasHeader) {
        super(sharedFrame);
        this.hasHeader = hasHeader;
        this.showFooter = showFooter;
        this.parentWindow = parentWindow;
        this.showSearchField = showSearch;
        this.anchorOnly = anchorOnly;
        setUndecorated(true);
        setAlwaysOnTop(true);
        this.anchorField = anchorField;
        this.buttonPanel = new JPanel();
        this.buttonPanel.setOpaque(false);
        this.buttonPanel.setLayout(new MigLayout(decodeString(-4770, -3007), decodeString(-4799, 6956), decodeString(-4785, -12340)));
        if (hasHeader) {
            this.headerButton = new ActionButton(decodeString(-4787, -439));
            this.buttonPanel.add(headerButton);
        }
        if (!anchorOnly) {
            this.toggleButton = new ActionButton(decodeString(-4796, -7294));
            applyButtonBorders();
            this.buttonPanel.add(toggleButton);
            this.toggleButton.setFocusable(false);
            this.anchorField.setTrailingComponent(this.buttonPanel);
            this.toggleButton.addActionListener(new VisibilityTickListener(this));
        }
        this.searchField = new PromptTextField();
        this.searchField.setFocusTraversalKeysEnabled(false);
        this.searchField.setInputPrompt(decodeString(-4795, 11399));
        this.searchField.setBackground(new Color(255, 255, 255));
        this.hintLabel.setForeground(new Color(150, 150, 150));
        this.hintLabel.addActionListener(new HeaderActionListener(this));
        ComponentStyler.style(this.searchField);
        this.searchField.getDocument().addDocumentListener(new FilterDocumentListener(this));
        this.addWindowFocusListener(new WindowFocusHandler(this));
        this.setFocusable(true);
        this.setAlwaysOnTop(true);
        this.searchField.addKeyListener(new InputKeyListener(this));
        this.anchorField.addKeyListener(new AnchorKeyListener(this, anchorOnly));
        this.setSize(new Dimension(maxWidth, maxHeight));
        initComponents();
        this.caretPosition = this.anchorField.getCaretPosition();
    }

    public boolean isRecentlyTyped() {
        long currentInputTime = System.currentTimeMillis();
        if (currentInputTime - this.lastInputTime > 500) {
            return false;
        }
        return true;
    }

    void updateHintVisibility() {
        String currentText = searchField.getText().trim();
        if (currentText.length() == 0) {
            searchField.setTrailingComponent(null);
            return;
        }
        searchField.setTrailingComponent(hintLabel);
    }

    public Rectangle computeBounds() {
        int targetHeight;
        int totalItemHeight = this.table.getRowHeight() * this.table.getRowCount();
        int tableHeight = this.table.getPreferredSize().height;
        int maxHeightLimit = 10;
        int minHeightLimit = this.table.getRowHeight();
        targetHeight = tableHeight + this.footerPanel.getPreferredSize().height + 2;
        if (targetHeight > this.maxHeight) {
            targetHeight = this.maxHeight;
        } else if (targetHeight < minHeightLimit) {
            targetHeight = minHeightLimit;
        }
        Point anchorLocation = anchorField.getLocationOnScreen();
        Rectangle bounds = new Rectangle();
        bounds.x = anchorLocation.x;
        if (isReverseOrder()) {
            bounds.y = anchorLocation.y + anchorField.getHeight();
        } else {
            bounds.y = anchorLocation.y - targetHeight;
        }
        bounds.width = getWidth();
        bounds.height = targetHeight;
        if (alignRight) {
            bounds.x += anchorField.getWidth() - getWidth();
        }
        return bounds;
    }

    public void selectLast() {
        if (!isReverseOrder()) {
            if (table.getRowCount() <= 0) {
                return;
            }
            int lastRow = table.getRowCount() - 1;
            table.getSelectionModel().setSelectionInterval(lastRow, lastRow);
            table.scrollRectToVisible(new Rectangle(table.getCellRect(lastRow, 0, true)));
        } else if (table.getRowCount() > 0) {
            int firstRow = 0;
            table.getSelectionModel().setSelectionInterval(firstRow, firstRow);
            table.scrollRectToVisible(new Rectangle(table.getCellRect(firstRow, 0, true)));
        }
    }

    public void selectPrevious() {
        if (!isReverseOrder()) {
            int currentRow = table.getSelectedRow();
            if (--currentRow < 0) {
                currentRow = table.getRowCount() - 1;
            }
            table.getSelectionModel().setSelectionInterval(currentRow, currentRow);
            table.scrollRectToVisible(new Rectangle(table.getCellRect(currentRow, 0, true)));
        } else {
            int currentRow = table.getSelectedRow();
            if (--currentRow < 0) {
                hideLater();
            } else {
                if (currentRow < 0) {
                    currentRow = table.getRowCount() - 1;
                }
                table.getSelectionModel().setSelectionInterval(currentRow, currentRow);
                JComponent parentPane = (JComponent) table.getParent().getParent();
                parentPane.scrollRectToVisible(new Rectangle(0, 0, 0, 0));
                ((JComponent) table.getParent()).scrollRectToVisible(new Rectangle(0, 0, 0, 0));
                table.scrollRectToVisible(new Rectangle(table.getCellRect(currentRow, 0, true)));
            }
        }
    }

    public void selectNext() {
        if (!isReverseOrder()) {
            int currentRow = table.getSelectedRow();
            if (++currentRow <= table.getRowCount() - 1) {
                table.getSelectionModel().setSelectionInterval(currentRow, currentRow);
            }
            table.scrollRectToVisible(new Rectangle(table.getCellRect(currentRow, 0, true)));
        } else {
            int currentRow = table.getSelectedRow();
            ++currentRow;
            if (currentRow <= table.getRowCount() - 1) {
                table.getSelectionModel().setSelectionInterval(currentRow, currentRow);
            }
            table.scrollRectToVisible(new Rectangle(table.getCellRect(currentRow, 0, true)));
        }
    }

    public boolean hasForeignOwner() {
        boolean result = false;
        if (this.anchorField.getActivePopup() != null && !this.anchorField.getActivePopup().equals(this)) {
            result = true;
        }
        return result;

    }

    public void showLater() {
        SwingUtilities.invokeLater(new ShowPopupTask(this));
    }

    public void showPopup() {
        if (lastFocusLostTime > 0 && System.currentTimeMillis() - lastFocusLostTime < 200) {
        }
        showStartTime = System.currentTimeMillis();
        lastShowTime = System.currentTimeMillis();
        scrollToEnd();
        Rectangle bounds = computeBounds();
        setBounds(bounds);
        if (!isVisible()) {
            table.clearSelection();
            setVisible(true);
            selectLast();
        }
        anchorField.setActivePopup(this);
        if (this.table.getRowCount() > 0) {
            contentPanel.add(scrollPane, layoutConstraints, 0);
        } else {
            contentPanel.remove(scrollPane);
        }
    }

    public void scrollToEnd() {
        int lastRow = this.table.getRowCount() - 1;
        if (!isReverseOrder()) {
            if (lastRow > -1) {
                table.scrollRectToVisible(new Rectangle(table.getCellRect(lastRow, 0, true)));
            }
            JScrollBar verticalBar = scrollPane.getVerticalScrollBar();
            verticalBar.setValue(verticalBar.getMaximum());
        } else {
            if (lastRow > -1) {
                table.scrollRectToVisible(new Rectangle(0, 0));
            }
            scrollPane.getVerticalScrollBar().setValue(0);
        }
    }

    public void hideLater() {
        SwingUtilities.invokeLater(new HidePopupTask(this));
    }

    public void dismiss() {
        this.pendingShow = false;
        if (isVisible()) {
            SwingUtilities.invokeLater(new DismissPopupTask(this));
            this.filterActive = false;
        }
        this.anchorField.setActivePopup(null);
    }

    void forwardKeyEvent(KeyEvent e, byte[] data) {
        Client client = hostWindow.getContext().getClient();
        if (client.isConnected()) {
            hostWindow.getInputTarget().processKeyEvent(e);
        }
    }

    static {
        sharedFrame = new JFrame();
        sharedFrame.setBounds(100, 100, 100, 100);
        sharedDialog = new JDialog();
        sharedDialog.setSize(0, 0);
    }

    void initComponents() {
        if (UiEnvironment.isReady()) {
        }
        contentPanel = new ContentPanel();
        contentPanel.setLayout(new MigLayout(decodeString(-4794, 24128), decodeString(-4769, 29817), decodeString(-4800, 5866)));
        setContentPane(contentPanel);
        contentPanel.setBorder(BorderFactory.createLineBorder(new Color(170, 170, 170)));

        tableModel = new SuggestionTableModel();
        table = new SuggestionTable(tableModel, showFooter);
        table.setOpaque(false);
        table.setPopup(SuggestionPopup.this);
        SuggestionRenderer renderer = new SuggestionRenderer();
        renderer.setHighlightEnabled(true);
        table.setDefaultRenderer(Object.class, renderer);

        table.addMouseListener(new RowReleaseListener(this));

        ScrollSynchronizer verticalSynchronizer = new ScrollSynchronizer();
        verticalSynchronizer.attach(table, table.getLinkedView());

        scrollPane = ComponentFactory.createScrollPane(verticalSynchronizer);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setAutoscrolls(true);
        contentPanel.add(scrollPane, layoutConstraints);
        scrollPane.getVerticalScrollBar().addAdjustmentListener(new ScrollUpdateListener(this, verticalSynchronizer));

        footerPanel = new JPanel();
        footerPanel.setLayout(new MigLayout(decodeString(-4794, 24128), decodeString(-4785, -12340), decodeString(-4786, 375)));
        contentPanel.add(footerPanel, decodeString(-4789, 16769));
        JPanel clearButtonHolder = new JPanel();
        clearButtonHolder.setLayout(new MigLayout(decodeString(-4772, 29683), decodeString(-4785, -12340), decodeString(-4791, -16185)));
        JButton clearSearchButton = new JButton(decodeString(-4788, -31204));
        if (this.showFooter) {
            footerPanel.add(clearButtonHolder, decodeString(-4797, 21926));
            clearButtonHolder.add(clearSearchButton, decodeString(-4798, 21666));
        }
        clearSearchButton.addActionListener(new ClearButtonListener(this));
        clearButtonHolder.add(new JLabel(), decodeString(-4790, -1926));

        if (this.showSearchField) {
            footerPanel.add(searchField, decodeString(-4792, 24475));
        }
        refreshList();
        anchorField.setFocusTraversalKeys(0, Collections.EMPTY_SET);
        this.searchField.getDocument().addDocumentListener(new DocumentRefreshListener(this));
        globalListener = new GlobalEventListener(this);
    }

    public long lastInputTime;

    AWTEventListener globalListener;

    @Override
    public void onItemShown(TreeItem ti, int index) {
        getModel().remove(ti);
        recordSelection(ti, index);
    }

    public void removeListeners() {
        Toolkit.getDefaultToolkit().removeAWTEventListener(globalListener);
    }

    void closeIfShowing() {
        if (!isVisible()) {
            return;
        }
        hideLater();
        if (table.getSelectedRow() > -1) {

        }
        autoClose = false;
    }

    int countMatches(String target, ArrayList<String> queries) {
        ArrayList<String> sourceTerms = new ArrayList<>();
        Pattern pattern = Pattern.compile(this.wordPattern);
        Matcher matcher = pattern.matcher(target);
        while (matcher.find()) {
            String group = matcher.group();
            sourceTerms.add(group);
        }
        int totalMatches = 0;
        HashSet<String> checked = new HashSet<>();
        HashSet<String> foundMatches = new HashSet<>();
        for (String query : queries) {
            boolean matchedThisQuery = false;
            if (!checked.contains(query)) {
                for (String sourceTerm : sourceTerms) {
                    if (sourceTerm.contains(query)) {
                        matchedThisQuery = true;
                        if (!foundMatches.contains(sourceTerm)) {
                            totalMatches += 1;
                            foundMatches.add(sourceTerm);
                            break;
                        }
                    }
                }
                checked.add(query);
            }
        }
        return totalMatches;
    }

    public void refreshList() {
        this.tableModel.clear();
        HistoryList model = getModel();
        ArrayList<TreeItem> suggestions = model.getItems();
        String searchQuery = getSearchText().toLowerCase();
        if (!searchEnabled) {
            searchQuery = "";
        }
        ArrayList<String> queryParts = new ArrayList<>();
        Pattern pattern = Pattern.compile(this.wordPattern);
        Matcher matcher = pattern.matcher(searchQuery);
        while (matcher.find()) {
            String group = matcher.group();
            queryParts.add(group);
        }
        String keywordMatch = searchQuery;
        int spaceIdx = searchQuery.indexOf(" ");
        if (spaceIdx > -1) {
            keywordMatch = searchQuery.substring(0, spaceIdx);
        }
        HashSet<String> addedNames = new HashSet<>();
        for (TreeItem item : suggestions) {
            int matchCount = countMatches(item.getName().toLowerCase(), queryParts);
            item.setLevel(matchCount);
        }
        ArrayList<TreeItem> sortedItems = (ArrayList) suggestions.clone();
        sortByScore(sortedItems);
        ArrayList<TreeItem> startsWithMatches = new ArrayList<>();
        for (TreeItem item : suggestions) {
            String itemName = item.getName().toLowerCase();
            if (!addedNames.contains(itemName) && itemName.startsWith(searchQuery)) {
                startsWithMatches.add(item);
                addedNames.add(itemName);
            }
        }
        ArrayList<TreeItem> keywordStarts = new ArrayList<>();
        for (TreeItem item : sortedItems) {
            if (item.getName().toLowerCase().startsWith(keywordMatch)) {
                keywordStarts.add(0, item);
            }
        }
        for (TreeItem item : keywordStarts) {
            sortedItems.remove(item);
            sortedItems.add(0, item);
        }
        ArrayList<TreeItem> listToDisplay = sortedItems;
        boolean hasSearchContent;
        hasSearchContent = !searchQuery.equals("");
        if (isReverseOrder()) {
            ArrayList<TreeItem> reversedList = new ArrayList<>();
            for (int reverseIndex = 0; reverseIndex < listToDisplay.size(); reverseIndex++) {
                reversedList.add(listToDisplay.get((listToDisplay.size() - 1) - reverseIndex));
            }
            listToDisplay = reversedList;
        }
        for (int displayIndex = 0; displayIndex < listToDisplay.size(); displayIndex++) {
            TreeItem currentItem = listToDisplay.get((listToDisplay.size() - displayIndex) - 1);
            boolean include = true;
            if (hasSearchContent && !alwaysEnabled) {
                if (currentItem.getLevel() == 0) {
                    include = false;
                }
            }
            if (showOnlyMatched && currentItem.getLevel() > 0) {
                currentItem.setSelected(true);
            } else {
                currentItem.setSelected(false);
            }
            if (include && isSelectable(currentItem)) {
                this.tableModel.addItem(currentItem);
            }
        }
        this.tableModel.fireTableDataChanged();
    }

    void sortByScore(ArrayList<TreeItem> list) {
        Collections.sort(list, new ScoreComparator(this));
    }

    void sortByName(ArrayList<TreeItem> list) {
        Collections.sort(list, new ItemNameComparator(this));
    }

    void reverseInto(ArrayList<TreeItem> source, ArrayList<TreeItem> destination) {
        for (int i = 0; i < source.size(); i++) {
            destination.add(source.get(source.size() - i - 1));
        }
    }

    public Dimension getPopupSize() {
        return popupSize;
    }

    public void setPopupSize(Dimension popupSize) {
        this.popupSize = popupSize;
    }

    public boolean isFilterActive() {
        return filterActive;
    }

    public void setFilterActive(boolean filterActive) {
        this.filterActive = filterActive;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public boolean isSelectionLocked() {
        return selectionLocked;
    }

    public void setSelectionLocked(boolean selectionLocked) {
        this.selectionLocked = selectionLocked;
    }

    public SuggestionTable getTable() {
        return table;
    }

    public void setTable(SuggestionTable table) {
        this.table = table;
    }

    public boolean isPendingShow() {
        return pendingShow;
    }

    public boolean isReverseOrder() {
        return reverseOrder;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    public boolean isHighlightMatches() {
        return highlightMatches;
    }

    public void setHighlightMatches(boolean highlightMatches) {
        this.highlightMatches = highlightMatches;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public boolean isSortEnabled() {
        return sortEnabled;
    }

    public void setSortEnabled(boolean sortEnabled) {
        this.sortEnabled = sortEnabled;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isShowSearchField() {
        return showSearchField;
    }

    public WordCompletionPopup getSuggestionSource() {
        return suggestionSource;
    }

    public void setSuggestionSource(WordCompletionPopup suggestionSource) {
        this.suggestionSource = suggestionSource;
    }

    public boolean isShowOnlyMatched() {
        return showOnlyMatched;
    }

    public void setShowOnlyMatched(boolean showOnlyMatched) {
        this.showOnlyMatched = showOnlyMatched;
    }

    public boolean isAlwaysEnabled() {
        return alwaysEnabled;
    }

    public void setAlwaysEnabled(boolean alwaysEnabled) {
        this.alwaysEnabled = alwaysEnabled;
    }

    public boolean isAlignRight() {
        return alignRight;
    }

    public void setAlignRight(boolean alignRight) {
        this.alignRight = alignRight;
    }

    public PromptTextField getAnchorField() {
        return anchorField;
    }

    public void setAnchorField(PromptTextField anchorField) {
        this.anchorField = anchorField;
    }

    public boolean isAutoSize() {
        return autoSize;
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public boolean isScrollOnShow() {
        return scrollOnShow;
    }

    public void setScrollOnShow(boolean scrollOnShow) {
        this.scrollOnShow = scrollOnShow;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public JButton getHeaderButton() {
        return headerButton;
    }

    public void setHeaderButton(ActionButton headerButton) {
        this.headerButton = headerButton;
    }
    private static int flags = 0;

    public static void setFlags(int value) {
        flags = value;
    }

    public static int getFlags() {
        return flags;
    }

    public static int getModeCode() {
        return (getFlags() == 0) ? 107 : 0;
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] encodedArr = new String[20];
        int encodedIdx = 0;
        String encodedData = "\u00cfYi\u00cc \u0081\u00d5}\u0002HC\u0005\u000f@T\u00ffe\u0006\u00cdA9\u00f3\u0012\u001d\u0005!\u00a8\u00d2\u00d1k\u0005\u0081Z/wK\f\u00f9\u00be\u00c9\u0013\b\u00f5\u00af\u0081\u0094/\u00aeK\b;\n\u00c9W\u00d0\u00f2k;\u000eq^\u0013\u0094\u00fb\u008dF\n\u00c8|\u0007a\u00e4\u00f8\u0010\u008d\u0084GT\u008d\u0011\u0086\u0085\u0003\u0000\u00b9\u00ed7\u0012\u00ef9\u0007\u00dd\u0013r%h\u00f2\u000f\u000eF\u00da\u009d\u001f\u00b9\u0080\u0085;c\u00d1\u00dd^\u00e1\u00ba\nB\u0013\u0097\u0093\u008c\u0007\u00a7PDL\u000b\n\u00c2^de\u00e7\u0002\u00d3!y\u001f\r+m\u00dc>\u0084\u00b7\u0096\u00c7#+\u00af\u008b\u0080\u0004PO\u009a5\fQ%\u00e6P\u00a5\u00dc[\u00a4\u0019\u00949\u0088\u000b\u00aa\u009f\u00ec`\u0082|V\u00be;\u0004\u00ac";
        int encodedLen = encodedData.length();
        char step = '\u0008';
        setFlags(0);
        int offset = -1;
        int chunkKey = 111;
        boolean secondBlock = false;
        // The table is stored as two blocks of length-prefixed chunks, each XORed with its own key.
        while (true) {
            offset++;
            String chunk = encodedData.substring(offset, offset + step);
            char[] charArray = chunk.toCharArray();
            int charIdx = 0;
            do {
                int mask;
                switch (charIdx % 7) {
                    case 0:
                        mask = 48;
                        break;
                    case 1:
                        mask = 62;
                        break;
                    case 2:
                        mask = 127;
                        break;
                    case 3:
                        mask = 50;
                        break;
                    case 4:
                        mask = 57;
                        break;
                    case 5:
                        mask = 26;
                        break;
                    default:
                        mask = 92;
                        break;
                }
                charArray[charIdx] = (char) (charArray[charIdx] ^ (chunkKey ^ mask));
                charIdx++;
            } while (charIdx < charArray.length);
            encodedArr[encodedIdx++] = new String(charArray).intern();
            offset += step;
            if (offset < encodedLen) {
                step = encodedData.charAt(offset);
                continue;
            }
            if (secondBlock) {
                break;
            }
            encodedData = "m\u00e42~(\u00f8u\u0090\u00c2\u00ac\u00b2\u00d7 =\u00e8\u0003D\u00db\u00dc";
            encodedLen = encodedData.length();
            step = '\u000f';
            offset = -1;
            chunkKey = 55;
            secondBlock = true;
        }
        encodedStrings = encodedArr;
        decodedStrings = new String[20];
    }

    // Decodes and caches the table entry selected by the first key, using the second key as the XOR seed.
    private static String decodeString(int hashCode, int obfuscatedKey) {
        int index = (hashCode ^ 0xffffed4e) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] charArray = encodedStrings[index].toCharArray();
            int magicNumber = switch (charArray[0] & 0xff) {
                case 0 ->
                    141;
                case 1 ->
                    32;
                case 2 ->
                    159;
                case 3 ->
                    13;
                case 4 ->
                    122;
                case 5 ->
                    8;
                case 6 ->
                    15;
                case 7 ->
                    43;
                case 8 ->
                    180;
                case 9 ->
                    231;
                case 10 ->
                    221;
                case 11 ->
                    132;
                case 12 ->
                    30;
                case 13 ->
                    245;
                case 14 ->
                    218;
                case 15 ->
                    216;
                case 16 ->
                    241;
                case 17 ->
                    16;
                case 18 ->
                    183;
                case 19 ->
                    115;
                case 20 ->
                    191;
                case 21 ->
                    81;
                case 22 ->
                    124;
                case 23 ->
                    128;
                case 24 ->
                    117;
                case 25 ->
                    58;
                case 26 ->
                    53;
                case 27 ->
                    149;
                case 28 ->
                    22;
                case 29 ->
                    38;
                case 30 ->
                    182;
                case 31 ->
                    142;
                case 32 ->
                    87;
                case 33 ->
                    170;
                case 34 ->
                    251;
                case 35 ->
                    10;
                case 36 ->
                    210;
                case 37 ->
                    238;
                case 38 ->
                    70;
                case 39 ->
                    219;
                case 40 ->
                    190;
                case 41 ->
                    209;
                case 42 ->
                    147;
                case 43 ->
                    158;
                case 44 ->
                    6;
                case 45 ->
                    39;
                case 46 ->
                    248;
                case 47 ->
                    28;
                case 48 ->
                    224;
                case 49 ->
                    175;
                case 50 ->
                    50;
                case 51 ->
                    27;
                case 52 ->
                    226;
                case 53 ->
                    23;
                case 54 ->
                    234;
                case 55 ->
                    49;
                case 56 ->
                    42;
                case 57 ->
                    19;
                case 58 ->
                    237;
                case 59 ->
                    253;
                case 60 ->
                    186;
                case 61 ->
                    214;
                case 62 ->
                    201;
                case 63 ->
                    85;
                case 64 ->
                    215;
                case 65 ->
                    99;
                case 66 ->
                    44;
                case 67 ->
                    154;
                case 68 ->
                    109;
                case 69 ->
                    131;
                case 70 ->
                    74;
                case 71 ->
                    217;
                case 72 ->
                    168;
                case 73 ->
                    37;
                case 74 ->
                    56;
                case 75 ->
                    120;
                case 76 ->
                    118;
                case 77 ->
                    91;
                case 78 ->
                    46;
                case 79 ->
                    250;
                case 80 ->
                    9;
                case 81 ->
                    176;
                case 82 ->
                    92;
                case 83 ->
                    52;
                case 84 ->
                    185;
                case 85 ->
                    116;
                case 86 ->
                    114;
                case 87 ->
                    229;
                case 88 ->
                    194;
                case 89 ->
                    112;
                case 90 ->
                    12;
                case 91 ->
                    105;
                case 92 ->
                    62;
                case 93 ->
                    72;
                case 94 ->
                    193;
                case 95 ->
                    126;
                case 96 ->
                    96;
                case 97 ->
                    202;
                case 98 ->
                    111;
                case 99 ->
                    25;
                case 100 ->
                    136;
                case 101 ->
                    36;
                case 102 ->
                    104;
                case 103 ->
                    106;
                case 104 ->
                    130;
                case 105 ->
                    249;
                case 106 ->
                    240;
                case 107 ->
                    230;
                case 108 ->
                    138;
                case 109 ->
                    164;
                case 110 ->
                    208;
                case 111 ->
                    206;
                case 112 ->
                    163;
                case 113 ->
                    75;
                case 114 ->
                    144;
                case 115 ->
                    160;
                case 116 ->
                    187;
                case 117 ->
                    223;
                case 118 ->
                    90;
                case 119 ->
                    212;
                case 120 ->
                    205;
                case 121 ->
                    143;
                case 122 ->
                    69;
                case 123 ->
                    11;
                case 124 ->
                    64;
                case 125 ->
                    151;
                case 126 ->
                    108;
                case 127 ->
                    123;
                case 128 ->
                    171;
                case 129 ->
                    4;
                case 130 ->
                    184;
                case 131 ->
                    227;
                case 132 ->
                    246;
                case 133 ->
                    244;
                case 134 ->
                    153;
                case 135 ->
                    29;
                case 136 ->
                    48;
                case 137 ->
                    127;
                case 138 ->
                    7;
                case 139 ->
                    125;
                case 140 ->
                    89;
                case 141 ->
                    243;
                case 142 ->
                    236;
                case 143 ->
                    119;
                case 144 ->
                    172;
                case 145 ->
                    103;
                case 146 ->
                    137;
                case 147 ->
                    157;
                case 148 ->
                    95;
                case 149 ->
                    102;
                case 150 ->
                    65;
                case 151 ->
                    101;
                case 152 ->
                    177;
                case 153 ->
                    45;
                case 154 ->
                    222;
                case 155 ->
                    67;
                case 156 ->
                    247;
                case 157 ->
                    140;
                case 158 ->
                    107;
                case 159 ->
                    2;
                case 160 ->
                    207;
                case 161 ->
                    146;
                case 162 ->
                    211;
                case 163 ->
                    198;
                case 164 ->
                    21;
                case 165 ->
                    73;
                case 166 ->
                    197;
                case 167 ->
                    139;
                case 168 ->
                    179;
                case 169 ->
                    242;
                case 170 ->
                    71;
                case 171 ->
                    84;
                case 172 ->
                    54;
                case 173 ->
                    51;
                case 174 ->
                    61;
                case 175 ->
                    150;
                case 176 ->
                    225;
                case 177 ->
                    18;
                case 178 ->
                    20;
                case 179 ->
                    135;
                case 180 ->
                    55;
                case 181 ->
                    228;
                case 182 ->
                    33;
                case 183 ->
                    77;
                case 184 ->
                    47;
                case 185 ->
                    255;
                case 186 ->
                    83;
                case 187 ->
                    199;
                case 188 ->
                    235;
                case 189 ->
                    34;
                case 190 ->
                    14;
                case 191 ->
                    220;
                case 192 ->
                    121;
                case 193 ->
                    5;
                case 194 ->
                    156;
                case 195 ->
                    100;
                case 196 ->
                    189;
                case 197 ->
                    88;
                case 198 ->
                    169;
                case 199 ->
                    174;
                case 200 ->
                    173;
                case 201 ->
                    63;
                case 202 ->
                    1;
                case 203 ->
                    0;
                case 204 ->
                    129;
                case 205 ->
                    134;
                case 206 ->
                    94;
                case 207 ->
                    78;
                case 208 ->
                    110;
                case 209 ->
                    232;
                case 210 ->
                    213;
                case 211 ->
                    97;
                case 212 ->
                    204;
                case 213 ->
                    196;
                case 214 ->
                    40;
                case 215 ->
                    188;
                case 216 ->
                    133;
                case 217 ->
                    162;
                case 218 ->
                    59;
                case 219 ->
                    60;
                case 220 ->
                    82;
                case 221 ->
                    166;
                case 222 ->
                    200;
                case 223 ->
                    41;
                case 224 ->
                    233;
                case 225 ->
                    80;
                case 226 ->
                    76;
                case 227 ->
                    145;
                case 228 ->
                    252;
                case 229 ->
                    79;
                case 230 ->
                    66;
                case 231 ->
                    26;
                case 232 ->
                    98;
                case 233 ->
                    24;
                case 234 ->
                    192;
                case 235 ->
                    254;
                case 236 ->
                    181;
                case 237 ->
                    31;
                case 238 ->
                    167;
                case 239 ->
                    3;
                case 240 ->
                    178;
                case 241 ->
                    239;
                case 242 ->
                    165;
                case 243 ->
                    152;
                case 244 ->
                    93;
                case 245 ->
                    203;
                case 246 ->
                    161;
                case 247 ->
                    155;
                case 248 ->
                    195;
                case 249 ->
                    68;
                case 250 ->
                    86;
                case 251 ->
                    35;
                case 252 ->
                    17;
                case 253 ->
                    113;
                case 254 ->
                    57;
                default ->
                    148;
            };

            int k2 = (obfuscatedKey & 0xff) - magicNumber;
            if (k2 < 0) {
                k2 += 256;
            }
            int k1 = ((obfuscatedKey & 0xffff) >>> 8) - magicNumber;
            if (k1 < 0) {
                k1 += 256;
            }
            for (int n = 0; n < charArray.length; n++) {
                if ((n % 2) == 0) {
                    charArray[n] = (char) (charArray[n] ^ k2);
                    k2 = ((k2 >>> 3 | k2 << 5) ^ charArray[n]) & 0xff;
                } else {
                    charArray[n] = (char) (charArray[n] ^ k1);
                    k1 = ((k1 >>> 3 | k1 << 5) ^ charArray[n]) & 0xff;
                }
            }
            decodedStrings[index] = new String(charArray).intern();
        }

        return decodedStrings[index];
    }
}
