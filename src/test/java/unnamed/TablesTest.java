package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class TablesTest {

	static List<Object[]> rows(Object[]... rows) {
		return new ArrayList<Object[]>(Arrays.asList(rows));
	}

	static int pixel(JComponent component, int x, int y) {
		component.setSize(100, 20);
		BufferedImage image = new BufferedImage(100, 20, BufferedImage.TYPE_INT_ARGB);
		component.paint(image.getGraphics());
		return image.getRGB(x, y);
	}

	@Test
	void sortableAndRegistryTablesSetTheirColumnsAndSortByTheirColumn() {
		SortableTable sortable = new SortableTable(true);
		String[] keys = { "a", "b", "size", "d", "e", "f", "g", "h" };
		sortable.applyModel(new SortableTableModel(keys, rows(new Object[] { 1, "x", 30L, 0, 0, 0, 0, 0 },
				new Object[] { 2, "y", 4L, 0, 0, 0, 0, 0 }, new Object[] { 3, "z", 200L, 0, 0, 0, 0, 0 })));
		assertEquals(60, sortable.getColumnModel().getColumn(0).getMaxWidth());
		assertTrue(sortable.getColumnModel().getColumn(7).getCellRenderer() instanceof HighlightCellRenderer);
		assertEquals(Arrays.asList(4L, 30L, 200L), Arrays.asList(sortable.getValueAt(0, 2), sortable.getValueAt(1, 2), sortable.getValueAt(2, 2)));

		RegistryTable registry = new RegistryTable();
		registry.register("/etc/hosts");
		assertTrue(registry.isRegistered("/etc/hosts"));
		assertFalse(registry.isRegistered("/etc/passwd"));
		registry.applyModel(new RegistryTableModel(new String[] { "path", "b", "c", "name", "e" },
				rows(new Object[] { "p", 1, 1, "beta", 1 }, new Object[] { "q", 1, 1, "alpha", 1 })));
		assertEquals("alpha", registry.getValueAt(0, 3));
		assertTrue(registry.getColumnModel().getColumn(4).getCellRenderer() instanceof SortCellRenderer);

		// models with fewer columns than the fixed widths apply too
		sortable.applyModel(new SortableTableModel(new String[] { "a", "b", "size" }, rows(new Object[] { 1, "x", 30L })));
		assertEquals(3, sortable.getColumnCount());
		registry.applyModel(new RegistryTableModel(new String[] { "path", "b", "c" }, rows(new Object[] { "p", 1, 1 })));
		assertEquals(3, registry.getColumnCount());
	}

	@Test
	void gridFixedAndCompactTablesSetWidthsAndRenderers() {
		GridTable grid = new GridTable(new ParentView(), new GridTableModel(new String[] { "a", "b", "c" },
				rows(new Object[] { new DataItem("one"), new DataItem("two"), new DataItem("three") })));
		assertEquals(200, grid.getColumnModel().getColumn(0).getPreferredWidth());
		assertEquals("two", ((JLabel) grid.prepareRenderer(grid.getCellRenderer(0, 1), 0, 1)).getText());

		FixedWidthTable fixed = new FixedWidthTable();
		fixed.setModel(new DefaultTableModel(new Object[][] { { "a", "b", "c", "d", "e" } }, new Object[] { 1, 2, 3, 4, 5 }));
		assertEquals(30, fixed.getColumnModel().getColumn(0).getMaxWidth());
		assertTrue(fixed.getColumnModel().getColumn(4).getCellRenderer() instanceof TableCellLabel);
		fixed.setModel(new DefaultTableModel(new Object[][] { { "a", "b", "c" } }, new Object[] { 1, 2, 3 }));
		assertEquals(3, fixed.getColumnCount());

		CompactTable compact = new CompactTable();
		compact.setModel(new DefaultTableModel(new Object[][] { { "a", "b" }, { "c", "d" } }, new Object[] { 1, 2 }));
		assertTrue(compact.getColumnModel().getColumn(1).getCellRenderer() instanceof TextCellRenderer);
		Component odd = new TextCellRenderer().getTableCellRendererComponent(compact, "c", false, false, 1, 0);
		assertTrue(((JLabel) odd).isOpaque());
		Component selected = new TextCellRenderer().getTableCellRendererComponent(compact, "c", true, false, 0, 0);
		assertEquals(Fonts.selectionBackground, selected.getBackground());
		assertEquals("", ((JLabel) new TextCellRenderer().getTableCellRendererComponent(compact, null, false, false, 0, 0)).getText());
	}

	@Test
	void cellRenderersDrawDatesEntriesAndProgressBars() {
		ItemDescriptor item = new ItemDescriptor("title", "desc", "group", 7, 1234567L, 50, 25L, new ItemInfo("/var/log", "log"));
		ItemTable items = new ItemTable(new DefaultTableModel(new Object[][] { { item, item, item } }, new Object[] { 1, 2, 3 }));
		JLabel time = (JLabel) new DateCellRenderer().getTableCellRendererComponent(items, item, false, false, 0, 0);
		assertEquals("1,234,567 ", time.getText());
		RecordTable records = new RecordTable(new DefaultTableModel(new Object[][] { { item, item } }, new Object[] { 1, 2 }));
		JLabel entry = (JLabel) new EntryCellRenderer(true).getTableCellRendererComponent(records, item, false, false, 0, 1);
		assertTrue(entry.getText().length() > 0);

		DualProgressPanel dual = new DualProgressPanel();
		dual.setProgress(item);
		dual.setShowPrimary(true);
		assertEquals(Colors.primaryBarColor.getRGB(), pixel(dual, 98, 10));
		assertEquals(0, pixel(dual, 2, 10) >>> 24);

		UsageBarPanel usage = new UsageBarPanel();
		usage.setUsage(new UsageAmount(50, 100));
		usage.setOverlayVisible(true);
		assertTrue((pixel(usage, 90, 10) >>> 24) > 0);

		ColoredBarPanel colored = new ColoredBarPanel();
		colored.setProgress(new TransferMetrics(100, 0, 0));
		colored.setShowPrimary(true);
		assertTrue((pixel(colored, 50, 10) >>> 24) > 0);
	}

	@Test
	void checkColumnEditingAndSelectionHelpers() throws Exception {
		CheckColumnTableModel checks = new CheckColumnTableModel(new LedgerView(), new Object[][] { { "a", "b", true } }, new Object[] { 1, 2, 3 });
		assertEquals(Boolean.class, checks.getColumnClass(2));
		assertEquals(String.class, checks.getColumnClass(0));

		EditorTable editor = new EditorTable(new DefaultTableModel(new Object[][] { { "a" } }, new Object[] { 1 }));
		editor.editCellAt(0, 0);
		((javax.swing.JTextField) editor.getEditorComponent()).setText("changed");
		new StopCellEditingAction(editor).actionPerformed(null);
		assertFalse(editor.isEditing());
		assertEquals("changed", editor.getValueAt(0, 0));

		JTable table = new JTable(new DefaultTableModel(new Object[][] { { "c" }, { "a" }, { "b" } }, new Object[] { "name" }));
		table.setAutoCreateRowSorter(true);
		table.getRowSorter().toggleSortOrder(0);
		table.setSize(100, 60);
		TablePanel panel = new TablePanel(table);
		javax.swing.JFrame frame = new javax.swing.JFrame();
		frame.add(panel);
		frame.setSize(200, 200);
		frame.setVisible(true);
		JPopupMenu menu = new JPopupMenu();
		java.awt.Rectangle third = table.getCellRect(2, 0, true);
		new RightClickPopupListener(panel, menu).mousePressed(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0,
				third.x + 1, third.y + 1, 1, true, MouseEvent.BUTTON3));
		assertEquals(2, table.getSelectedRow());
		assertEquals("c", table.getValueAt(table.getSelectedRow(), 0));
		new ClearSelectionListener(panel).mousePressed(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		assertEquals(-1, table.getSelectedRow());
		menu.setVisible(false);
		frame.dispose();
	}

	@Test
	void comparatorsOrderChineseNamesAndNumbers() {
		List<NamedItem> cities = new ArrayList<NamedItem>();
		for (String name : new String[] { "上海", "北京", "广州" }) {
			cities.add(() -> name);
		}
		Collections.sort(cities, new ChineseNameComparator());
		assertEquals("北京广州上海", cities.get(0).getName() + cities.get(1).getName() + cities.get(2).getName());
		assertTrue(new IntegerComparator().compare(9, 10) < 0);
		assertTrue(new IntegerComparator().compareFloats(2.5f, 1.5f) > 0);
		assertTrue(new LongComparator().compare(10L, 9L) > 0);
	}
}
