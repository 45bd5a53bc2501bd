package unnamed;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * The domains that the local proxy sends through the tunnel, read from
 * {@code ~/.unnamed/tunnel-hosts.txt}: one a line, each with its subdomains.
 */
public class TunnelHosts {

	static List<String> hosts = readList("tunnel-hosts.txt");

	public static void load() {
		hosts = readList("tunnel-hosts.txt");
	}

	public static boolean contains(String name) {
		for (String host : hosts) {
			if (name.equals(host) || name.endsWith("." + host)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The entries of a list in the program's folder, or of the shipped one of that
	 * name when the user has none; {@code #} starts a comment.
	 */
	static List<String> readList(String name) {
		List<String> entries = new ArrayList<String>();
		try {
			File file = new File(Paths.home, name);
			URL shipped = TunnelHosts.class.getResource("/" + name);
			List<String> lines = file.isFile() ? FileUtils.readLines(file, StandardCharsets.UTF_8)
					: shipped == null ? new ArrayList<String>() : List.of(IOUtils.toString(shipped, StandardCharsets.UTF_8).split("\n"));
			for (String line : lines) {
				line = line.replaceAll("#.*", "").trim();
				if (!line.isEmpty()) {
					entries.add(line);
				}
			}
		} catch (Exception ex) {
			Logger.log(name + " not read: " + ex);
		}
		return entries;
	}
}
