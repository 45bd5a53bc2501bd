package unnamed;

import java.awt.Cursor;
import java.awt.Window;

/**
 * Follows a dragged tab: the windows it leaves and enters, and where the
 * cursor is.
 */
public class DragController {

	TabBar target;

	Window sourceWindow;

	Window targetWindow;

	int cursorState;

	public TabBar getTarget() {
		return target;
	}

	public void setSourceWindow(Window sourceWindow) {
		this.sourceWindow = sourceWindow;
	}

	public void setTargetWindow(Window targetWindow) {
		this.targetWindow = targetWindow;
	}

	public void setCursorState(int cursorState) {
		this.cursorState = cursorState;
		if (sourceWindow != null) {
			sourceWindow.setCursor(Cursor.getPredefinedCursor(cursorState == CursorState.OUTSIDE ? Cursor.MOVE_CURSOR
					: cursorState == CursorState.IN_OWN_WINDOW ? Cursor.DEFAULT_CURSOR : Cursor.HAND_CURSOR));
		}
	}
}
