package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Uploads local folders and files: makes the remote folders, then queues one
 * transfer a file.
 */
class CollectSourcesTask implements Runnable {

	final BrowserPanel panel;

	final ArrayList<File> folders;

	final String localBase;

	final String remoteDir;

	final LinkedHashSet<File> files;

	CollectSourcesTask(BrowserPanel panel, ArrayList<File> folders, String localBase, String remoteDir, ArrayList<File> files) {
		this.panel = panel;
		this.folders = folders;
		this.localBase = localBase;
		this.remoteDir = remoteDir;
		this.files = new LinkedHashSet<File>(files);
	}

	@Override
	public void run() {
		try {
			for (File folder : folders) {
				collect(folder);
			}
			for (File file : files) {
				panel.newTransfer(file, localBase, remoteDir);
			}
		} catch (Exception e) {
			Logger.log("upload failed: " + e);
		}
	}

	void collect(File folder) throws Exception {
		String remote = ComponentFactory.normalizePath(remoteDir + "/" + folder.getPath().substring(localBase.length()));
		if (!panel.getTransferConnection().exists(remote)) {
			panel.getTransferConnection().getSession().mkdir(remote);
		}
		for (File child : folder.listFiles()) {
			if (child.isDirectory()) {
				collect(child);
			} else {
				files.add(child);
			}
		}
	}
}
