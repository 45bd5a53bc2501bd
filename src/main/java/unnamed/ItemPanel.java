package unnamed;

import java.awt.Color;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import net.miginfocom.swing.MigLayout;

/**
 * 单条 Item 的显示面板 — 包含标题、图标按钮、拖拽手柄
 */
public class ItemPanel extends BasePanel {

	SessionTab item;
	TabBar owner;
	ItemPanel host;
	int level;

	// 颜色配置
	Color normalBg = new Color(250, 250, 250);
	Color hoverBg = new Color(1068683);
	Color textColor;
	Color borderColor;
	Color activeBg = normalBg;
	Color textDefault = new Color(70, 70, 70);
	Color activeFg = textDefault;
	Color selectedBg = new Color(240, 240, 240);

	Border normalBorder;
	Border hoverBorder;
	Border activeBorder;
	Border focusBorder;

	// 状态标志
	boolean selectable = false;
	boolean hovered = false;
	boolean armed = false;
	int rowHeight;
	boolean highlighted = false;

	// 子组件
	BasePanel titleLabel;
	long lastTime = 0;
	boolean compact = false;
	boolean small = false;
	JPanel contentPanel;
	long stamp;
	boolean clickable;
	AntialiasedLabel indicator;
	long lastHoverTime;
	DragGrip dragHandle;
	TabBar view;
	DragWindow popup;
	JLabel countLabel;
	Window window;
	Point anchor;
	Point lastPoint;
	Point dragStart;
	Point dropPoint;
	Anchor overlay;
	Anchor actionButton;
	boolean alive = true;
	boolean expanded = true;
	boolean wasHovered = false;

	private static final String[] STRING_TABLE;
	private static final String[] STRING_CACHE;

