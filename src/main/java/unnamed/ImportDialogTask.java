package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A packed upload: the local items go into one zip archive, the archive is
 * uploaded into the remote folder and unpacked there.
 */
class ImportDialogTask implements Runnable {

	final BrowserPanel panel;

	final ImportDialog dialog;

	final ArrayList<Object> files;

	final String localDir;

	final String remoteDir;

	final String archive;

	ImportDialogTask(BrowserPanel panel, ImportDialog dialog, ArrayList<Object> files, String localDir, String remoteDir,
			String archive) {
		this.panel = panel;
		this.dialog = dialog;
		this.files = files;
		this.localDir = localDir;
		this.remoteDir = remoteDir;
		this.archive = archive;
	}

	@Override
	public void run() {
		ExecChannel command = null;
		try {
			try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
				for (Object file : files) {
					add(zip, (File) file);
				}
			}
			dialog.append("packed " + archive);
			String name = ComponentFactory.getFileName(archive);
			String remoteArchive = remoteDir + ComponentFactory.getSeparator(remoteDir) + name;
			ConnectionPool pool = panel.getConnection();
			pool.getSession().upload(archive, remoteArchive, new TransferMeter(panel.speedStats, false), 0);
			dialog.append("uploaded " + remoteArchive);
			command = pool.openExec("cd \"" + ComponentFactory.inDoubleQuotes(remoteDir) + "\" && unzip -o '" + ComponentFactory.inSingleQuotes(name) + "' && rm '" + ComponentFactory.inSingleQuotes(name) + "'");
			BufferedReader reader = new BufferedReader(new InputStreamReader(command.getInputStream(), "UTF-8"));
			command.start();
			String line;
			while ((line = reader.readLine()) != null) {
				dialog.append(line);
			}
			dialog.append("exit status " + command.finish());
			new File(archive).delete();
			panel.refresh(panel.tree.findFolder(remoteDir));
		} catch (Exception e) {
			dialog.append("failed: " + e);
		} finally {
			if (command != null) {
				command.close();
			}
		}
	}

	void add(ZipOutputStream zip, File file) throws Exception {
		String name = file.getAbsolutePath().substring(localDir.length() + 1);
		if (file.isDirectory()) {
			zip.putNextEntry(new ZipEntry(name + "/"));
			zip.closeEntry();
			for (File child : file.listFiles()) {
				add(zip, child);
			}
			return;
		}
		zip.putNextEntry(new ZipEntry(name));
		try (FileInputStream in = new FileInputStream(file)) {
			in.transferTo(zip);
		}
		zip.closeEntry();
	}
}
