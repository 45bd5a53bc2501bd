package unnamed;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.common.AppException;

public class WordCompletionPopup extends SuggestionPopup
{

    public WordCompletionPopup(Host host, ToolbarHolder toolbar, PromptTextField anchorField)
    {
        super(anchorField, true, true, false, false);
        dirty = false;
        boolean current = PathUtils.getState();
        suggestion = "";
        selectionIndex = -1;
        lastCaret = -1;
        enabled = false;
        boolean active = current;
        mode = MODE_WORD;
        prefix = "";
        originalWord = "";
        setMaxSize(350, 400);
        setAlignRight(false);
        setShowOnlyMatched(true);
        setScrollOnShow(true);
        setAutoClose(true);
        button = toolbar.getButton();
        button.addActionListener(new ButtonActionHandler(this));
        AnimationHost animationHost = new AnimationHost(this);
        Filter delayedAnimationFilter = new Filter(button, animationHost);
        button.addMouseListener(new ButtonMouseHandler(this, delayedAnimationFilter, animationHost));
        SwingUtilities.invokeLater(new InitRunnable(this));
        this.host = host;
        setReverseOrder(false);
        this.anchorField.setFont(new Font(Fonts.DEFAULT_FAMILY, 0, 13));
        this.anchorField.setFocusTraversalKeysEnabled(false);
        setFocusTraversalKeysEnabled(false);
        this.anchorField.addKeyListener(new AnchorKeyHandler(this, host));
        if(AppException.isActive())
        {
            return;
        }
        PathUtils.setState(!active);
    }

    public void refreshModel()
    {
        if(host != null && host.getSession() != null)
        {
            CompletionController controller = host.getSession().getController();
            PingMonitor pingMonitor = controller.getPingMonitor();
            pingMonitor.refresh();
        }
    }

    void updateWordAtCaret()
    {
        boolean current = PathUtils.getState();
        String allText = anchorField.getText();
        boolean active = current;
        int i = anchorField.getCaretPosition();
        int k = i - 1;
        QuoteScanner juno = new QuoteScanner(allText);
        while(k > 0)
        {
            char c = allText.charAt(k);
            if((c == ' ' || c == '|') && !juno.isEscaped(k))
            {
                k++;
                if(active)
                {
                    break;
                }
            }
            k--;
            if(!active)
            {
                break;
            }
        }

        wordStart = k;
        if(wordStart < 0)
        {
            wordStart = 0;
        }
        String scope = allText.substring(0, wordStart);
        boolean hasScope = false;
        int pos = 0;
        while(pos < scope.length())
        {
            if(scope.charAt(pos) != ' ')
            {
                hasScope = true;
                if(active)
                {
                    break;
                }
            }
            pos++;
            if(!active)
            {
                break;
            }
        }

        pos = i;
        while(pos < allText.length())
        {
            char c = allText.charAt(pos);
            if(c == ' ' || c == '|' && active)
            {
                break;
            }
            pos++;
            if(!active)
            {
                break;
            }
        }

        wordEnd = pos;
        currentWord = allText.substring(wordStart, wordEnd);
label0:
        {
            if(currentWord.equals("") || currentWord.equals(decodeString2(14666, -7523)) || currentWord.endsWith("/"))
            {
                suggestion = "";
                if(active)
                {
                    break label0;
                }
            }
            suggestion = ComponentFactory.getFileName(ComponentFactory.unescape(currentWord));
        }
        if(hasScope)
        {
            pos = 0;
            int back = wordStart - 1;
            while(back > -1)
            {
                char c = allText.charAt(back);
                if(c != ' ')
                {
                    if(c != '|')
                    {
                        break;
                    }
                    hasScope = false;
                    if(active)
                    {
                        break;
                    }
                }
                back--;
                if(!active)
                {
                    break;
                }
            }

        } else
        {
            if(currentWord.startsWith("/") || currentWord.startsWith("."))
            {
                hasScope = true;
            }
            if(currentWord.equals("~"))
            {
            }
        }
        Logger.debug(decodeString2(14662, 14710) + currentWord + decodeString2(14671, 5272) + suggestion + decodeString2(14670, -13791) + hasScope);
label1:
        {
            if(hasScope)
            {
                mode = MODE_ITEM;
                if(active)
                {
                    break label1;
                }
            }
            mode = MODE_WORD;
        }
        searchField.setText(suggestion);
        refreshList();
        showLater();
        SwingUtilities.invokeLater(new FilterFocusTask(this));
    }

