package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import org.common.AppException;

public class ConnectionPool implements SessionApi {
	SessionRecord settings;
	Client client;
	static int activeCount;
	static int pendingCount;

	int poolCapacity = 5;

	SftpChannel session;
	LinkedBlockingQueue<SftpChannel> sessionQueue;
	String currentPath;
	boolean closed;
	boolean autoReconnect;
	BrowserPanel callback;
	boolean running;

	public ConnectionPool(SessionRecord settings, Client client, int state) {
		this.sessionQueue = new LinkedBlockingQueue(this.poolCapacity);
		this.closed = false;
		this.running = true;
		this.settings = settings;
		this.client = client;
		this.state = state;
	}

	public void close() {
		if (this.closed) {
			return;
		}

		this.closed = true;
		if (this.session != null) {
			this.session.quit();
		}

		if (this.client != null) {
			this.client.disconnect();
		}
	}

	private void openConnection() throws Exception {
		this.sessionQueue.clear();
		this.closed = false;
		ClientFactory factory = new ClientFactory();

		try {
			this.client = factory.createClient(this.settings.getHost(),
					this.settings.getPort(), this.settings.getUserName(), this,
					this.settings, ConnectionTimeout.limit);
			this.client.setAutoReconnect(this.autoReconnect);
			if (this.callback != null) {
				this.client.setCredentials(this.callback.getCredentials());
			}
		} catch (Exception e) {
			throw e;
		}

		EventHandler handler = new EventHandler();
		handler.setListener(this);
		this.client.setEventHandler(handler);
		this.client.connect();
	}

	private void awaitConnection() throws Exception {
		this.closed = false;
		int wait = getWaitTime();
		ClientSource source = this.client.getSource();
		source.reconnect();
		this.client = source.getClient();

		// poll for up to 600 rounds of 100 ms until the client reports a connection
		for (int retryCount = 0; retryCount < 600; ++retryCount) {
			if (this.closed) {
				break;
			}

			boolean notConnected;
			if (this.client == null && wait != 0) {
				notConnected = true;
			} else {
				notConnected = !this.client.isConnected();
			}

			if (!notConnected && wait != 0) {
				break;
			}

			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				if (wait != 0) {
					break;
				}
			}

			this.client = source.getClient();
			if (wait == 0) {
				break;
			}
		}

