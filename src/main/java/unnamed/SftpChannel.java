package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;
import com.jcraft.jsch.SftpProgressMonitor;

/**
 * An SFTP channel of a session; one operation at a time.
 */
public class SftpChannel extends JschChannel {

	final ChannelSftp sftp;

	SftpChannel(ChannelSftp sftp) {
		this.sftp = sftp;
	}

	@Override
	public void connect() throws ConnectionException {
		try {
			sftp.connect();
		} catch (JSchException e) {
			throw new ConnectionException(e.getMessage(), e);
		}
	}

	public void quit() {
		sftp.disconnect();
	}

	public synchronized String pwd() throws FileException {
		try {
			return sftp.pwd();
		} catch (SftpException e) {
			throw failed(e, "");
		}
	}

	public synchronized Vector<ListItem> ls(String path) throws FileException {
		Vector<ListItem> items = new Vector<ListItem>();
		try {
			for (Object entry : sftp.ls(path)) {
				items.add(new ListItem((ChannelSftp.LsEntry) entry));
			}
		} catch (SftpException e) {
			throw failed(e, path);
		}
		return items;
	}

	public synchronized FileStat stat(String path) throws FileException {
		try {
			return new FileStat(sftp.stat(path));
		} catch (SftpException e) {
			throw failed(e, path);
		}
	}

	/**
	 * The attributes of each path that can be read; the others are left out.
	 */
	public HashMap<String, FileStat> statAll(ArrayList<String> paths) {
		HashMap<String, FileStat> stats = new HashMap<String, FileStat>();
		for (String path : paths) {
			try {
				stats.put(path, stat(path));
			} catch (FileException e) {
				Logger.log(e.getMessage());
			}
		}
		return stats;
	}

	public synchronized void mkdir(String path) throws FileException {
		try {
			sftp.mkdir(path);
		} catch (SftpException e) {
			throw failed(e, path);
		}
	}

	public synchronized void removeDirectory(String path) throws FileException {
		try {
			sftp.rmdir(path);
		} catch (SftpException e) {
			throw failed(e, path);
		}
	}

	public synchronized void removeFile(String path) throws FileException {
		try {
			sftp.rm(path);
		} catch (SftpException e) {
			throw failed(e, path);
		}
	}

	public synchronized void rename(String source, String target) throws FileException {
		try {
			sftp.rename(source, target);
		} catch (SftpException e) {
			throw failed(e, source);
		}
	}

	public synchronized void chmod(int permissions, String path) throws FileException {
		try {
			sftp.chmod(permissions, path);
		} catch (SftpException e) {
			throw failed(e, path);
		}
	}

	public synchronized void upload(String local, String remote, SftpProgressMonitor monitor, int mode) throws FileException {
		try {
			sftp.put(local, remote, monitor, mode);
		} catch (SftpException e) {
			throw failed(e, remote);
		}
	}

	public synchronized void download(String remote, String local, SftpProgressMonitor monitor) throws FileException {
		try {
			sftp.get(remote, local, monitor);
		} catch (SftpException e) {
			throw failed(e, remote);
		}
	}

	static FileException failed(SftpException e, String path) {
		return new FileException(e.id, path + ": " + e.getMessage());
	}

	@Override
	public String getName() {
		return "sftp";
	}

	@Override
	public int getStatus() {
		return sftp.isConnected() ? STATE_ACTIVE : STATE_CLOSED;
	}
}