    @Override
    public void handleKey(KeyEvent e)
    {
        if(e.getModifiers() != 0 || e.getKeyCode() != 8)
        {
            return;
        }
        if(searchField.getText().equals("") && !currentWord.equals(""))
        {
            System.out.println(decodeString2(14661, -32752) + currentWord + decodeString2(14664, 15131) + originalWord);
            String replacement = ComponentFactory.getParentPath(originalWord);
            if(!replacement.equals("") && !replacement.endsWith("/"))
            {
                replacement = replacement + "/";
            }
            replacement = ComponentFactory.escape(replacement);
            anchorField.select(wordStart, wordEnd);
            anchorField.replaceSelection(replacement);
            updateWordAtCaret();
            selectPrevious();
        }
    }

    @Override
    public Rectangle computeBounds()
    {
        Rectangle rect = super.computeBounds();
        try
        {
            Rectangle view = anchorField.modelToView(wordStart);
            if(view.x < 5)
            {
                view.x = 5;
            }
            rect.x += view.x;
        }
        catch(BadLocationException ex)
        {
            ex.printStackTrace();
        }
        return rect;
    }

    @Override
    protected void recordSelection(TreeItem item, int index)
    {
        getModel().remove(item);
        AppContext.getInstance().save();
    }

    @Override
    protected void onQueryChanged(String newQuery)
    {
        boolean current = PathUtils.getMode();
        boolean updateElement = true;
        boolean active = current;
label0:
        {
            if(!isVisible())
            {
                host.submitText(newQuery, true);
                if(!AppContext.getInstance().getSettings().isClearOnSubmit())
                {
                    break label0;
                }
                anchorField.setText("");
                if(!active)
                {
                    break label0;
                }
            }
            int selectedRow = table.getSelectedRow();
label1:
            {
                if(selectedRow > -1)
                {
                    int index = table.convertRowIndexToModel(selectedRow);
                    TreeItem item = (TreeItem)tableModel.getValueAt(index, 0);
                    String text = anchorField.getText();
                    StringBuffer buffer = new StringBuffer();
                    String preScope = "";
                    if(newQuery.length() > 0)
                    {
                        preScope = text.substring(0, wordStart);
                    }
                    buffer.append(preScope);
                    boolean pathMode = AppContext.getInstance().getSettings().isPathMode();
                    int cursorPositionAddition = preScope.length();
                    int lengthAddition = 0;
                    int suffixAddition = 0;
                    PathArgument pathArg = item.getOwner();
                    if(mode == MODE_ITEM)
                    {
label2:
                        {
                            if(pathMode)
                            {
                                String itemPath = pathArg.getPath();
                                String itemText = item.getName();
                                if(!itemText.equals("") && itemText.endsWith("/"))
                                {
                                    itemPath = itemPath + "/";
                                }
                                String escaped = ComponentFactory.escape(itemPath);
                                buffer.append(escaped);
                                lengthAddition += escaped.length();
                                buffer.append(text.substring(wordEnd));
                                if(!active)
                                {
                                    break label2;
                                }
                            }
                            String cPath = "";
                            int lastSep = currentWord.lastIndexOf("/");
                            if(currentWord.equals("~"))
                            {
                                buffer.append(decodeString2(14669, 127));
                                lengthAddition += 2;
                            }
                            if(currentWord.equals("."))
                            {
                                buffer.append(decodeString2(14668, 26933));
                                lengthAddition += 2;
                            }
                            String escaped = ComponentFactory.escape(item.getName());
label3:
                            {
                                if(lastSep == -1)
                                {
                                    buffer.append(escaped);
                                    lengthAddition += escaped.length();
                                    if(!active)
                                    {
                                        break label3;
                                    }
                                }
                                String pstb = currentWord.substring(0, lastSep + 1);
                                buffer.append(pstb);
                                lengthAddition += pstb.length();
                                buffer.append(escaped);
                                lengthAddition += escaped.length();
                            }
                            buffer.append(text.substring(wordEnd));
                        }
                        int cursorPosition = cursorPositionAddition + lengthAddition;
                        String totalString = buffer.toString();
                        anchorField.setText(totalString);
                        anchorField.setCaretPosition(cursorPosition);
                        if(item.getName().endsWith("/"))
                        {
                            updateElement = false;
                            if(active)
                            {
                                updateElement = true;
                            }
                        } else
                        {
                            updateElement = true;
                        }
                        if(!active)
                        {
                            break label1;
                        }
                    }
                    if(mode == MODE_WORD)
                    {
                        buffer.append(item.getName());
                        buffer.append(text.substring(wordEnd));
                        String totalString = buffer.toString();
                        anchorField.setText(totalString);
                        anchorField.setCaretPosition(preScope.length() + item.getName().length());
                        updateElement = true;
                    }
                }
            }
            if(updateElement)
            {
                SwingUtilities.invokeLater(new FinishTask(this));
                if(!active)
                {
                    break label0;
                }
            }
            SwingUtilities.invokeLater(new ContinueTask(this));
        }
        searchField.setText("");
    }

