package unnamed;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * The user's settings, kept as one JSON object.
 */
public class Settings {

	final JsonObject values;

	Settings(JsonObject values) {
		this.values = values;
	}

	JsonObject toJson() {
		return values;
	}

	int getNumber(String key, int fallback) {
		return values.containsKey(key) ? values.getInt(key) : fallback;
	}

	boolean getFlag(String key, boolean fallback) {
		return values.containsKey(key) ? (Boolean) values.get(key) : fallback;
	}

	public boolean isCounting() {
		return getFlag("counting", true);
	}

	public void setCounting(boolean counting) {
		values.put("counting", counting);
	}

	public boolean isDisabled() {
		return getFlag("disabled", false);
	}

	public void setDisabled(boolean disabled) {
		values.put("disabled", disabled);
	}

	public void setOption(boolean option) {
		values.put("option", option);
	}

	public boolean isEnabled() {
		return getFlag("enabled", true);
	}

	public void setEnabled(boolean enabled) {
		values.put("enabled", enabled);
	}

	public int getCacheMinutes() {
		return getNumber("cacheMinutes", 5);
	}

	public boolean isClearOnSubmit() {
		return getFlag("clearOnSubmit", true);
	}

	public boolean isPathMode() {
		return getFlag("pathMode", false);
	}

	public int getProxyPort() {
		return getNumber("proxyPort", 1080);
	}

	public String getTunnelHost() {
		return values.containsKey("tunnelHost") ? values.getString("tunnelHost") : "localhost";
	}

	/**
	 * The tunnel server's port; 0 when there is none.
	 */
	public int getTunnelPort() {
		return getNumber("tunnelPort", 0);
	}

	/**
	 * The icon {@code /icons/<name>.png}, or a plain one when there is none.
	 */
	public Icon getIcon(String name) {
		URL url = Settings.class.getResource("/icons/" + name + ".png");
		return url != null ? new ImageIcon(url) : UIManager.getIcon("FileView.fileIcon");
	}
}
