package unnamed;

import java.util.ArrayList;

/**
 * Lists remote folders for the command line's completion, through the
 * session's pool, into the cache of its ping monitor.
 */
public class CompletionController {

	final Session session;

	final PingMonitor pingMonitor;

	public CompletionController(Session session, PingMonitor pingMonitor) {
		this.session = session;
		this.pingMonitor = pingMonitor;
	}

	public PingMonitor getPingMonitor() {
		return pingMonitor;
	}

	/**
	 * Lists a folder: folders get a trailing "/", links are marked so that
	 * their targets can be looked up. A failed listing caches an empty list.
	 */
	public void load(String dir) {
		ArrayList<TreeItem> items = new ArrayList<TreeItem>();
		try {
			if (session.panel.disposed) {
				throw new IllegalStateException("session closed");
			}
			FolderNode folder = session.panel.getConnection().listDir(dir);
			for (FolderNode sub : folder.getSubfolders()) {
				if (sub.isLink()) {
					items.add(item(sub.getName(), new PathArgument(sub.getPath(), PathArgument.TYPE_LINK)));
				} else {
					items.add(item(sub.getName() + "/", new PathArgument(sub.getPath(), PathArgument.TYPE_DIRECTORY)));
				}
			}
			for (FileNode file : folder.getFiles()) {
				items.add(item(file.getName(), new PathArgument(file.getPath(), file.isLink() ? PathArgument.TYPE_LINK : PathArgument.TYPE_FILE)));
			}
		} catch (Exception e) {
			Logger.log("cannot list " + dir + ": " + e);
		}
		pingMonitor.putCached(dir, items);
	}

	static TreeItem item(String name, PathArgument argument) {
		TreeItem item = new TreeItem(argument.getPath(), name);
		item.setOwner(argument);
		return item;
	}

	/**
	 * Marks each link's target as a folder or a file.
	 */
	public void resolveTargets(ArrayList<String> paths, ArrayList<PathArgument> targets) {
		for (int i = 0; i < paths.size(); i++) {
			try {
				FileStat stat = session.panel.getConnection().getSession().stat(paths.get(i));
				targets.get(i).setType(stat.isDir() ? PathArgument.TYPE_DIRECTORY : PathArgument.TYPE_FILE);
			} catch (Exception e) {
				Logger.log("cannot follow " + paths.get(i) + ": " + e);
			}
		}
	}
}
