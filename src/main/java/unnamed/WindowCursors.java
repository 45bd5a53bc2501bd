package unnamed;

import java.awt.Cursor;

/**
 * Stands in for the missing X11 server core: the cursors of windows.
 */
class WindowCursors {

	static Cursor standard = Cursor.getDefaultCursor();
}
