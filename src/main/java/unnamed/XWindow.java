package unnamed;

import java.awt.image.ImageObserver;
import java.awt.Point;
import java.io.IOException;

/**
 * Stands in for the missing X11 server core: a window. Only what the grab,
 * save-set, SHAPE and root-window pieces use: its owner, parent, position,
 * map state, passive grabs and the component that shows it.
 */
class XWindow extends ClippingSurface {

	static final int TYPE = 0x20000001;

	static final int axisX = 0x8000;

	static final int axisY = 0;

	static Class<?> surfaceClass;

	static XWindow[] instances = (XWindow[]) (ClippingSurface.surfaces = new XWindow[64]);

	static XWindow clipState = new XWindow(0);

	static RootState rootState = new RootState();

	static LayoutNode topNode;

	static Object lock = new Object();

	/** The last grab change: from, to and its mode. */
	static Object[] lastTransfer;

	BitStream stream;

	Screen screen;

	int typeId;

	int level;

	int status;

	int typeValue;

	int offset;

	int flags;

	int style;

	int options;

	boolean realized;

	boolean mapped;

	Info info;

	DrawSurface surface;

	ImageObserver observer;

	ImageSlot background = new ImageSlot();

	ImageSlot border = new ImageSlot();

	Point origin = new Point();

	XWindow(int id) {
		super(id, TYPE);
	}

	/**
	 * A window's passive grabs and cursor.
	 */
	static class Info {
		LayoutNode firstNode;

		Object kind;
	}

	/**
	 * Holds the root window.
	 */
	static class RootState {
		XWindow root;
	}

	void setStyle(int style) {
		this.style = style;
	}

	void initState() {
		realized = true;
	}

	void initEvents() {
	}

	void setOptions(int options) {
		this.options = options;
	}

	/**
	 * Marks the window changed; gives it its grab list when it has none.
	 */
	void markDirty() {
		if (info == null) {
			info = new Info();
		}
	}

	public boolean contains(int x, int y) {
		return x >= this.x && y >= this.y && x < this.x + width && y < this.y + height;
	}

	LayoutNode topNodeFor() {
		return info == null ? null : info.firstNode;
	}

	/**
	 * Moves the window under another parent, at a position relative to it.
	 */
	void reparent(XWindow parent, int x, int y, BitStream stream) throws IOException {
		chain = parent;
		this.x = parent.x + x + offset;
		this.y = parent.y + y + offset;
	}

	boolean hasClip() {
		return realized;
	}

	boolean isHidden() {
		return !mapped;
	}

	/**
	 * Maps the window.
	 */
	void removeFrom(BitStream stream) throws IOException {
		mapped = true;
		realized = true;
	}

	/**
	 * Records a change of the active grab (the Leave and Enter events that it
	 * sends have no client here).
	 */
	static void transfer(XWindow from, XWindow to, int mode) throws IOException {
		lastTransfer = new Object[] { from, to, mode };
	}
}
