package unnamed;

import java.io.File;

/**
 * A saved session of the library: where to connect and as whom, kept as a
 * JSON file in its folder's directory.
 */
public class SessionRecord extends FileMetadata {

	public static final int KIND_FILE = 1;

	public static final int KIND_FOLDER = 2;

	int kind = KIND_FILE;

	String path;

	String directory;

	String host;

	int port = 22;

	String userName;

	String password;

	@Override
	public FileMetadata newInstance() {
		return new SessionRecord();
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public File getFile() {
		return new File(path);
	}

	public String getDirectory() {
		return directory != null ? directory : getFile().getParent();
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public long getKey() {
		return time;
	}

	public long getLength() {
		return modified;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void load() throws Exception {
		fromJson(JsonObject.parse(ComponentFactory.readFile(path)));
	}

	public void save() throws Exception {
		ComponentFactory.writeFile(toJson().serialize(), path);
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = super.toJson();
		json.put("host", host);
		json.put("port", port);
		json.put("user", userName);
		json.put("password", password);
		return json;
	}

	@Override
	public void fromJson(JsonObject json) {
		super.fromJson(json);
		host = json.getString("host");
		port = json.containsKey("port") ? json.getInt("port") : 22;
		userName = json.getString("user");
		password = json.getString("password");
	}

	@Override
	public String toString() {
		return name;
	}
}