    @Override
    protected void onItemChosen(TreeItem item)
    {
        onQueryChanged(item.getName());
    }

    @Override
    protected HistoryList getModel()
    {
        boolean current = PathUtils.getState();
        HistoryList model = new HistoryList();
        prefix = "";
        originalWord = "";
        boolean active = current;
        if(host == null || host.getSession() == null)
        {
            return model;
        }
        CompletionController controller = host.getSession().getController();
        PingMonitor pingMonitor = controller.getPingMonitor();
        String cPath = host.getLocation().getPath();
        originalWord = currentWord;
        if(mode == MODE_WORD)
        {
            Logger.debug(decodeString2(14667, 6064));
            model.setItems(pingMonitor.getWords());
            if(active)
            {
                return model;
            }
        }
        if(mode != MODE_ITEM)
        {
            return model;
        }
label0:
        {
            if(currentWord.startsWith("/"))
            {
label1:
                {
                    if(currentWord.length() == 1)
                    {
                        prefix = currentWord;
                        if(active)
                        {
                            break label1;
                        }
                    }
                    int lastSep = currentWord.lastIndexOf("/");
                    prefix = currentWord.substring(0, lastSep + 1);
                }
                prefix = ComponentFactory.unescape(prefix);
                prefix = ComponentFactory.normalize(prefix, true);
                originalWord = ComponentFactory.unescape(originalWord);
                originalWord = ComponentFactory.normalize(originalWord, true);
                if(active)
                {
                    break label0;
                }
            }
            int lastSep = currentWord.lastIndexOf("/");
label2:
            {
                if(lastSep > -1)
                {
                    prefix = currentWord.substring(0, lastSep + 1);
                    if(active)
                    {
                        break label2;
                    }
                }
                prefix = "";
            }
            prefix = ComponentFactory.unescape(prefix);
            originalWord = ComponentFactory.unescape(originalWord);
            String agent = pingMonitor.getAgent();
            prefix = ComponentFactory.resolve(cPath, prefix, true, agent);
        }
        Logger.debug(decodeString2(14660, 27244) + cPath + decodeString2(14665, 10918) + prefix + decodeString2(14663, -24378) + originalWord);
        int expiry = 60000 * AppContext.getInstance().getSettings().getCacheMinutes();
        Long lastFetched = pingMonitor.getFetchTime(prefix);
        boolean expired = false;
        if(lastFetched != null && System.currentTimeMillis() - lastFetched > expiry)
        {
            expired = true;
        }
        if(expired)
        {
            pingMonitor.invalidate(prefix);
        }
        ArrayList filtered = pingMonitor.getCached(prefix);
        ArrayList postData = new ArrayList();
        ArrayList paths = new ArrayList();
        if(filtered == null)
        {
            Logger.debug(decodeString2(14656, -21737) + prefix);
            controller.load(prefix);
            filtered = pingMonitor.getCached(prefix);
            for(TreeItem item : (ArrayList<TreeItem>)filtered)
            {
                PathArgument pa = item.getOwner();
                if(pa.getType() == PathArgument.TYPE_LINK)
                {
                    paths.add(pa.getPath());
                    postData.add(pa.getTarget());
                }
                if(!active)
                {
                    break;
                }
            }
            if(paths.size() > 0)
            {
                controller.resolveTargets(paths, postData);
            }
            for(TreeItem item : (ArrayList<TreeItem>)filtered)
            {
                PathArgument pa = item.getOwner();
                Icon icon = ComponentFactory.iconFor(pa);
                if(pa.getType() == PathArgument.TYPE_LINK && pa.isDirectory())
                {
                    item.setName(item.getName() + "/");
                    icon = ComponentFactory.folderIcon;
                }
                item.setIcon(icon);
                if(!active)
                {
                    break;
                }
            }
            pingMonitor.putCached(prefix, filtered);
        }
        if(filtered == null)
        {
            filtered = new ArrayList();
        }
        model.setItems(filtered);
        return model;
    }