		this.client.isConnected();
		if (this.client != null && this.client.isConnected() && !this.closed) {
			Channel channel = this.client.openChannel(decodeString(-9777, 5225));
			channel.connect();
			this.session = (SftpChannel) channel;
			this.currentPath = this.readCurrentDirectory();
			if (this.closed) {
				this.client.disconnect();
			}
		} else {
			throw new FileException(0, decodeString(-9780, -912));
		}
	}

	public synchronized void ensureConnected() throws Exception {
		int currentMode = getMode();
		if (this.state == STATE_IDLE) {
			if (!this.closed && this.session != null && this.client != null
					&& (this.client.isConnected() || this.client.isConnecting())) {
				return;
			}

			this.awaitConnection();
			if (currentMode == 0) {
				return;
			}
		}

		if (this.state == STATE_ACTIVE) {
			if (this.closed || this.client == null
					|| !this.client.isConnected() && !this.client.isConnecting()) {
				this.start();
			}
		}
	}

	public void start() throws Exception {
		Logger.log(decodeString(-9785, 24491));
		this.openConnection();
		Logger.log(decodeString(-9779, -29772));
		this.session = this.createSession();
		this.currentPath = this.readCurrentDirectory();
		AppContext.scheduler.schedule(new RepeatingTask(this));
	}

	public ExecChannel openExec(String command) throws Exception {
		ExecChannel channel = (ExecChannel) this.client.openChannel(decodeString(-9791, -28367));
		channel.setInputStream((InputStream) null);
		channel.setCommand(command);
		return channel;
	}

	synchronized SftpChannel getSession() throws Exception {
		this.ensureConnected();
		return this.session;
	}

	public FileNode downloadFile(String remotePath) throws Exception {
		String fileName = ComponentFactory.getFileName(remotePath);
		File localFile = new File(Paths.downloadDir + File.separator + fileName);
		if (localFile.exists()) {
			localFile.delete();
		}

		try {
			localFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String localPath = localFile.getPath();
		this.getSession().upload(localPath, remotePath, null, 0);
		return this.statDir(remotePath);
	}

	void returnSession() throws Exception {
		SftpChannel newSession = this.createSession();
		if (this.closed) {
			throw new Exception(decodeString(-9792, 29101));
		} else {
			this.sessionQueue.add(newSession);
			Logger.log(decodeString(-9788, 1447) + this.sessionQueue.size());
		}
	}

	public synchronized void moveFile(String source, String target)
			throws Exception {
		int wait = getWaitTime();
		if (!this.exists(target)) {
			this.getSession().rename(source, target);
			if (wait != 0) {
				return;
			}
		}

		throw new FileException(-1, decodeString(-9766, -7778));
	}

	public synchronized FolderNode statEntry(String path) throws Exception {
		int currentMode = getMode();
		if (!this.exists(path)) {
			this.getSession().mkdir(path);
			if (currentMode == 0) {
				return this.statFile(path);
			}
		}

		throw new FileException(-1, decodeString(-9782, 17096));
	}

	public synchronized void setAttribute(int permissions, String path)
			throws Exception {
		this.getSession().chmod(permissions, path);
	}

	public synchronized void removeDirectory(String path) throws Exception {
		this.getSession().removeDirectory(path);
	}

	public synchronized void removeFile(String path) throws Exception {
		this.getSession().removeFile(path);
	}

	public synchronized String currentDirectory() throws Exception {
		return this.getSession().pwd();
	}

	private String readCurrentDirectory() throws Exception {
		return this.session.pwd();
	}

	public synchronized void deleteEntries(ArrayList<ConfigEntry> entries,
			ProgressDialog dialog) throws Exception {
		int wait = getWaitTime();
		int i = 0;

		while (i < entries.size()) {
			ConfigEntry userObject = entries.get(i);
			boolean done = false;
			if (userObject.isEnabled()) {
				Logger.log(decodeString(-9787, 18741) + userObject.getName());
				this.removeDirectory(userObject.getName());
				done = wait != 0;
			}

			if (!done) {
				dialog.setMessage(decodeString(-9763, 5306) + userObject.getName());
				this.removeFile(userObject.getName());
			}

			++i;
			if (wait == 0) {
				break;
			}
		}

	}

	public synchronized void listRecursive(String path,
			ArrayList<ConfigEntry> entries, ProgressDialog dialog, boolean includeDirs)
			throws Exception {
		Vector listing = this.getSession().ls(path);
		dialog.setMessage(decodeString(-9762, -21568) + path);
		int wait = getWaitTime();
		Iterator iterator = listing.iterator();

		while (iterator.hasNext()) {
			ListItem item = (ListItem) iterator.next();
			String childPath;
			boolean listAsFile = true;
			if (item.getAttrs().isDir()) {
				listAsFile = false;
				if (!item.getFilename().equals(".") && !item.getFilename().equals(decodeString(-9784, 22229))) {
					childPath = path;
					if (!path.endsWith("/")) {
						childPath = path + "/";
					}

					childPath = childPath + item.getFilename();
					Logger.log(decodeString(-9778, -25744) + childPath);
					dialog.setMessage(decodeString(-9781, -20475) + childPath);
					this.listRecursive(childPath, entries, dialog, includeDirs);
					if (includeDirs) {
						ConfigEntry dirEntry = new ConfigEntry(childPath, 0L, item.getAttrs()
								.getPermissions(), true);
						entries.add(dirEntry);
					}

					listAsFile = wait == 0;
				}
			}

			if (listAsFile) {
				childPath = path;
				if (!path.endsWith("/")) {
					childPath = path + "/";
				}

				childPath = childPath + item.getFilename();
				Logger.log(decodeString(-9789, 14455) + childPath);
				dialog.setMessage(decodeString(-9790, -15193) + childPath);
				ConfigEntry fileEntry = new ConfigEntry(childPath,
						item.getAttrs().getSize(), item.getAttrs().getPermissions(), false);
				entries.add(fileEntry);
			}

			if (wait == 0) {
				break;
			}
		}

	}

	public synchronized boolean exists(String path) throws Exception {
		boolean found = true;

		try {
			this.getSession().stat(path);
		} catch (FileException e) {
			found = false;
		}

		return found;
	}

	public synchronized FolderNode statFile(String path) throws Exception {
		FolderNode folder = null;
		FileStat stat = this.getSession().stat(path);
		if (stat.isDir()) {
			folder = new FolderNode();
			folder.setSelected(false);
			folder.setName(ComponentFactory.getFileName(path));
			folder.setPath(path);
			folder.setModified(stat.getModifiedTime() * 1000L);
			folder.setPermissions(stat.getPermissions());
			folder.setPermissionsText(stat.getPermissionsString());
			folder.setUserId(stat.getUserId());
			folder.setGroupId(stat.getGroupId());
		}

		return folder;
	}

	public synchronized FileNode statDir(String path) throws Exception {
		FileNode file = null;
		FileStat stat = this.getSession().stat(path);
		if (stat.isFile()) {
			file = new FileNode();
			file.setSelected(false);
			file.setName(ComponentFactory.getFileName(path));
			file.setPath(path);
			file.setSize(stat.getSize());
			file.setModified(stat.getModifiedTime() * 1000L);
			file.setPermissions(stat.getPermissions());
			file.setPermissionsText(stat.getPermissionsString());
			file.setUserId(stat.getUserId());
		}

		return file;
	}

	public synchronized FolderNode listDir(String path) throws Exception {
		int wait = getWaitTime();
		String listPath;
		if (path.equals("")) {
			listPath = "/";
		} else {
			listPath = path;
		}

		Vector lastMod = this.getSession().ls(listPath);
		List createdList = new Vector();
		List modifiedList = new Vector();
		FolderNode result = new FolderNode();
		result.setSelected(false);
		result.setPath(path);
		ArrayList names = new ArrayList();
		Iterator iterator = lastMod.iterator();

		// collect the full paths of links so that their targets can be looked up together
		while (iterator.hasNext()) {
			ListItem item = (ListItem) iterator.next();
			if (!item.getFilename().equals(".")
					&& !item.getFilename().equals(decodeString(-9783, 1141))
					&& item.getAttrs().isLink()) {
				String prefix = path;
				if (!prefix.endsWith("/")) {
					prefix = prefix + "/";
				}

				names.add(prefix + item.getFilename());
			}

			if (wait == 0) {
				boolean enabled = !AppException.isEnabled();
				AppException.setEnabled(enabled);
				break;
			}
		}

		HashMap hashMap = this.getSession().statAll(names);
		iterator = lastMod.iterator();

		while (iterator.hasNext()) {
			ListItem item = (ListItem) iterator.next();
			FileStat stat = item.getAttrs();
			entry: {
				if (stat.isDir()) {
					if (item.getFilename().equals(".")
							|| item.getFilename().equals(decodeString(-9783, 1141))) {
						break entry;
					}

					FolderNode folder = new FolderNode();
					folder.setSelected(false);
					folder.setName(item.getFilename());
					String prefix = path;
					if (!prefix.endsWith("/")) {
						prefix = prefix + "/";
					}

					String fullPath = prefix + item.getFilename();
					folder.setPath(fullPath);
					folder.setModified(item.getAttrs().getModifiedTime() * 1000L);
					folder.setPermissions(item.getAttrs().getPermissions());
					folder.setPermissionsText(item.getAttrs().getPermissionsString());
					folder.setUserId(item.getAttrs().getUserId());
					folder.setGroupId(item.getAttrs().getGroupId());
					createdList.add(folder);
					if (wait != 0) {
						break entry;
					}
				}

				if (item.getAttrs().isFile()) {
					FileNode file = new FileNode();
					file.setSelected(false);
					file.setName(item.getFilename());
					String prefix = path;
					if (!prefix.endsWith("/")) {
						prefix = prefix + "/";
					}

					String fullPath = prefix + item.getFilename();
					file.setPath(fullPath);
					file.setSize(item.getAttrs().getSize());
					file.setModified(item.getAttrs().getModifiedTime() * 1000L);
					file.setPermissions(item.getAttrs().getPermissions());
					file.setPermissionsText(item.getAttrs().getPermissionsString());
					file.setUserId(item.getAttrs().getUserId());
					file.setGroupId(stat.getGroupId());
					modifiedList.add(file);
					if (wait != 0) {
						break entry;
					}
				}

				if (item.getAttrs().isLink()) {
					String prefix = path;
					if (!prefix.endsWith("/")) {
						prefix = prefix + "/";
					}

					String fullPath = prefix + item.getFilename();
					FileStat target = (FileStat) hashMap.get(fullPath);
					if (target != null) {
						boolean checkFile = true;
						if (target.isDir()) {
							FolderNode folder = new FolderNode();
							folder.setLink(true);
							folder.setSelected(false);
							folder.setName(item.getFilename());
							folder.setPath(fullPath);
							folder.setModified(target.getModifiedTime() * 1000L);
							folder.setPermissions(target.getPermissions());
							folder.setPermissionsText(target.getPermissionsString());
							folder.setUserId(item.getAttrs().getUserId());
							folder.setGroupId(stat.getGroupId());
							createdList.add(folder);
							checkFile = wait == 0;
						}

						if (checkFile && target.isFile()) {
							FileNode file = new FileNode();
							file.setLink(true);
							file.setSelected(false);
							file.setName(item.getFilename());
							file.setPath(fullPath);
							file.setSize(target.getSize());
							file.setModified(target.getModifiedTime() * 1000L);
							file.setPermissions(target.getPermissions());
							file.setPermissionsText(target.getPermissionsString());
							file.setUserId(item.getAttrs().getUserId());
							file.setGroupId(stat.getGroupId());
							modifiedList.add(file);
						}
					}

					if (wait != 0) {
						break entry;
					}
				}

				FolderNode other = new FolderNode();
				other.setSelected(false);
				other.setName(item.getFilename());
				String prefix = path;
				if (!prefix.endsWith("/")) {
					prefix = prefix + "/";
				}

				other.setPath(prefix + item.getFilename());
				other.setModified(item.getAttrs().getModifiedTime() * 1000L);
				createdList.add(other);
			}

			if (wait == 0) {
				break;
			}
		}

		Collator collator = Collator.getInstance(Locale.CHINA);
		Collections.sort(createdList, new NameComparator(this, collator));
		Collections.sort(modifiedList, new DirNameComparator(this, collator));
		result.setFiles(modifiedList);
		result.setFolders(createdList);
		return result;
	}

	SftpChannel createSession() throws ConnectionException {
		Channel channel = this.client.openChannel(decodeString(-9761, 19210));
		channel.connect();
		return (SftpChannel) channel;
	}

	@Override
	public void onEvent(SessionEvent event) {
	}

	public String getPath() {
		return this.currentPath;
	}

	public SftpChannel acquireSession() throws Exception {
		this.hashCode();
		this.ensureConnected();
		SftpChannel session = this.sessionQueue.take();
		Logger.log(decodeString(-9786, -764) + this.sessionQueue.size());
		return session;
	}

	public void addSession(SftpChannel session) throws Exception {
		this.ensureConnected();
		this.sessionQueue.put(session);
		Logger.log(decodeString(-9764, -7631) + this.sessionQueue.size());
	}

	public boolean isConnected() {
		if (this.client == null) {
			return false;
		} else if (this.client.isConnected()) {
			return true;
		} else if (this.client.isConnecting()) {
			return true;
		} else {
			return false;
		}
	}

	public int state;
	public static int STATE_IDLE;
	public static int STATE_ACTIVE;

	public Client getClient() {
		return this.client;
	}

	public void setClient(Client client) {
		this.client = client;
	}

	public boolean isAutoReconnect() {
		return this.autoReconnect;
	}

	public void setAutoReconnect(boolean autoReconnect) {
		this.autoReconnect = autoReconnect;
	}

	public BrowserPanel getCallback() {
		return this.callback;
	}

	public void setCallback(BrowserPanel callback) {
		this.callback = callback;
	}

	public SessionRecord getSettings() {
		return this.settings;
	}

	public void setSettings(SessionRecord settings) {
		this.settings = settings;
	}

	private static int mode;

	public static void setMode(int newMode) {
		mode = newMode;
	}

	public static int getMode() {
		return mode;
	}

	public static int getWaitTime() {
		int currentMode = getMode();
		if (currentMode == 0) {
			return 50;
		} else {
			return 0;
		}
	}

	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	// decodes a stored string once and caches the result
	private static String decodeString(int id, int seed) {
		int index = (id ^ 0xffffd9ce) & 0xffff;
		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int mask;
			switch (chars[0] & 0xff) {
			case 0:
				mask = 249;
				break;
			case 1:
				mask = 244;
				break;
			case 2:
				mask = 232;
				break;
			case 3:
				mask = 159;
				break;
			case 4:
				mask = 88;
				break;
			case 5:
				mask = 238;
				break;
			case 6:
				mask = 29;
				break;
			case 7:
				mask = 188;
				break;
			case 8:
				mask = 255;
				break;
			case 9:
				mask = 73;
				break;
			case 10:
				mask = 151;
				break;
			case 11:
				mask = 68;
				break;
			case 12:
				mask = 97;
				break;
			case 13:
				mask = 120;
				break;
			case 14:
				mask = 45;
				break;
			case 15:
				mask = 40;
				break;
			case 16:
				mask = 49;
				break;
			case 17:
				mask = 130;
				break;
			case 18:
				mask = 79;
				break;
			case 19:
				mask = 20;
				break;
			case 20:
				mask = 84;
				break;
			case 21:
				mask = 248;
				break;
			case 22:
				mask = 176;
				break;
			case 23:
				mask = 166;
				break;
			case 24:
				mask = 201;
				break;
			case 25:
				mask = 8;
				break;
			case 26:
				mask = 163;
				break;
			case 27:
				mask = 174;
				break;
			case 28:
				mask = 31;
				break;
			case 29:
				mask = 229;
				break;
			case 30:
				mask = 193;
				break;
			case 31:
				mask = 187;
				break;
			case 32:
				mask = 76;
				break;
			case 33:
				mask = 7;
				break;
			case 34:
				mask = 92;
				break;
			case 35:
				mask = 199;
				break;
			case 36:
				mask = 87;
				break;
			case 37:
				mask = 196;
				break;
			case 38:
				mask = 179;
				break;
			case 39:
				mask = 236;
				break;
			case 40:
				mask = 122;
				break;
			case 41:
				mask = 10;
				break;
			case 42:
				mask = 74;
				break;
			case 43:
				mask = 195;
				break;
			case 44:
				mask = 22;
				break;
			case 45:
				mask = 50;
				break;
			case 46:
				mask = 214;
				break;
			case 47:
				mask = 5;
				break;
			case 48:
				mask = 77;
				break;
			case 49:
				mask = 190;
				break;
			case 50:
				mask = 35;
				break;
			case 51:
				mask = 75;
				break;
			case 52:
				mask = 211;
				break;
			case 53:
				mask = 203;
				break;
			case 54:
				mask = 213;
				break;
			case 55:
				mask = 115;
				break;
			case 56:
				mask = 189;
				break;
			case 57:
				mask = 102;
				break;
			case 58:
				mask = 51;
				break;
			case 59:
				mask = 204;
				break;
			case 60:
				mask = 33;
				break;
			case 61:
				mask = 90;
				break;
			case 62:
				mask = 28;
				break;
			case 63:
				mask = 112;
				break;
			case 64:
				mask = 157;
				break;
			case 65:
				mask = 71;
				break;
			case 66:
				mask = 237;
				break;
			case 67:
				mask = 100;
				break;
			case 68:
				mask = 230;
				break;
			case 69:
				mask = 125;
				break;
			case 70:
				mask = 26;
				break;
			case 71:
				mask = 131;
				break;
			case 72:
				mask = 104;
				break;
			case 73:
				mask = 219;
				break;
			case 74:
				mask = 18;
				break;
			case 75:
				mask = 138;
				break;
			case 76:
				mask = 135;
				break;
			case 77:
				mask = 70;
				break;
			case 78:
				mask = 227;
				break;
			case 79:
				mask = 202;
				break;
			case 80:
				mask = 119;
				break;
			case 81:
				mask = 137;
				break;
			case 82:
				mask = 133;
				break;
			case 83:
				mask = 148;
				break;
			case 84:
				mask = 101;
				break;
			case 85:
				mask = 250;
				break;
			case 86:
				mask = 62;
				break;
			case 87:
				mask = 86;
				break;
			case 88:
				mask = 186;
				break;
			case 89:
				mask = 111;
				break;
			case 90:
				mask = 153;
				break;
			case 91:
				mask = 198;
				break;
			case 92:
				mask = 205;
				break;
			case 93:
				mask = 117;
				break;
			case 94:
				mask = 172;
				break;
			case 95:
				mask = 170;
				break;
			case 96:
				mask = 78;
				break;
			case 97:
				mask = 41;
				break;
			case 98:
				mask = 61;
				break;
			case 99:
				mask = 66;
				break;
			case 100:
				mask = 235;
				break;
			case 101:
				mask = 146;
				break;
			case 102:
				mask = 152;
				break;
			case 103:
				mask = 228;
				break;
			case 104:
				mask = 175;
				break;
			case 105:
				mask = 80;
				break;
			case 106:
				mask = 181;
				break;
			case 107:
				mask = 55;
				break;
			case 108:
				mask = 91;
				break;
			case 109:
				mask = 13;
				break;
			case 110:
				mask = 93;
				break;
			case 111:
				mask = 127;
				break;
			case 112:
				mask = 113;
				break;
			case 113:
				mask = 221;
				break;
			case 114:
				mask = 154;
				break;
			case 115:
				mask = 164;
				break;
			case 116:
				mask = 245;
				break;
			case 117:
				mask = 160;
				break;
			case 118:
				mask = 107;
				break;
			case 119:
				mask = 17;
				break;
			case 120:
				mask = 43;
				break;
			case 121:
				mask = 218;
				break;
			case 122:
				mask = 226;
				break;
			case 123:
				mask = 32;
				break;
			case 124:
				mask = 150;
				break;
			case 125:
				mask = 98;
				break;
			case 126:
				mask = 83;
				break;
			case 127:
				mask = 64;
				break;
			case 128:
				mask = 38;
				break;
			case 129:
				mask = 14;
				break;
			case 130:
				mask = 192;
				break;
			case 131:
				mask = 56;
				break;
			case 132:
				mask = 253;
				break;
			case 133:
				mask = 158;
				break;
			case 134:
				mask = 197;
				break;
			case 135:
				mask = 217;
				break;
			case 136:
				mask = 58;
				break;
			case 137:
				mask = 140;
				break;
			case 138:
				mask = 6;
				break;
			case 139:
				mask = 147;
				break;
			case 140:
				mask = 178;
				break;
			case 141:
				mask = 136;
				break;
			case 142:
				mask = 37;
				break;
			case 143:
				mask = 191;
				break;
			case 144:
				mask = 222;
				break;
			case 145:
				mask = 34;
				break;
			case 146:
				mask = 209;
				break;
			case 147:
				mask = 12;
				break;
			case 148:
				mask = 67;
				break;
			case 149:
				mask = 171;
				break;
			case 150:
				mask = 59;
				break;
			case 151:
				mask = 126;
				break;
			case 152:
				mask = 3;
				break;
			case 153:
				mask = 9;
				break;
			case 154:
				mask = 123;
				break;
			case 155:
				mask = 240;
				break;
			case 156:
				mask = 208;
				break;
			case 157:
				mask = 169;
				break;
			case 158:
				mask = 252;
				break;
			case 159:
				mask = 168;
				break;
			case 160:
				mask = 24;
				break;
			case 161:
				mask = 54;
				break;
			case 162:
				mask = 81;
				break;
			case 163:
				mask = 53;
				break;
			case 164:
				mask = 39;
				break;
			case 165:
				mask = 44;
				break;
			case 166:
				mask = 82;
				break;
			case 167:
				mask = 118;
				break;
			case 168:
				mask = 60;
				break;
			case 169:
				mask = 185;
				break;
			case 170:
				mask = 231;
				break;
			case 171:
				mask = 134;
				break;
			case 172:
				mask = 225;
				break;
			case 173:
				mask = 212;
				break;
			case 174:
				mask = 1;
				break;
			case 175:
				mask = 223;
				break;
			case 176:
				mask = 69;
				break;
			case 177:
				mask = 207;
				break;
			case 178:
				mask = 16;
				break;
			case 179:
				mask = 242;
				break;
			case 180:
				mask = 216;
				break;
			case 181:
				mask = 239;
				break;
			case 182:
				mask = 124;
				break;
			case 183:
				mask = 184;
				break;
			case 184:
				mask = 254;
				break;
			case 185:
				mask = 182;
				break;
			case 186:
				mask = 139;
				break;
			case 187:
				mask = 2;
				break;
			case 188:
				mask = 0;
				break;
			case 189:
				mask = 149;
				break;
			case 190:
				mask = 177;
				break;
			case 191:
				mask = 52;
				break;
			case 192:
				mask = 215;
				break;
			case 193:
				mask = 129;
				break;
			case 194:
				mask = 233;
				break;
			case 195:
				mask = 110;
				break;
			case 196:
				mask = 167;
				break;
			case 197:
				mask = 132;
				break;
			case 198:
				mask = 72;
				break;
			case 199:
				mask = 36;
				break;
			case 200:
				mask = 85;
				break;
			case 201:
				mask = 161;
				break;
			case 202:
				mask = 108;
				break;
			case 203:
				mask = 27;
				break;
			case 204:
				mask = 47;
				break;
			case 205:
				mask = 4;
				break;
			case 206:
				mask = 105;
				break;
			case 207:
				mask = 180;
				break;
			case 208:
				mask = 246;
				break;
			case 209:
				mask = 220;
				break;
			case 210:
				mask = 241;
				break;
			case 211:
				mask = 19;
				break;
			case 212:
				mask = 143;
				break;
			case 213:
				mask = 42;
				break;
			case 214:
				mask = 46;
				break;
			case 215:
				mask = 109;
				break;
			case 216:
				mask = 243;
				break;
			case 217:
				mask = 141;
				break;
			case 218:
				mask = 173;
				break;
			case 219:
				mask = 162;
				break;
			case 220:
				mask = 145;
				break;
			case 221:
				mask = 121;
				break;
			case 222:
				mask = 200;
				break;
			case 223:
				mask = 251;
				break;
			case 224:
				mask = 30;
				break;
			case 225:
				mask = 89;
				break;
			case 226:
				mask = 15;
				break;
			case 227:
				mask = 65;
				break;
			case 228:
				mask = 234;
				break;
			case 229:
				mask = 95;
				break;
			case 230:
				mask = 99;
				break;
			case 231:
				mask = 57;
				break;
			case 232:
				mask = 183;
				break;
			case 233:
				mask = 63;
				break;
			case 234:
				mask = 106;
				break;
			case 235:
				mask = 25;
				break;
			case 236:
				mask = 206;
				break;
			case 237:
				mask = 128;
				break;
			case 238:
				mask = 103;
				break;
			case 239:
				mask = 21;
				break;
			case 240:
				mask = 23;
				break;
			case 241:
				mask = 96;
				break;
			case 242:
				mask = 142;
				break;
			case 243:
				mask = 116;
				break;
			case 244:
				mask = 114;
				break;
			case 245:
				mask = 94;
				break;
			case 246:
				mask = 165;
				break;
			case 247:
				mask = 156;
				break;
			case 248:
				mask = 11;
				break;
			case 249:
				mask = 155;
				break;
			case 250:
				mask = 144;
				break;
			case 251:
				mask = 247;
				break;
			case 252:
				mask = 194;
				break;
			case 253:
				mask = 48;
				break;
			case 254:
				mask = 224;
				break;
			default:
				mask = 210;
			}

			int evenKey = (seed & 0xff) - mask;
			if (evenKey < 0) {
				evenKey += 256;
			}

			int oddKey = ((seed & 0xffff) >>> 8) - mask;
			if (oddKey < 0) {
				oddKey += 256;
			}

			for (int pos = 0; pos < chars.length; ++pos) {
				char current = chars[pos];
				if (pos % 2 == 0) {
					chars[pos] = (char) (current ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
				} else {
					chars[pos] = (char) (current ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
				}
			}

			decodedStrings[index] = (new String(chars)).intern();
		}

		return decodedStrings[index];
	}

	// unpacks the stored strings from two encoded blobs of length-prefixed segments
	static {
		String[] strings = new String[21];
		int count = 0;
		String blob = "\u00cdSZAH\u00af\u0004~\u00b0\u00f8!\r\u00be]^\u00e4\u00d9\u00b9L\u00f6\u00a6@\u0084\u00e9`\u00173\u00a6Y\u00d5f\u0014g\u00c5\u009b\u0003V-\u00f0T#\u00c3\u00f7\u00b6\u00f6@\u008aLb&\u00b0%G\u0002\u00a5\u00c8&\u00ae\u00c4\u00c08~E\u0003\u0094\u00c5_C\u0004u\u00d3M\u00bb\u00172!\u0017\u00b6\u0092\u00928w\u00bf\u00dcA\u00b2\u00f1f\t\u008a\tW\u00adB\u0011\u0093,\u0018\u0002\u0082m\u0002;\u00e4\u0019\u00d1\u0090\nE\u00be\u00b4\u00eb\u0019C8\u0014\u00a4\u0084g>\u00dc\u00d2g? cd\u00e2\u00f3\u00a4\n\u00cf\u00e1\u00c6=\u0095\t\u0019j^0\u0019\u009fA\u00c3\u007f\u0087\u00f3\u00cc\u00f1\u00b2 \u0092\u0002\u00b0\u00b3\u00f3Fk4\bJ\u0085)>Z?";
		int blobLength = "\u00cdSZAH\u00af\u0004~\u00b0\u00f8!\r\u00be]^\u00e4\u00d9\u00b9L\u00f6\u00a6@\u0084\u00e9`\u00173\u00a6Y\u00d5f\u0014g\u00c5\u009b\u0003V-\u00f0T#\u00c3\u00f7\u00b6\u00f6@\u008aLb&\u00b0%G\u0002\u00a5\u00c8&\u00ae\u00c4\u00c08~E\u0003\u0094\u00c5_C\u0004u\u00d3M\u00bb\u00172!\u0017\u00b6\u0092\u00928w\u00bf\u00dcA\u00b2\u00f1f\t\u008a\tW\u00adB\u0011\u0093,\u0018\u0002\u0082m\u0002;\u00e4\u0019\u00d1\u0090\nE\u00be\u00b4\u00eb\u0019C8\u0014\u00a4\u0084g>\u00dc\u00d2g? cd\u00e2\u00f3\u00a4\n\u00cf\u00e1\u00c6=\u0095\t\u0019j^0\u0019\u009fA\u00c3\u007f\u0087\u00f3\u00cc\u00f1\u00b2 \u0092\u0002\u00b0\u00b3\u00f3Fk4\bJ\u0085)>Z?".length();
		char segmentLength = '\u0006';
		setMode(0);
		int offset = -1;
		int key = 33;
		boolean secondBlob = false;

		while (true) {
			++offset;
			char[] chars = blob.substring(offset, offset + segmentLength).toCharArray();
			int pos = 0;

			do {
				int mask;
				switch (pos % 7) {
				case 0:
					mask = 97;
					break;
				case 1:
					mask = 15;
					break;
				case 2:
					mask = 119;
					break;
				case 3:
					mask = 9;
					break;
				case 4:
					mask = 96;
					break;
				case 5:
					mask = 74;
					break;
				default:
					mask = 31;
				}

				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				++pos;
			} while (pos < chars.length);

			strings[count++] = new String(chars).intern();
			offset += segmentLength;
			if (offset < blobLength) {
				segmentLength = blob.charAt(offset);
				continue;
			}

			if (secondBlob) {
				break;
			}

			blob = "!D\u0018\u00f6(\u00ee\u000b)\u000b\u00baZY\u009c\u0089\u00c9$|\u0092\u0006kK\u00cf\u009f\u0093N\u0013{Ge\u0085i\u0096+ge\u00c3j'\u00bbJ(\u00fa\u00f3o\u00b6\u0004\u0084WX)\b\u00b2\u00cc\u0084~U\u000f\u00a5u\u0004N\u00f4\u00c4\u0093\u0014A[FG\u00e1\u00f9]\u000e[\u0083e\u008a\u00e9\u0093\u008838\u00d6\u0097\u009b\t?.#\u00be@#\u00b0PF1\u0019SH\u00f0~k\"\u00dc\u00c1]\u00b5Q$\u00e0\u0017Uo6\u0011\u007f\"\"\u0086l\u0098y\u00e0B\u00dfrh\u00dcr\u00e7\u0082C\u00cb3*\u008a\u00bcIH\u00c91N\u0093\u00ad0";
			blobLength = "!D\u0018\u00f6(\u00ee\u000b)\u000b\u00baZY\u009c\u0089\u00c9$|\u0092\u0006kK\u00cf\u009f\u0093N\u0013{Ge\u0085i\u0096+ge\u00c3j'\u00bbJ(\u00fa\u00f3o\u00b6\u0004\u0084WX)\b\u00b2\u00cc\u0084~U\u000f\u00a5u\u0004N\u00f4\u00c4\u0093\u0014A[FG\u00e1\u00f9]\u000e[\u0083e\u008a\u00e9\u0093\u008838\u00d6\u0097\u009b\t?.#\u00be@#\u00b0PF1\u0019SH\u00f0~k\"\u00dc\u00c1]\u00b5Q$\u00e0\u0017Uo6\u0011\u007f\"\"\u0086l\u0098y\u00e0B\u00dfrh\u00dcr\u00e7\u0082C\u00cb3*\u008a\u00bcIH\u00c91N\u0093\u00ad0".length();
			segmentLength = '\u0006';
			offset = -1;
			key = 56;
			secondBlob = true;
		}

		encodedStrings = strings;
		decodedStrings = new String[21];
		STATE_IDLE = 100;
		STATE_ACTIVE = 101;
	}
}