	// 字符串表初始化：分两段解出加密字符串
	static {
		String[] table = new String[16];
		int count = 0;
		String packed = "JGf\u00d4\u00ed\u00bc*s\u008e'\u00e3W\u008d\u00e9\u000ea\u00ba\u0003kAK\u00bf\u008d0\u00af\u00f8\u00bb\u0087<\b\u00e6\u00ff\u00f3\u00c3_^|/\u001a\u00d7\u00a6$\u0006U\u0091\u00f9<\u00cbY\u00ea\u00d9\u001b[\u00ae\u00a8\u00c9/uy\u00ebqv\u00cdY\u00bb\u000f0\u00c2u3\u00a4\u001e\u0092\u00a4nL\u00f1\u00e9\u001e\u00ca\u00a1\u000f\u0003\u0088\u0013zh7\u000b\u0081]\u00e8\u0097}\u00d2X8";
		int packedLength = "JGf\u00d4\u00ed\u00bc*s\u008e'\u00e3W\u008d\u00e9\u000ea\u00ba\u0003kAK\u00bf\u008d0\u00af\u00f8\u00bb\u0087<\b\u00e6\u00ff\u00f3\u00c3_^|/\u001a\u00d7\u00a6$\u0006U\u0091\u00f9<\u00cbY\u00ea\u00d9\u001b[\u00ae\u00a8\u00c9/uy\u00ebqv\u00cdY\u00bb\u000f0\u00c2u3\u00a4\u001e\u0092\u00a4nL\u00f1\u00e9\u001e\u00ca\u00a1\u000f\u0003\u0088\u0013zh7\u000b\u0081]\u00e8\u0097}\u00d2X8".length();
		char partLength = '\u000e';
		int xorBase = 3;
		boolean lastPass = false;
		int offset = -1;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + partLength).toCharArray();
			int pos = 0;
			do {
				int key;
				switch (pos % 7) {
					case 0:
						key = 1;
						break;
					case 1:
						key = 100;
						break;
					case 2:
						key = 91;
						break;
					case 3:
						key = 21;
						break;
					case 4:
						key = 64;
						break;
					case 5:
						key = 93;
						break;
					default:
						key = 38;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (xorBase ^ key));
				pos++;
			} while (pos < chars.length);
			table[count++] = new String(chars).intern();
			if ((offset += partLength) < packedLength) {
				partLength = packed.charAt(offset);
				continue;
			}
			if (lastPass) {
				break;
			}
			lastPass = true;
			packed = "h\u0015(\u00a1\u009c54V\u00c6\u00dc\u0002g\u007f\t\u00d4\u00f3\u00bfcb\u00b1z\u00b3\u0084\u0014\u0011\u00f6\u0007\u008f\"\u00a3\u00d2\u00bch\u008fX\u00c5\u008b\u001ez\u00c4\u0095&8\u009c\b.\bN\\\u00fa\u0017\\y\u000e\u00fb\u00e0\u0096\u00e65<\u00f7\u00a5\u00ffj\u00c7\u0003\u00a6\u00eb\ri\u001e\u0098n\u00dfs;\u00cf\u009d\u00e7IZ\u00cf\u0004\u000eWt}\u000b\u00e1\u00d9\u0006L\u00b4f\u001a\u001fK\u008e0\u0005N\u009e\u00f3\u00a4\u000b";
			packedLength = "h\u0015(\u00a1\u009c54V\u00c6\u00dc\u0002g\u007f\t\u00d4\u00f3\u00bfcb\u00b1z\u00b3\u0084\u0014\u0011\u00f6\u0007\u008f\"\u00a3\u00d2\u00bch\u008fX\u00c5\u008b\u001ez\u00c4\u0095&8\u009c\b.\bN\\\u00fa\u0017\\y\u000e\u00fb\u00e0\u0096\u00e65<\u00f7\u00a5\u00ffj\u00c7\u0003\u00a6\u00eb\ri\u001e\u0098n\u00dfs;\u00cf\u009d\u00e7IZ\u00cf\u0004\u000eWt}\u000b\u00e1\u00d9\u0006L\u00b4f\u001a\u001fK\u008e0\u0005N\u009e\u00f3\u00a4\u000b".length();
			partLength = '\n';
			offset = -1;
			xorBase = 5;
		}
		STRING_TABLE = table;
		STRING_CACHE = new String[16];
	}

	ItemPanel(SessionTab item, TabBar owner, boolean compact, boolean small, boolean clickable, int minimumHeight,
			boolean expanded) {
		this.expanded = expanded;
		this.clickable = clickable;
		view = owner;
		this.compact = compact;
		this.small = small;
		this.owner = owner;
		this.item = item;
		popup = owner.getDragWindow();
		host = this;
		setOpaque(true);
		setFocusable(false);
		setFont(Fonts.base);
		setForeground(textDefault);
		setBackground(normalBg);
		int gray = 180;
		Color outline = new Color(gray, gray, gray);
		CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(2,
				0, 0, 0, new Color(10, 132, 255)), BorderFactory.createEmptyBorder(0, 0, 0, 0)),
				BorderFactory.createEmptyBorder(0, 1, 4, 4));
		if (!compact) {
			textColor = new Color(90, 90, 90);
			borderColor = new Color(50, 50, 50);
			normalBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, outline),
					BorderFactory.createEmptyBorder(0, 1, 2, 4));
			hoverBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, outline),
					border);
			activeBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, outline),
					border);
			setBorder(normalBorder);
			setMinimumHeight(minimumHeight);
			setMinimumWidth(50);
		} else {
			textColor = new Color(30, 30, 30);
			borderColor = new Color(0, 0, 0);
			normalBg = new Color(235, 235, 235);
			hoverBg = new Color(220, 225, 230);
			selectedBg = new Color(225, 225, 225);
			if (small) {
				hoverBg = new Color(232, 232, 232);
			}
			normalBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 1, 0,
					new Color(220, 220, 220, 0)), BorderFactory.createEmptyBorder(0, 0, 1, 0));
			hoverBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, hoverBg),
					BorderFactory.createEmptyBorder(1, 0, 2, 0));
			activeBorder = hoverBorder;
			focusBorder = BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0,
					0, 0, 0, hoverBg), BorderFactory.createEmptyBorder(1, 0, 1, 0)),
					BorderFactory.createEmptyBorder(1, 0, 0, 0));
			setBorder(normalBorder);
			setMinimumHeight(0);
			setMinimumWidth(0);
		}
		addMouseListener(new ItemMouseListener(this, owner, item, compact));
		addMouseMotionListener(new ItemMouseMotionListener(this, owner));
		countLabel = new JLabel();
		countLabel.setOpaque(false);
		countLabel.setForeground(Color.black);
		countLabel.setFont(Fonts.base.deriveFont(1));
		countLabel.setForeground(textColor);
		if (!compact) {
			setLayout(new MigLayout(decrypt(-25614, 18515), decrypt(-25612, 10962), ""));
			contentPanel = new JPanel();
			contentPanel.setOpaque(false);
			contentPanel.setLayout(new MigLayout(decrypt(-25613, 18912)));
			add(contentPanel);
			if (clickable) {
				contentPanel.setLayout(new MigLayout(decrypt(-25615, -30886), decrypt(-25604, 25931),
						decrypt(-25605, -17630)));
				indicator = ComponentFactory.createLabel("●");
				indicator.setFontSize(8);
				indicator.setForeground(new Color(0, 200, 0));
				RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				indicator.setRenderingHints(hints);
				contentPanel.add(indicator);
			} else {
				contentPanel.setLayout(new MigLayout(decrypt(-25616, 9339), decrypt(-25610, -19287),
						decrypt(-25610, -19287)));
			}
			if (expanded && owner.isCountVisible()) {
				contentPanel.add(countLabel);
			}
		} else if (small) {
			setLayout(new MigLayout(decrypt(-25608, 4236), decrypt(-25611, -25844), ""));
		} else {
			setLayout(new MigLayout(decrypt(-25606, -7029), decrypt(-25603, 30346), ""));
		}
		if (compact) {
			String text = "•";
			if (small) {
				text = "›";
			}
			AntialiasedLabel label = ComponentFactory.createLabel(text);
			if (small) {
				label.setForeground(new Color(120, 120, 120, 150));
				label.setFont(Fonts.hint);
			} else {
				label.setForeground(new Color(50, 50, 50));
				label.setFont(Fonts.heading);
			}
			if (small) {
				label.setForeground(new Color(120, 120, 120, 150));
				label.setFont(Fonts.hint);
				add(label, decrypt(-25609, 19265));
			} else {
				add(label, decrypt(-25607, 23584));
			}
		}
		titleLabel = new BasePanel();
		add(titleLabel, decrypt(-25601, -30142));
		if (small) {
			actionButton = ComponentFactory.createAnchor("×");
			Color buttonColor = new Color(120, 160, 200, 255);
			actionButton.setForeground(buttonColor);
			actionButton.setSelectedForeground(buttonColor);
			actionButton.addMouseMotionListener(new ButtonMouseMotionListener(this));
			actionButton.addActionListener(new ButtonActionListener(this, owner, item));
			add(actionButton);
			actionButton.addMouseListener(new ButtonMouseListener(this, item, owner));
			overlay = ComponentFactory.createAnchor("×");
			overlay.setForeground(new Color(0, 0, 0, 150));
			overlay.addMouseMotionListener(new OverlayMouseMotionListener(this));
		}
		if (!compact) {
			titleLabel.setFont(Fonts.title);
		}
		dragHandle = new DragGrip();
		if (!compact && owner.isDraggable() && isExpanded()) {
			add(dragHandle, decrypt(-25602, 24833));
		}
		dragHandle.addMouseListener(new GripMouseListener(this, owner, item));
		dragHandle.addMouseMotionListener(new GripMouseMotionListener(this));
		bindItem(item);
		applyTheme();
	}

	/**
	 * 触发悬停状态的延迟更新（200ms 后刷新）
	 */
	void scheduleRefresh() {
		updateHoverState();
		AppContext.scheduler.schedule(new HoverRefreshTask(this), 200);
	}

	/**
	 * 更新悬停状态（检测鼠标是否在面板或按钮上）
	 */
	private void updateHoverState() {
		boolean mouseInside = false;
		if (this.getMousePosition() != null) {
			mouseInside = true;
		}
		if (this.overlay != null && this.overlay.getMousePosition() != null) {
			mouseInside = true;
		}
		if (mouseInside != this.wasHovered) {
			if (mouseInside) {
				this.applyHoverStyle();
			} else {
				this.applyNormalStyle();
			}
			if (this.overlay != null) {
				this.overlay.setVisible(mouseInside);
			}
		}
		this.setHovered(mouseInside);
		this.wasHovered = mouseInside;
	}

	void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	/**
	 * 更新鼠标光标状态
	 */
	void updateCursor() {
		boolean overBar = false;
		if (view.getMousePosition() == null) {
			TabBar target = TabBar.getDragController().getTarget();
			if (target != null && target.getMousePosition() != null) {
				overBar = true;
			}
		} else {
			overBar = true;
		}
		int cursorType;
		TabBar.getDragController().setSourceWindow(window);
		if (AppContext.getInstance().getMainWindow().getWindow().equals(window) && window.getMousePosition() != null) {
			TabBar.getDragController().setTargetWindow(AppContext.getInstance().getMainWindow().getWindow());
			cursorType = overBar ? CursorState.OVER_BAR_IN_OWN_WINDOW : CursorState.IN_OWN_WINDOW;
		} else if (AppContext.getInstance().getMainWindow().getWindow().getMousePosition() != null) {
			TabBar.getDragController().setTargetWindow(AppContext.getInstance().getMainWindow().getWindow());
			cursorType = overBar ? CursorState.OVER_BAR_IN_MAIN_WINDOW : CursorState.IN_MAIN_WINDOW;
		} else {
			TabBar.getDragController().setTargetWindow((Window) null);
			cursorType = CursorState.OUTSIDE;
		}
		TabBar.getDragController().setCursorState(cursorType);
	}

	/**
	 * 拖拽结束：恢复放置目标的样式并清除放置目标
	 */
	void finishDrag() {
		ItemPanel target = view.getDropTarget();
		if (target != null && !host.equals(target)) {
			target.applyNormalStyle();
			host.applyHoverStyle();
		}
		view.setDropTarget((ItemPanel) null);
		if (!popup.isVisible() && !view.isDragging()) {
			AppContext.scheduler.invokeLater(new DragEndTask(this));
		}
		lastHoverTime = System.currentTimeMillis();
	}

	public void release() {}

	/**
	 * 读取选中背景色后刷新为普通样式
	 */
	public void applyTheme() {
		if (!compact) {
			hoverBg = AppContext.getInstance().getTheme().getColorScheme().getSelectionColor();
			hoverBg = Colors.selection;
		}
		applyNormalStyle();
	}

	public void applyNormalStyle() {
		boolean nearBottom = false;
		Border border = this.hoverBorder;
		if (!this.small) {
			JComponent parent = (JComponent) getParent();
			if (parent != null && parent.getHeight() - (getY() + getHeight()) < 5) {
				nearBottom = true;
			}
			if (nearBottom) {
				border = activeBorder;
			}
		}
		highlighted = false;
		Color background = this.normalBg;
		Color foreground = this.textDefault;
		boolean selected = item.isSelected();
		// 小尺寸面板只在悬停时显示选中样式
		boolean showSelection = !(this.small && !hovered);
		if (selected & showSelection) {
			background = this.hoverBg;
			foreground = this.borderColor;
			setBorder(border);
			setOpaque(true);
		} else {
			foreground = textColor;
			setBorder(normalBorder);
			setOpaque(!compact);
		}
		setBackground(background);
		titleLabel.setForeground(foreground);
		if (countLabel != null) {
			countLabel.setForeground(titleLabel.getForeground());
		}
	}

	public void applyHoverStyle() {
		boolean nearBottom = false;
		Border border = this.hoverBorder;
		if (!small) {
			JComponent parent = (JComponent) getParent();
			if (parent != null && parent.getHeight() - (getY() + getHeight()) < 5) {
				nearBottom = true;
			}
			if (nearBottom) {
				border = activeBorder;
			}
		}
		setOpaque(true);
		highlighted = true;
		Color background = this.selectedBg;
		Color foreground = this.activeFg;
		if (item.isSelected()) {
			background = hoverBg;
			setBorder(border);
		} else {
			foreground = textColor;
			setBorder(normalBorder);
		}
		setBackground(background);
		titleLabel.setForeground(foreground);
		if (countLabel != null) {
			countLabel.setForeground(titleLabel.getForeground());
		}
	}

	/**
	 * 绑定 Item：更新标题、连接状态指示器和计数
	 */
	public void bindItem(SessionTab item) {
		this.item = item;
		item.getTitle();
		titleLabel.setText(item.getTitle());
		doLayout();
		validate();
		Attachment attachment = item.getAttachment();
		if (attachment != null && indicator != null) {
			Connection connection = null;
			Session session = attachment.getSession();
			if (session != null) {
				connection = session.getConnection();
				session.getStatus();
			}
			if (session == null) {
				indicator.setEnabled(false);
			} else if (connection == null) {
				indicator.setEnabled(true);
			} else if (connection.isOpen()) {
				indicator.setEnabled(true);
				indicator.setForeground(new Color(0, 200, 0, 230));
			} else if (connection.isPending()) {
				indicator.setEnabled(false);
				indicator.setForeground(new Color(100, 220, 20, 230));
			} else {
				indicator.setEnabled(true);
				indicator.setForeground(new Color(255, 50, 50, 230));
			}
		}
		countLabel.setText(item.getCount() + "");
	}

	public SessionTab getItem() {
		return item;
	}

	public void setItem(SessionTab item) {
		this.item = item;
	}

	public long getStamp() {
		return stamp;
	}

	public void setStamp(long stamp) {
		this.stamp = stamp;
	}

	public boolean isClickable() {
		return clickable;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public boolean isAlive() {
		return alive;
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	static void triggerHoverUpdate(ItemPanel panel) {
		panel.updateHoverState();
	}

	// 解密字符串表中的条目并缓存
	private static String decrypt(int id, int seedKey) {
		int slot = (id ^ 0xffff9bf1) & 0xffff;
		if (STRING_CACHE[slot] == null) {
			char[] chars = STRING_TABLE[slot].toCharArray();
			int seed;
			switch (chars[0] & 0xff) {
				case 0:
					seed = 205;
					break;
				case 1:
					seed = 120;
					break;
				case 2:
					seed = 90;
					break;
				case 3:
					seed = 19;
					break;
				case 4:
					seed = 203;
					break;
				case 5:
					seed = 126;
					break;
				case 6:
					seed = 109;
					break;
				case 7:
					seed = 100;
					break;
				case 8:
					seed = 179;
					break;
				case 9:
					seed = 248;
					break;
				case 10:
					seed = 250;
					break;
				case 11:
					seed = 227;
					break;
				case 12:
					seed = 72;
					break;
				case 13:
					seed = 14;
					break;
				case 14:
					seed = 183;
					break;
				case 15:
					seed = 60;
					break;
				case 16:
					seed = 128;
					break;
				case 17:
					seed = 75;
					break;
				case 18:
					seed = 95;
					break;
				case 19:
					seed = 101;
					break;
				case 20:
					seed = 79;
					break;
				case 21:
					seed = 26;
					break;
				case 22:
					seed = 71;
					break;
				case 23:
					seed = 207;
					break;
				case 24:
					seed = 170;
					break;
				case 25:
					seed = 43;
					break;
				case 26:
					seed = 169;
					break;
				case 27:
					seed = 178;
					break;
				case 28:
					seed = 225;
					break;
				case 29:
					seed = 182;
					break;
				case 30:
					seed = 134;
					break;
				case 31:
					seed = 77;
					break;
				case 32:
					seed = 234;
					break;
				case 33:
					seed = 145;
					break;
				case 34:
					seed = 47;
					break;
				case 35:
					seed = 125;
					break;
				case 36:
					seed = 174;
					break;
				case 37:
					seed = 8;
					break;
				case 38:
					seed = 239;
					break;
				case 39:
					seed = 152;
					break;
				case 40:
					seed = 142;
					break;
				case 41:
					seed = 5;
					break;
				case 42:
					seed = 177;
					break;
				case 43:
					seed = 232;
					break;
				case 44:
					seed = 208;
					break;
				case 45:
					seed = 180;
					break;
				case 46:
					seed = 242;
					break;
				case 47:
					seed = 139;
					break;
				case 48:
					seed = 85;
					break;
				case 49:
					seed = 185;
					break;
				case 50:
					seed = 163;
					break;
				case 51:
					seed = 254;
					break;
				case 52:
					seed = 67;
					break;
				case 53:
					seed = 1;
					break;
				case 54:
					seed = 2;
					break;
				case 55:
					seed = 102;
					break;
				case 56:
					seed = 103;
					break;
				case 57:
					seed = 25;
					break;
				case 58:
					seed = 198;
					break;
				case 59:
					seed = 135;
					break;
				case 60:
					seed = 104;
					break;
				case 61:
					seed = 221;
					break;
				case 62:
					seed = 210;
					break;
				case 63:
					seed = 17;
					break;
				case 64:
					seed = 15;
					break;
				case 65:
					seed = 213;
					break;
				case 66:
					seed = 159;
					break;
				case 67:
					seed = 215;
					break;
				case 68:
					seed = 70;
					break;
				case 69:
					seed = 130;
					break;
				case 70:
					seed = 249;
					break;
				case 71:
					seed = 143;
					break;
				case 72:
					seed = 57;
					break;
				case 73:
					seed = 91;
					break;
				case 74:
					seed = 212;
					break;
				case 75:
					seed = 148;
					break;
				case 76:
					seed = 59;
					break;
				case 77:
					seed = 111;
					break;
				case 78:
					seed = 112;
					break;
				case 79:
					seed = 98;
					break;
				case 80:
					seed = 65;
					break;
				case 81:
					seed = 137;
					break;
				case 82:
					seed = 141;
					break;
				case 83:
					seed = 206;
					break;
				case 84:
					seed = 18;
					break;
				case 85:
					seed = 9;
					break;
				case 86:
					seed = 175;
					break;
				case 87:
					seed = 93;
					break;
				case 88:
					seed = 46;
					break;
				case 89:
					seed = 36;
					break;
				case 90:
					seed = 161;
					break;
				case 91:
					seed = 155;
					break;
				case 92:
					seed = 235;
					break;
				case 93:
					seed = 172;
					break;
				case 94:
					seed = 48;
					break;
				case 95:
					seed = 45;
					break;
				case 96:
					seed = 191;
					break;
				case 97:
					seed = 122;
					break;
				case 98:
					seed = 247;
					break;
				case 99:
					seed = 113;
					break;
				case 100:
					seed = 201;
					break;
				case 101:
					seed = 164;
					break;
				case 102:
					seed = 199;
					break;
				case 103:
					seed = 241;
					break;
				case 104:
					seed = 154;
					break;
				case 105:
					seed = 151;
					break;
				case 106:
					seed = 196;
					break;
				case 107:
					seed = 99;
					break;
				case 108:
					seed = 54;
					break;
				case 109:
					seed = 84;
					break;
				case 110:
					seed = 202;
					break;
				case 111:
					seed = 121;
					break;
				case 112:
					seed = 13;
					break;
				case 113:
					seed = 195;
					break;
				case 114:
					seed = 166;
					break;
				case 115:
					seed = 194;
					break;
				case 116:
					seed = 132;
					break;
				case 117:
					seed = 233;
					break;
				case 118:
					seed = 55;
					break;
				case 119:
					seed = 147;
					break;
				case 120:
					seed = 23;
					break;
				case 121:
					seed = 200;
					break;
				case 122:
					seed = 188;
					break;
				case 123:
					seed = 80;
					break;
				case 124:
					seed = 136;
					break;
				case 125:
					seed = 94;
					break;
				case 126:
					seed = 39;
					break;
				case 127:
					seed = 211;
					break;
				case 128:
					seed = 69;
					break;
				case 129:
					seed = 31;
					break;
				case 130:
					seed = 44;
					break;
				case 131:
					seed = 184;
					break;
				case 132:
					seed = 66;
					break;
				case 133:
					seed = 7;
					break;
				case 134:
					seed = 24;
					break;
				case 135:
					seed = 190;
					break;
				case 136:
					seed = 106;
					break;
				case 137:
					seed = 187;
					break;
				case 138:
					seed = 231;
					break;
				case 139:
					seed = 244;
					break;
				case 140:
					seed = 34;
					break;
				case 141:
					seed = 181;
					break;
				case 142:
					seed = 197;
					break;
				case 143:
					seed = 82;
					break;
				case 144:
					seed = 118;
					break;
				case 145:
					seed = 222;
					break;
				case 146:
					seed = 81;
					break;
				case 147:
					seed = 193;
					break;
				case 148:
					seed = 16;
					break;
				case 149:
					seed = 21;
					break;
				case 150:
					seed = 138;
					break;
				case 151:
					seed = 6;
					break;
				case 152:
					seed = 176;
					break;
				case 153:
					seed = 150;
					break;
				case 154:
					seed = 51;
					break;
				case 155:
					seed = 27;
					break;
				case 156:
					seed = 88;
					break;
				case 157:
					seed = 146;
					break;
				case 158:
					seed = 223;
					break;
				case 159:
					seed = 64;
					break;
				case 160:
					seed = 168;
					break;
				case 161:
					seed = 204;
					break;
				case 162:
					seed = 29;
					break;
				case 163:
					seed = 220;
					break;
				case 164:
					seed = 216;
					break;
				case 165:
					seed = 53;
					break;
				case 166:
					seed = 117;
					break;
				case 167:
					seed = 86;
					break;
				case 168:
					seed = 40;
					break;
				case 169:
					seed = 35;
					break;
				case 170:
					seed = 33;
					break;
				case 171:
					seed = 140;
					break;
				case 172:
					seed = 186;
					break;
				case 173:
					seed = 129;
					break;
				case 174:
					seed = 149;
					break;
				case 175:
					seed = 61;
					break;
				case 176:
					seed = 110;
					break;
				case 177:
					seed = 219;
					break;
				case 178:
					seed = 3;
					break;
				case 179:
					seed = 238;
					break;
				case 180:
					seed = 87;
					break;
				case 181:
					seed = 42;
					break;
				case 182:
					seed = 97;
					break;
				case 183:
					seed = 115;
					break;
				case 184:
					seed = 32;
					break;
				case 185:
					seed = 96;
					break;
				case 186:
					seed = 144;
					break;
				case 187:
					seed = 38;
					break;
				case 188:
					seed = 214;
					break;
				case 189:
					seed = 158;
					break;
				case 190:
					seed = 240;
					break;
				case 191:
					seed = 58;
					break;
				case 192:
					seed = 165;
					break;
				case 193:
					seed = 12;
					break;
				case 194:
					seed = 63;
					break;
				case 195:
					seed = 68;
					break;
				case 196:
					seed = 37;
					break;
				case 197:
					seed = 153;
					break;
				case 198:
					seed = 123;
					break;
				case 199:
					seed = 243;
					break;
				case 200:
					seed = 131;
					break;
				case 201:
					seed = 62;
					break;
				case 202:
					seed = 49;
					break;
				case 203:
					seed = 114;
					break;
				case 204:
					seed = 173;
					break;
				case 205:
					seed = 224;
					break;
				case 206:
					seed = 50;
					break;
				case 207:
					seed = 157;
					break;
				case 208:
					seed = 105;
					break;
				case 209:
					seed = 226;
					break;
				case 210:
					seed = 253;
					break;
				case 211:
					seed = 162;
					break;
				case 212:
					seed = 107;
					break;
				case 213:
					seed = 160;
					break;
				case 214:
					seed = 108;
					break;
				case 215:
					seed = 30;
					break;
				case 216:
					seed = 189;
					break;
				case 217:
					seed = 237;
					break;
				case 218:
					seed = 22;
					break;
				case 219:
					seed = 10;
					break;
				case 220:
					seed = 41;
					break;
				case 221:
					seed = 228;
					break;
				case 222:
					seed = 74;
					break;
				case 223:
					seed = 156;
					break;
				case 224:
					seed = 127;
					break;
				case 225:
					seed = 230;
					break;
				case 226:
					seed = 124;
					break;
				case 227:
					seed = 52;
					break;
				case 228:
					seed = 83;
					break;
				case 229:
					seed = 192;
					break;
				case 230:
					seed = 78;
					break;
				case 231:
					seed = 73;
					break;
				case 232:
					seed = 218;
					break;
				case 233:
					seed = 133;
					break;
				case 234:
					seed = 251;
					break;
				case 235:
					seed = 217;
					break;
				case 236:
					seed = 252;
					break;
				case 237:
					seed = 76;
					break;
				case 238:
					seed = 92;
					break;
				case 239:
					seed = 209;
					break;
				case 240:
					seed = 116;
					break;
				case 241:
					seed = 255;
					break;
				case 242:
					seed = 4;
					break;
				case 243:
					seed = 20;
					break;
				case 244:
					seed = 246;
					break;
				case 245:
					seed = 229;
					break;
				case 246:
					seed = 119;
					break;
				case 247:
					seed = 11;
					break;
				case 248:
					seed = 167;
					break;
				case 249:
					seed = 56;
					break;
				case 250:
					seed = 171;
					break;
				case 251:
					seed = 0;
					break;
				case 252:
					seed = 236;
					break;
				case 253:
					seed = 89;
					break;
				case 254:
					seed = 28;
					break;
				default:
					seed = 245;
					break;
			}
			int low = (seedKey & 0xff) - seed;
			if (low < 0) {
				low += 256;
			}
			int high = ((seedKey & 0xffff) >>> 8) - seed;
			if (high < 0) {
				high += 256;
			}
			for (int pos = 0; pos < chars.length; pos++) {
				if (pos % 2 == 0) {
					chars[pos] = (char) (chars[pos] ^ low);
					low = ((low >>> 3 | low << 5) ^ chars[pos]) & 0xff;
				} else {
					chars[pos] = (char) (chars[pos] ^ high);
					high = ((high >>> 3 | high << 5) ^ chars[pos]) & 0xff;
				}
			}
			STRING_CACHE[slot] = new String(chars).intern();
		}
		return STRING_CACHE[slot];
	}
}
