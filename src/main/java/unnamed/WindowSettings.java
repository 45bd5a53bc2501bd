package unnamed;

import java.awt.Rectangle;
import java.awt.Window;

/**
 * Keeps a window's bounds in the settings.
 */
public class WindowSettings {

	final Window window;

	public WindowSettings(Window window) {
		this.window = window;
	}

	public void save() {
		Rectangle bounds = window.getBounds();
		JsonObject json = new JsonObject();
		json.put("x", bounds.x);
		json.put("y", bounds.y);
		json.put("width", bounds.width);
		json.put("height", bounds.height);
		AppContext.getInstance().getSettings().values.put("windowBounds", json);
		AppContext.getInstance().save();
	}

	public void restore() {
		JsonObject json = (JsonObject) AppContext.getInstance().getSettings().values.get("windowBounds");
		if (json != null) {
			window.setBounds(json.getInt("x"), json.getInt("y"), json.getInt("width"), json.getInt("height"));
		}
	}
}