    @Override
    public boolean isSelectable(TreeItem item)
    {
        return true;
    }

    @Override
    public void onItemHidden(TreeItem item, int index)
    {
    }

    @Override
    protected String getSearchText()
    {
        return searchField.getText().trim();
    }

    static PromptTextField getTextArea(WordCompletionPopup popup)
    {
        return popup.anchorField;
    }

    static PromptTextField getFilterField(WordCompletionPopup popup)
    {
        return popup.searchField;
    }

    // Builds the encoded string table from two length-prefixed segments.
    static 
    {
        String s[] = new String[13];
        int idx = 0;
        String src = "\u00fe\u00e0\u0002\u0089\f\t\u00edi\u009a\u00e6N\u00f0}\u00e9\u0087\u000eZ\u0089l\u00ec\u0098r\u00ae\u0005\u00a9),`n\u00dc";
        int len = "\u00fe\u00e0\u0002\u0089\f\t\u00edi\u009a\u00e6N\u00f0}\u00e9\u0087\u000eZ\u0089l\u00ec\u0098r\u00ae\u0005\u00a9),`n\u00dc"
.length();
        char c = '\u0002';
        int off = -1;
        int key = 6;
        boolean second = false;
        while(true)
        {
            off++;
            char chars[] = src.substring(off, off + c).toCharArray();
            for(int n = 0; n < chars.length; n++)
            {
                int mask;
                switch(n % 7)
                {
                case 0:
                    mask = 122;
                    break;

                case 1:
                    mask = 41;
                    break;

                case 2:
                    mask = 116;
                    break;

                case 3:
                    mask = 111;
                    break;

                case 4:
                    mask = 39;
                    break;

                case 5:
                    mask = 120;
                    break;

                default:
                    mask = 113;
                    break;
                }
                chars[n] = (char)(chars[n] ^ (key ^ mask));
            }

            s[idx++] = new String(chars).intern();
            off += c;
            if(off < len)
            {
                c = src.charAt(off);
                continue;
            }
            if(second)
            {
                break;
            }
            second = true;
            src = "J\"\u00ed\u00f4S\u00fc~\u00a3A,\u00b9A\n5\u00f6\u00e8n\u0003\u00ae\u00f9\u00de\u00ea\u001b\u0001\u00f4\u0013j\u008e\u009c\u00c5:\u009a\u00eb*B\u00f1-\u00d3\u00d7!\u00cc.\u00a0\n\u00c1\u0006c\u0007\u00d5#\u007f\u0018\t\u0006\u00c0\u0088\u00e6B  eO\u0006lD\u00d5\u0088\u00b9\u00e0\b\u0096\u00a3\u009b\u00d9\u009d\u00e4\u008c\u008d\u0014w\u00ab\u00ddu\u009a\u0011Ixe\u00d5\u00d8\u008fV\\0\u00a3|\u00d9R\u00a0";
            len = "J\"\u00ed\u00f4S\u00fc~\u00a3A,\u00b9A\n5\u00f6\u00e8n\u0003\u00ae\u00f9\u00de\u00ea\u001b\u0001\u00f4\u0013j\u008e\u009c\u00c5:\u009a\u00eb*B\u00f1-\u00d3\u00d7!\u00cc.\u00a0\n\u00c1\u0006c\u0007\u00d5#\u007f\u0018\t\u0006\u00c0\u0088\u00e6B  eO\u0006lD\u00d5\u0088\u00b9\u00e0\b\u0096\u00a3\u009b\u00d9\u009d\u00e4\u008c\u008d\u0014w\u00ab\u00ddu\u009a\u0011Ixe\u00d5\u00d8\u008fV\\0\u00a3|\u00d9R\u00a0"
.length();
            c = '\f';
            off = -1;
            key = 13;
        }

        stringTable = s;
        stringCache = new String[13];
        WordCompletionPopup.MODE_WORD = 1;
        WordCompletionPopup.MODE_PATH = 2;
        WordCompletionPopup.MODE_ITEM = 3;
    }

