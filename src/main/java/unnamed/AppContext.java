package unnamed;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

/**
 * The program's shared state: settings, theme and the background pools.
 */
public final class AppContext {

	public static ExecutorService executor = Executors.newCachedThreadPool(new DaemonThreads());

	public static Scheduler scheduler = new Scheduler();

	static AppContext instance;

	final AppSettings settings;

	final Theme theme = new Theme();

	final LibraryManager fileManager = new LibraryManager();

	final History history = new History();

	final Workspace workspace = new Workspace();

	final Transfers transfers = new Transfers();

	final FileWatcher fileWatcher = new FileWatcher();

	final RecordStore store = new RecordStore();

	final WindowManager windowManager = new WindowManager();

	final CopyOnWriteArrayList<UiEventListener> listeners = new CopyOnWriteArrayList<UiEventListener>();

	Refreshable libraryView = new NoOpRefreshable();

	AppContext() {
		JsonObject values = new JsonObject();
		try {
			if (new File(Paths.settingsFile).isFile()) {
				values = JsonObject.parse(ComponentFactory.readFile(Paths.settingsFile));
			}
		} catch (Exception ex) {
			Logger.log("settings not read: " + ex);
		}
		settings = new AppSettings(values);
	}

	public static synchronized AppContext getInstance() {
		if (instance == null) {
			instance = new AppContext();
		}
		return instance;
	}

	public AppSettings getSettings() {
		return settings;
	}

	public void save() {
		try {
			ComponentFactory.writeFile(settings.toJson().serialize(), Paths.settingsFile);
		} catch (Exception ex) {
			Logger.log("settings not saved: " + ex);
		}
	}

	public Theme getTheme() {
		return theme;
	}

	public LibraryManager getFileManager() {
		return fileManager;
	}

	public History getHistory() {
		return history;
	}

	public Workspace getWorkspace() {
		return workspace;
	}

	public Refreshable getLibraryView() {
		return libraryView;
	}

	public void addListener(UiEventListener listener) {
		listeners.add(listener);
	}

	public void fireEvent(Event event) {
		SwingUtilities.invokeLater(new EventDeliveryTask(this, event));
	}

	public Transfers getTransfers() {
		return transfers;
	}

	public FileWatcher getFileWatcher() {
		return fileWatcher;
	}

	public RecordStore getStore() {
		return store;
	}

	public WindowManager getWindowManager() {
		return windowManager;
	}

	public MainWindow getMainWindow() {
		return MainWindow.sharedWindow.getMainWindow();
	}
}
