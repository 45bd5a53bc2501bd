package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConnectionPoolTest {

	static SftpServer server;

	static ConnectionPool pool;

	@BeforeAll
	static void connect() throws Exception {
		server = new SftpServer();
		new File(Paths.downloadDir).mkdirs();
		pool = new ConnectionPool(server.record("secret"), null, ConnectionPool.STATE_ACTIVE);
		pool.start();
	}

	@AfterAll
	static void disconnect() throws Exception {
		pool.close();
		assertFalse(pool.getClient().isConnected());
		server.close();
	}

	@Test
	void connectsAndListsFoldersFirstInNameOrderWithLinksResolved() throws Exception {
		Path dir = Files.createDirectories(server.root.resolve("list"));
		Files.createDirectories(dir.resolve("b-dir"));
		Files.createDirectories(dir.resolve("a-dir"));
		Files.writeString(dir.resolve("z.txt"), "z");
		Files.writeString(dir.resolve("c.txt"), "cc");
		Files.createSymbolicLink(dir.resolve("link"), dir.resolve("a-dir"));
		assertNotNull(pool.getPath());
		assertTrue(pool.isConnected());

		FolderNode listed = pool.listDir(dir.toString());
		assertEquals("[a-dir, b-dir, link]", listed.getSubfolders().toString());
		assertTrue(listed.getSubfolders().get(2).isLink());
		assertEquals("[c.txt, z.txt]", listed.getFiles().toString());
		assertEquals(2, listed.getFiles().get(0).getSize());
		assertEquals(dir + "/c.txt", listed.getFiles().get(0).getPath());
	}

	@Test
	void makesFoldersAndEmptyFilesAndRefusesExistingNames() throws Exception {
		String folder = server.path("made");
		assertEquals("made", pool.statEntry(folder).getName());
		assertThrows(FileException.class, () -> pool.statEntry(folder));
		FileNode file = pool.downloadFile(folder + "/empty.txt");
		assertEquals(0, file.getSize());
		assertTrue(new File(folder, "empty.txt").isFile());
		assertThrows(FileException.class, () -> pool.listDir(server.path("missing")));
	}

	@Test
	void renamesUnlessTheTargetExists() throws Exception {
		Files.writeString(server.root.resolve("old.txt"), "x");
		Files.writeString(server.root.resolve("taken.txt"), "y");
		pool.moveFile(server.path("old.txt"), server.path("new.txt"));
		assertTrue(Files.exists(server.root.resolve("new.txt")));
		assertThrows(FileException.class, () -> pool.moveFile(server.path("new.txt"), server.path("taken.txt")));
	}

	@Test
	void deletesATreeRecursivelyWithProgress() throws Exception {
		Path tree = Files.createDirectories(server.root.resolve("tree/inner"));
		Files.writeString(tree.resolve("f.txt"), "f");
		Files.writeString(server.root.resolve("tree/g.txt"), "g");
		ArrayList<ConfigEntry> entries = new ArrayList<ConfigEntry>();
		ProgressDialog progress = new ProgressDialog(null);
		pool.listRecursive(server.path("tree"), entries, progress, true);
		entries.add(new ConfigEntry(server.path("tree"), 0, 0755, true));
		pool.deleteEntries(entries, progress);
		progress.setVisible(false);
		assertFalse(Files.exists(server.root.resolve("tree")));
	}

	@Test
	void fastDeleteRunsOverAnExecChannel() throws Exception {
		Files.createDirectories(server.root.resolve("fast/x"));
		ExecChannel command = pool.openExec("cd \"" + server.path("fast") + "\" && rm -rf 'x' && echo done");
		java.io.InputStream out = command.getInputStream();
		command.start();
		assertEquals("done\n", new String(out.readAllBytes(), StandardCharsets.UTF_8));
		command.finish();
		command.close();
		assertFalse(Files.exists(server.root.resolve("fast/x")));
	}

	@Test
	void changesPermissionsAndUploads() throws Exception {
		File local = File.createTempFile("upload", ".txt");
		Files.writeString(local.toPath(), "uploaded");
		pool.getSession().upload(local.getPath(), server.path("up.txt"), null, 0);
		assertEquals("uploaded", Files.readString(server.root.resolve("up.txt")));
		pool.setAttribute(0600, server.path("up.txt"));
		assertEquals(0600, pool.statDir(server.path("up.txt")).getOrder() & 0777);
	}

	@Test
	void keepAliveStopsWhenThePoolCloses() throws Exception {
		ConnectionPool other = new ConnectionPool(server.record("secret"), null, ConnectionPool.STATE_ACTIVE);
		other.start();
		RepeatingTask.interval = 50;
		Thread keepAlive = new Thread(new RepeatingTask(other));
		keepAlive.start();
		Thread.sleep(200);
		assertTrue(keepAlive.isAlive());
		other.close();
		keepAlive.join(2000);
		RepeatingTask.interval = 30000;
		assertFalse(keepAlive.isAlive());
	}

	@Test
	void aWrongPasswordIsRefused() {
		ConnectionPool refused = new ConnectionPool(server.record("wrong"), null, ConnectionPool.STATE_ACTIVE);
		assertThrows(ConnectionException.class, refused::start);
	}
}