    long lastUpdate;
    boolean dirty;
    String suggestion;
    int selectionIndex;
    long lastTime;
    int wordStart;
    int wordEnd;
    String currentWord;
    int lastKeyCode;
    ToolbarHolder toolbar;
    protected JButton button;
    int lastCaret;
    long lastFetch;
    boolean enabled;
    int mode;
    String prefix;
    String originalWord;
    private static final String stringTable[];
    static int MODE_WORD;
    static int MODE_PATH;
    static int MODE_ITEM;
    Host host;
    private static final String stringCache[];
    private static final long serialVersionUID = 8240103043552506040L;


    // Decodes and caches one entry of the string table.
    private static String decodeString2(int i, int j)
    {
        int index = (i ^ 14668) & 65535;
        if(stringCache[index] == null)
        {
            char chars[] = stringTable[index].toCharArray();
            int keyByte;
            switch(chars[0] & 255)
            {
            case 0: // '\0'
                keyByte = 203;
                break;

            case 1: // '\001'
                keyByte = 43;
                break;

            case 2: // '\002'
                keyByte = 119;
                break;

            case 3: // '\003'
                keyByte = 174;
                break;

            case 4: // '\004'
                keyByte = 30;
                break;

            case 5: // '\005'
                keyByte = 48;
                break;

            case 6: // '\006'
                keyByte = 228;
                break;

            case 7: // '\007'
                keyByte = 83;
                break;

            case 8: // '\b'
                keyByte = 188;
                break;

            case 9: // '\t'
                keyByte = 33;
                break;

            case 10: // '\n'
                keyByte = 135;
                break;

            case 11: // '\013'
                keyByte = 109;
                break;

            case 12: // '\f'
                keyByte = 195;
                break;

            case 13: // '\r'
                keyByte = 70;
                break;

            case 14: // '\016'
                keyByte = 208;
                break;

            case 15: // '\017'
                keyByte = 72;
                break;

            case 16: // '\020'
                keyByte = 152;
                break;

            case 17: // '\021'
                keyByte = 50;
                break;

            case 18: // '\022'
                keyByte = 159;
                break;

            case 19: // '\023'
                keyByte = 151;
                break;

            case 20: // '\024'
                keyByte = 40;
                break;

            case 21: // '\025'
                keyByte = 140;
                break;

            case 22: // '\026'
                keyByte = 102;
                break;

            case 23: // '\027'
                keyByte = 169;
                break;

            case 24: // '\030'
                keyByte = 106;
                break;

            case 25: // '\031'
                keyByte = 71;
                break;

            case 26: // '\032'
                keyByte = 180;
                break;

            case 27: // '\033'
                keyByte = 42;
                break;

            case 28: // '\034'
                keyByte = 27;
                break;

            case 29: // '\035'
                keyByte = 82;
                break;

            case 30: // '\036'
                keyByte = 112;
                break;

            case 31: // '\037'
                keyByte = 52;
                break;

            case 32: // ' '
                keyByte = 34;
                break;

            case 33: // '!'
                keyByte = 209;
                break;

            case 34: // '"'
                keyByte = 158;
                break;

            case 35: // '#'
                keyByte = 51;
                break;

            case 36: // '$'
                keyByte = 59;
                break;

            case 37: // '%'
                keyByte = 204;
                break;

            case 38: // '&'
                keyByte = 142;
                break;

            case 39: // '\''
                keyByte = 162;
                break;

            case 40: // '('
                keyByte = 85;
                break;

            case 41: // ')'
                keyByte = 37;
                break;

            case 42: // '*'
                keyByte = 130;
                break;

            case 43: // '+'
                keyByte = 177;
                break;

            case 44: // ','
                keyByte = 252;
                break;

            case 45: // '-'
                keyByte = 212;
                break;

            case 46: // '.'
                keyByte = 45;
                break;

            case 47: // '/'
                keyByte = 245;
                break;

            case 48: // '0'
                keyByte = 14;
                break;

            case 49: // '1'
                keyByte = 216;
                break;

            case 50: // '2'
                keyByte = 125;
                break;

            case 51: // '3'
                keyByte = 107;
                break;

            case 52: // '4'
                keyByte = 120;
                break;

            case 53: // '5'
                keyByte = 254;
                break;

            case 54: // '6'
                keyByte = 47;
                break;

            case 55: // '7'
                keyByte = 90;
                break;

            case 56: // '8'
                keyByte = 104;
                break;

            case 57: // '9'
                keyByte = 143;
                break;

            case 58: // ':'
                keyByte = 110;
                break;

            case 59: // ';'
                keyByte = 241;
                break;

            case 60: // '<'
                keyByte = 197;
                break;

            case 61: // '='
                keyByte = 21;
                break;

            case 62: // '>'
                keyByte = 111;
                break;

            case 63: // '?'
                keyByte = 194;
                break;

            case 64: // '@'
                keyByte = 146;
                break;

            case 65: // 'A'
                keyByte = 128;
                break;

            case 66: // 'B'
                keyByte = 56;
                break;

            case 67: // 'C'
                keyByte = 94;
                break;

            case 68: // 'D'
                keyByte = 8;
                break;

            case 69: // 'E'
                keyByte = 65;
                break;

            case 70: // 'F'
                keyByte = 182;
                break;

            case 71: // 'G'
                keyByte = 80;
                break;

            case 72: // 'H'
                keyByte = 239;
                break;

            case 73: // 'I'
                keyByte = 226;
                break;

            case 74: // 'J'
                keyByte = 76;
                break;

            case 75: // 'K'
                keyByte = 192;
                break;

            case 76: // 'L'
                keyByte = 74;
                break;

            case 77: // 'M'
                keyByte = 66;
                break;

            case 78: // 'N'
                keyByte = 38;
                break;

            case 79: // 'O'
                keyByte = 132;
                break;

            case 80: // 'P'
                keyByte = 28;
                break;

            case 81: // 'Q'
                keyByte = 78;
                break;

            case 82: // 'R'
                keyByte = 12;
                break;

            case 83: // 'S'
                keyByte = 211;
                break;

            case 84: // 'T'
                keyByte = 131;
                break;

            case 85: // 'U'
                keyByte = 15;
                break;

            case 86: // 'V'
                keyByte = 138;
                break;

            case 87: // 'W'
                keyByte = 31;
                break;

            case 88: // 'X'
                keyByte = 101;
                break;

            case 89: // 'Y'
                keyByte = 219;
                break;

            case 90: // 'Z'
                keyByte = 175;
                break;

            case 91: // '['
                keyByte = 163;
                break;

            case 92: // '\\'
                keyByte = 108;
                break;

            case 93: // ']'
                keyByte = 141;
                break;

            case 94: // '^'
                keyByte = 136;
                break;

            case 95: // '_'
                keyByte = 55;
                break;

            case 96: // '`'
                keyByte = 206;
                break;

            case 97: // 'a'
                keyByte = 218;
                break;

            case 98: // 'b'
                keyByte = 179;
                break;

            case 99: // 'c'
                keyByte = 165;
                break;

            case 100: // 'd'
                keyByte = 77;
                break;

            case 101: // 'e'
                keyByte = 26;
                break;

            case 102: // 'f'
                keyByte = 235;
                break;

            case 103: // 'g'
                keyByte = 1;
                break;

            case 104: // 'h'
                keyByte = 181;
                break;

            case 105: // 'i'
                keyByte = 67;
                break;

            case 106: // 'j'
                keyByte = 221;
                break;

            case 107: // 'k'
                keyByte = 123;
                break;

            case 108: // 'l'
                keyByte = 36;
                break;

            case 109: // 'm'
                keyByte = 46;
                break;

            case 110: // 'n'
                keyByte = 253;
                break;

            case 111: // 'o'
                keyByte = 88;
                break;

            case 112: // 'p'
                keyByte = 20;
                break;

            case 113: // 'q'
                keyByte = 236;
                break;

            case 114: // 'r'
                keyByte = 49;
                break;

            case 115: // 's'
                keyByte = 168;
                break;

            case 116: // 't'
                keyByte = 39;
                break;

            case 117: // 'u'
                keyByte = 3;
                break;

            case 118: // 'v'
                keyByte = 60;
                break;

            case 119: // 'w'
                keyByte = 41;
                break;

            case 120: // 'x'
                keyByte = 230;
                break;

            case 121: // 'y'
                keyByte = 10;
                break;

            case 122: // 'z'
                keyByte = 7;
                break;

            case 123: // '{'
                keyByte = 68;
                break;

            case 124: // '|'
                keyByte = 62;
                break;

            case 125: // '}'
                keyByte = 231;
                break;

            case 126: // '~'
                keyByte = 243;
                break;

            case 127: // '\177'
                keyByte = 176;
                break;

            case 128: // '\200'
                keyByte = 6;
                break;

            case 129: // '\201'
                keyByte = 92;
                break;

            case 130: // '\202'
                keyByte = 137;
                break;

            case 131: // '\203'
                keyByte = 160;
                break;

            case 132: // '\204'
                keyByte = 248;
                break;

            case 133: // '\205'
                keyByte = 79;
                break;

            case 134: // '\206'
                keyByte = 184;
                break;

            case 135: // '\207'
                keyByte = 214;
                break;

            case 136: // '\210'
                keyByte = 0;
                break;

            case 137: // '\211'
                keyByte = 99;
                break;

            case 138: // '\212'
                keyByte = 126;
                break;

            case 139: // '\213'
                keyByte = 183;
                break;

            case 140: // '\214'
                keyByte = 237;
                break;

            case 141: // '\215'
                keyByte = 173;
                break;

            case 142: // '\216'
                keyByte = 205;
                break;

            case 143: // '\217'
                keyByte = 229;
                break;

            case 144: // '\220'
                keyByte = 25;
                break;

            case 145: // '\221'
                keyByte = 100;
                break;

            case 146: // '\222'
                keyByte = 193;
                break;

            case 147: // '\223'
                keyByte = 223;
                break;

            case 148: // '\224'
                keyByte = 227;
                break;

            case 149: // '\225'
                keyByte = 9;
                break;

            case 150: // '\226'
                keyByte = 238;
                break;

            case 151: // '\227'
                keyByte = 247;
                break;

            case 152: // '\230'
                keyByte = 196;
                break;

            case 153: // '\231'
                keyByte = 133;
                break;

            case 154: // '\232'
                keyByte = 97;
                break;

            case 155: // '\233'
                keyByte = 246;
                break;

            case 156: // '\234'
                keyByte = 13;
                break;

            case 157: // '\235'
                keyByte = 23;
                break;

            case 158: // '\236'
                keyByte = 2;
                break;

            case 159: // '\237'
                keyByte = 148;
                break;

            case 160: // ' '
                keyByte = 17;
                break;

            case 161: // '\241'
                keyByte = 250;
                break;

            case 162: // '\242'
                keyByte = 187;
                break;

            case 163: // '\243'
                keyByte = 178;
                break;

            case 164: // '\244'
                keyByte = 222;
                break;

            case 165: // '\245'
                keyByte = 115;
                break;

            case 166: // '\246'
                keyByte = 96;
                break;

            case 167: // '\247'
                keyByte = 105;
                break;

            case 168: // '\250'
                keyByte = 234;
                break;

            case 169: // '\251'
                keyByte = 35;
                break;

            case 170: // '\252'
                keyByte = 129;
                break;

            case 171: // '\253'
                keyByte = 232;
                break;

            case 172: // '\254'
                keyByte = 44;
                break;

            case 173: // '\255'
                keyByte = 118;
                break;

            case 174: // '\256'
                keyByte = 134;
                break;

            case 175: // '\257'
                keyByte = 145;
                break;

            case 176: // '\260'
                keyByte = 64;
                break;

            case 177: // '\261'
                keyByte = 207;
                break;

            case 178: // '\262'
                keyByte = 233;
                break;

            case 179: // '\263'
                keyByte = 114;
                break;

            case 180: // '\264'
                keyByte = 149;
                break;

            case 181: // '\265'
                keyByte = 58;
                break;

            case 182: // '\266'
                keyByte = 172;
                break;

            case 183: // '\267'
                keyByte = 11;
                break;

            case 184: // '\270'
                keyByte = 93;
                break;

            case 185: // '\271'
                keyByte = 53;
                break;

            case 186: // '\272'
                keyByte = 24;
                break;

            case 187: // '\273'
                keyByte = 54;
                break;

            case 188: // '\274'
                keyByte = 95;
                break;

            case 189: // '\275'
                keyByte = 170;
                break;

            case 190: // '\276'
                keyByte = 117;
                break;

            case 191: // '\277'
                keyByte = 201;
                break;

            case 192: // 'À'
                keyByte = 121;
                break;

            case 193: // 'Á'
                keyByte = 157;
                break;

            case 194: // 'Â'
                keyByte = 98;
                break;

            case 195: // 'Ã'
                keyByte = 191;
                break;

            case 196: // 'Ä'
                keyByte = 122;
                break;

            case 197: // 'Å'
                keyByte = 224;
                break;

            case 198: // 'Æ'
                keyByte = 185;
                break;

            case 199: // 'Ç'
                keyByte = 220;
                break;

            case 200: // 'È'
                keyByte = 199;
                break;

            case 201: // 'É'
                keyByte = 161;
                break;

            case 202: // 'Ê'
                keyByte = 155;
                break;

            case 203: // 'Ë'
                keyByte = 167;
                break;

            case 204: // 'Ì'
                keyByte = 255;
                break;

            case 205: // 'Í'
                keyByte = 124;
                break;

            case 206: // 'Î'
                keyByte = 225;
                break;

            case 207: // 'Ï'
                keyByte = 251;
                break;

            case 208: // 'Ð'
                keyByte = 22;
                break;

            case 209: // 'Ñ'
                keyByte = 32;
                break;

            case 210: // 'Ò'
                keyByte = 61;
                break;

            case 211: // 'Ó'
                keyByte = 91;
                break;

            case 212: // 'Ô'
                keyByte = 5;
                break;

            case 213: // 'Õ'
                keyByte = 156;
                break;

            case 214: // 'Ö'
                keyByte = 103;
                break;

            case 215: // '×'
                keyByte = 75;
                break;

            case 216: // 'Ø'
                keyByte = 200;
                break;

            case 217: // 'Ù'
                keyByte = 86;
                break;

            case 218: // 'Ú'
                keyByte = 154;
                break;

            case 219: // 'Û'
                keyByte = 150;
                break;

            case 220: // 'Ü'
                keyByte = 127;
                break;

            case 221: // 'Ý'
                keyByte = 242;
                break;

            case 222: // 'Þ'
                keyByte = 240;
                break;

            case 223: // 'ß'
                keyByte = 4;
                break;

            case 224: // 'à'
                keyByte = 198;
                break;

            case 225: // 'á'
                keyByte = 249;
                break;

            case 226: // 'â'
                keyByte = 210;
                break;

            case 227: // 'ã'
                keyByte = 18;
                break;

            case 228: // 'ä'
                keyByte = 202;
                break;

            case 229: // 'å'
                keyByte = 217;
                break;

            case 230: // 'æ'
                keyByte = 147;
                break;

            case 231: // 'ç'
                keyByte = 89;
                break;

            case 232: // 'è'
                keyByte = 186;
                break;

            case 233: // 'é'
                keyByte = 57;
                break;

            case 234: // 'ê'
                keyByte = 144;
                break;

            case 235: // 'ë'
                keyByte = 81;
                break;

            case 236: // 'ì'
                keyByte = 73;
                break;

            case 237: // 'í'
                keyByte = 213;
                break;

            case 238: // 'î'
                keyByte = 63;
                break;

            case 239: // 'ï'
                keyByte = 139;
                break;

            case 240: // 'ð'
                keyByte = 189;
                break;

            case 241: // 'ñ'
                keyByte = 87;
                break;

            case 242: // 'ò'
                keyByte = 171;
                break;

            case 243: // 'ó'
                keyByte = 153;
                break;

            case 244: // 'ô'
                keyByte = 164;
                break;

            case 245: // 'õ'
                keyByte = 244;
                break;

            case 246: // 'ö'
                keyByte = 215;
                break;

            case 247: // '÷'
                keyByte = 166;
                break;

            case 248: // 'ø'
                keyByte = 84;
                break;

            case 249: // 'ù'
                keyByte = 116;
                break;

            case 250: // 'ú'
                keyByte = 190;
                break;

            case 251: // 'û'
                keyByte = 29;
                break;

            case 252: // 'ü'
                keyByte = 69;
                break;

            case 253: // 'ý'
                keyByte = 16;
                break;

            case 254: // 'þ'
                keyByte = 113;
                break;

            case 255: // 'ÿ'
                keyByte = 19;
                break;

            default:
                keyByte = 19;
                break;
            }
            int low = (j & 255) - keyByte;
            if(low < 0)
            {
                low += 256;
            }
            int high = ((j & 65535) >>> 8) - keyByte;
            if(high < 0)
            {
                high += 256;
            }

            for(int n = 0; n < chars.length; n++)
            {
                int parity = n % 2;
                int at = n;
                char c = chars[at];
                if(parity == 0)
                {
                    chars[at] = (char)(c ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[n]) & 255;
                } else
                {
                    chars[at] = (char)(c ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[n]) & 255;
                }
            }

            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }
}
