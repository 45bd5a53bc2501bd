package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LibraryManagerTest {

	final File dataDir = new File(Paths.dataDir);

	LibraryManager manager;

	@BeforeEach
	void freshLibrary() throws Exception {
		FileUtils.deleteDirectory(dataDir);
		dataDir.mkdirs();
		manager = new LibraryManager();
	}

	SessionRecord newRecord(String directory, String name) {
		SessionRecord record = new SessionRecord();
		record.setName(name);
		record.host = "localhost";
		record.setDirectory(directory);
		manager.storeDocument(record, -1, false);
		return record;
	}

	static void flushEvents() throws Exception {
		SwingUtilities.invokeAndWait(new Thread());
		SwingUtilities.invokeAndWait(new Thread());
	}

	@Test
	void foldersAndRecordsAreStoredRenamedAndFoundAgain() {
		FolderRecord folder = manager.createFolder(Paths.dataDir, "Work");
		String folderDir = new File(folder.getFile()).getParent();
		SessionRecord record = newRecord(folderDir, "box");
		assertEquals(new File(folderDir, record.getId() + "-session.json"), record.getFile());
		record.setName("renamed");
		manager.saveDocument(record);

		LibraryManager again = new LibraryManager();
		again.rescanFiles();
		assertEquals("Work", again.getFolder(folder.getId()).getName());
		SessionRecord found = again.findDocument(record.getId());
		assertEquals("renamed", found.getName());
		assertEquals(folder.getId(), found.getParent());
		assertEquals("localhost", found.getHost());
	}

	@Test
	void movedAndRemovedRecordsLeaveTheLibraryWithHistory() throws Exception {
		List<Event> events = new ArrayList<Event>();
		AppContext.getInstance().addListener(events::add);
		FolderRecord folder = manager.createFolder(Paths.dataDir, "Work");
		String folderDir = new File(folder.getFile()).getParent();
		SessionRecord record = newRecord(Paths.dataDir, "box");
		assertEquals("root", record.getParent());

		File moved = new File(folderDir, record.getFile().getName());
		assertTrue(record.getFile().renameTo(moved));
		manager.updateDocumentPath(record.getPath(), moved.getPath());
		assertEquals(folder.getId(), manager.getDocumentByPath(moved.getPath()).getParent());

		flushEvents();
		events.clear();
		manager.removeDocument(moved.getPath());
		flushEvents();
		assertFalse(moved.exists());
		assertNull(manager.findDocument(record.getId()));
		assertEquals(1, events.size());
		assertEquals(FileEvent.REMOVED, ((FileEvent) events.get(0)).getType());

		SessionRecord inside = newRecord(folderDir, "inside");
		FolderRecord subfolder = manager.createFolder(folderDir, "Sub");
		manager.removeFolder(folderDir);
		assertFalse(new File(folderDir).exists());
		assertNull(manager.findDocument(inside.getId()));
		assertNull(manager.getFolder(folder.getId()));
		assertNull(manager.getFolder(subfolder.getId()));
		List<String> history = AppContext.getInstance().getHistory().entries;
		assertTrue(history.contains("DOCUMENT_REMOVED box " + record.getId()));
		assertTrue(history.contains("FOLDER_REMOVED Work " + folder.getId()));
	}

	@Test
	void rescanAdoptsFilesAndDirectoriesDroppedIntoTheLibrary() throws Exception {
		ComponentFactory.writeFile("{\"host\":\"localhost\"}", Paths.dataDir + "/x.txt");
		new File(dataDir, "Old").mkdirs();
		manager.rescanFiles();

		SessionRecord adopted = manager.documentsByName.values().iterator().next();
		assertEquals("x", adopted.getName());
		assertEquals("root", adopted.getParent());
		assertEquals("localhost", adopted.getHost());
		FolderRecord folder = manager.foldersByName.values().iterator().next();
		assertEquals("Old", folder.getName());
		assertTrue(new File(dataDir, folder.getId() + "/folder.info").isFile());
	}

	@Test
	void exportedLibraryIsImportedBack() throws Exception {
		FolderRecord folder = manager.createFolder(Paths.dataDir, "Work");
		FolderRecord inner = manager.createFolder(new File(folder.getFile()).getParent(), "Inner");
		SessionRecord record = newRecord(new File(inner.getFile()).getParent(), "box");
		// a record holds its password: only the owner reads it
		assertEquals("rw-------", java.nio.file.attribute.PosixFilePermissions.toString(java.nio.file.Files.getPosixFilePermissions(new File(record.getPath()).toPath())));
		JsonObject index = JsonObject.parse(manager.buildIndex().serialize());

		FileUtils.deleteDirectory(dataDir);
		dataDir.mkdirs();
		manager.loadState(index);

		LibraryManager again = new LibraryManager();
		again.rescanFiles();
		assertEquals("Inner", again.getFolder(inner.getId()).getName());
		assertEquals(record.getPath(), again.findDocument(record.getId()).getPath());
	}

	@Test
	void importDropsInvalidRecordsAndKeepsRecordsWithoutParentAtTheTop() throws Exception {
		JsonObject index = JsonObject.parse("{\"Folders\":[{\"name\":\"Lost\",\"id\":\"f1\",\"parent\":\"nowhere\"},"
				+ "{\"name\":\"Nameless parent\",\"id\":\"f2\"}],"
				+ "\"Records\":[{\"id\":\"r1\",\"parent\":\"root\"},{\"name\":\"orphan\",\"id\":\"r2\",\"parent\":\"f1\"},"
				+ "{\"name\":\"kept\",\"id\":\"r3\",\"parent\":\"root\"}]}");
		manager.loadState(index);

		assertEquals(2, manager.documentsByName.size());
		assertEquals("kept", manager.findDocument("r3").getName());
		assertEquals("root", manager.findDocument("r2").getParent());
		assertTrue(manager.foldersByName.isEmpty());
	}

	@Test
	void savingARecordReloadsTheTabOpenedFromIt() throws Exception {
		LibraryManager shared = AppContext.getInstance().getFileManager();
		MainWindow[] window = new MainWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			window[0] = new MainWindow();
			window[0].setVisible(true);
		});
		SessionRecord record = new SessionRecord();
		record.setName("before");
		record.setDirectory(Paths.dataDir);
		shared.storeDocument(record, -1, false);
		ClientSource source = new ClientSource();
		shared.resolveDocumentAt(source, record.getPath());
		window[0].tabs.sessionTabs.get(0).getCurrentView().setClientSource(source);

		record.setName("after");
		shared.saveDocument(record);
		flushEvents();
		assertEquals("after", source.getDocument().getName());
		SwingUtilities.invokeAndWait(window[0]::dispose);
	}

	@Test
	void templateFillsItsPlaceholdersFromTheFields() {
		Template template = new Template();
		template.setSource("ssh <$user size=\"8\">@host");
		ArrayList<TemplateField> fields = new ArrayList<TemplateField>();
		fields.add(new TemplateField("user", new JTextField("root")));
		assertEquals("ssh root@host", template.render(fields));
		template.setSource("ssh <$user>@host");
		assertEquals("ssh root@host", template.render(fields));
	}
}
