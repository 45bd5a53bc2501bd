package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.m.AppException;

public class LocalFile implements FileEntry
{
	File file;
	private static int[] state;
	private static final String errorPrefix;
	
	static
	{
		if (getState() != null) {
			setState(new int[2]);
		}
		char[] array = "R^0\u0006K\u0007L^O;\u0006\u0004\u0015\u0005]ZdH".toCharArray();
		int length = array.length;
		int n = 0;
		// XOR-decode the prefix in place
		do {
			int key;
			switch (n % 7) {
				case 0:
					key = 81;
					break;
				case 1:
					key = 95;
					break;
				case 2:
					key = 62;
					break;
				case 3:
					key = 8;
					break;
				case 4:
					key = 68;
					break;
				case 5:
					key = 19;
					break;
				default:
					key = 12;
					break;
			}
			array[n] = (char)(array[n] ^ (96 ^ key));
			++n;
		} while (n < length);
		errorPrefix = new String(array).intern();
	}

	public LocalFile(File file)
	{
		super();
		int[] currentState = getState();
		this.file = null;
		this.file = file;
		if (currentState == null) {
			return;
		}
		AppException.setEnabled(!AppException.isActive());
	}

	@Override
	public String getName()
	{
		return file.getName();
	}

	@Override
	public InputStream openInput() throws IOException
	{
		return new FileInputStream(file);
	}

	@Override
	public OutputStream openOutput() throws IOException
	{
		return new FileOutputStream(file);
	}

	@Override
	public OutputStream openAppendStream(boolean append) throws IOException
	{
		return new FileOutputStream(file, append);
	}

	@Override
	public FileEntry getChild(String name)
	{
		File child = null;
		getState();
		if (name.equals(file.getName())) {
			return this;
		}
		if (file.isDirectory()) {
			child = new File(file.getAbsolutePath() + File.separator + name);
			if (!isWithin(file, child)) {
				return null;
			}
			try {
				child.createNewFile();
			}
			catch (IOException ex) {
				System.out.println(LocalFile.errorPrefix + ex.getMessage());
			}
			return new LocalFile(child);
		}
		if (AppException.isEnabled()) {
			setState(new int[3]);
		}
		return null;
	}

	private static boolean isWithin(File dir, File child) {
		try {
			String base = dir.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return child.getCanonicalPath().startsWith(base);
		}
		catch (IOException ex) {
			return false;
		}
	}

	@Override
	public long getLength() {
		return file.length();
	}

	@Override
	public boolean isDirectory() {
		return file.isDirectory();
	}

	@Override
	public boolean exists() {
		return file.exists();
	}

	public static void setState(final int[] state) {
		LocalFile.state = state;
	}

	public static int[] getState() {
		return LocalFile.state;
	}
}
