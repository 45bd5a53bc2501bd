package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class WidgetsTest {

	@Test
	void theColourComboPicksHighlightsRemovesAndClears() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ComboPanel combo = new ComboPanel(new String[] { "#ff0000", "#00ff00" });
			JFrame frame = new JFrame();
			frame.add(combo);
			frame.pack();
			frame.setVisible(true);
			new PopupShowAction(combo, combo.filter).actionPerformed(null);
			assertTrue(combo.popup.isVisible());
			ColorSwatch red = (ColorSwatch) combo.popup.getComponent(0);
			HoverHighlighter hover = (HoverHighlighter) listener(red, HoverHighlighter.class);
			hover.mouseEntered(new MouseEvent(red, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
			assertEquals(Color.RED.darker(), red.getBackground());
			hover.mouseExited(new MouseEvent(red, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
			assertEquals(Color.RED, red.getBackground());
			listener(red, ColorPickHandler.class).mousePressed(new MouseEvent(red, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
			assertEquals("#ff0000", combo.display.getText());
			assertEquals(Color.RED, combo.currentSwatch.getBackground());
			assertFalse(combo.popup.isVisible());
			combo.setValue("custom");
			new ClearAction(combo).actionPerformed(null);
			assertNull(combo.value);
			combo.setValue("custom");
			new ComboResetAction(combo).actionPerformed(null);
			assertNull(combo.value);
			new RemoveItemAction(combo, combo.recent, "#ff0000", combo.popup, red).actionPerformed(null);
			assertFalse(combo.recent.values.contains("#ff0000"));
			assertNull(combo.findSwatch("#ff0000"));
			assertEquals(1, combo.swatchPanel.getComponentCount());
			frame.dispose();
		});
	}

	static java.awt.event.MouseListener listener(java.awt.Component component, Class<?> type) {
		for (java.awt.event.MouseListener listener : component.getMouseListeners()) {
			if (type.isInstance(listener)) {
				return listener;
			}
		}
		return null;
	}

	@Test
	void commandActionsRunAndToggleTheirCommands() {
		JButton button = new JButton();
		CommandHost host = new CommandHost(button);
		int[] runs = new int[2];
		host.defaultCommand = () -> runs[0]++;
		host.commands.put(7, () -> runs[1]++);
		new OwnerAction(host, "default").actionPerformed(null);
		new OptionAction(host, 7, "seven").actionPerformed(null);
		new OptionAction(host, 7, "seven").actionPerformed(null);
		new FlaggedValueRunAction(host, 7, "seven").actionPerformed(null);
		assertEquals(1, runs[0]);
		assertEquals(2, runs[1]);
		new FlaggedValueToggleAction(host, 7, "seven").actionPerformed(null);
		assertTrue(host.isToggled(7));
		button.setEnabled(false);
		assertFalse(new OptionAction(host, 7, "seven").isEnabled());
		new FlaggedValueToggleAction(host, 7, "seven").actionPerformed(null);
		assertTrue(host.isToggled(7));
		assertEquals("default", new JButton(new OwnerAction(host, "default")).getText());
		assertEquals("seven", new JButton(new OptionAction(host, 7, "seven")).getText());
		assertEquals("seven", new JButton(new FlaggedValueRunAction(host, 7, "seven")).getText());
		assertEquals("seven", new JButton(new FlaggedValueToggleAction(host, 7, "seven")).getText());
	}

	@Test
	void listRenderersDrawNamesAndIconsAndHoverSelects() throws Exception {
		JList<Object> list = new JList<Object>(new Object[] { "a", "b", "c" });
		StyledListCellRenderer styled = new StyledListCellRenderer();
		assertEquals("List.cellRenderer", styled.getName());
		Icon icon = UIManager.getIcon("FileView.fileIcon");
		styled.getListCellRendererComponent(list, icon, 0, false, false);
		assertEquals("", styled.getText());
		assertSame(icon, styled.getIcon());
		File file = new File(Paths.home, "a-rather-long-file-name.txt");
		FileChooserPanel chooser = new FileChooserPanel();
		chooser.maxNameWidth = 8;
		assertEquals(8, ((JLabel) new FileListCellRenderer(chooser).getListCellRendererComponent(list, file, 0, true, false)).getText().length());
		assertEquals("a-rather-long-file-name.txt", ((JLabel) new FileLabelCellRenderer(new FileListPanel()).getListCellRendererComponent(list, file, 0, false, false)).getText());
		assertTrue(new ResourceListCellRenderer() instanceof javax.swing.plaf.UIResource);

		ListHoverSelector selector = ListHoverSelector.install(list);
		assertTrue(ListHoverSelector.isInstalled(list));
		list.setSize(100, 60);
		selector.mouseMoved(new MouseEvent(list, MouseEvent.MOUSE_MOVED, 0, 0, 5, list.getCellBounds(2, 2).y + 2, 0, false));
		assertEquals(2, list.getSelectedIndex());
		ListHoverSelector.uninstall(list);
		assertFalse(ListHoverSelector.isInstalled(list));

		HotkeyLabel hotkey = new HotkeyLabel();
		assertTrue(hotkey.getFont().isBold());
		assertEquals(Theme.hotkeyColor, hotkey.getForeground());
		assertEquals(new JLabel().getFont().getSize() - 1, hotkey.getFont().getSize());
		assertEquals("x", new ItemContextLabel(new ItemContext(), "x").getText() + new ViewContextLabel(new ViewContext(), "").getText());
	}

	@Test
	void smallDialogsCloseCancelAndRun() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ResultDialog dialog = new ResultDialog(null);
			dialog.result = 1;
			dialog.setVisible(true);
			dialog.dispose();
		});
		SwingUtilities.invokeAndWait(() -> { });
		int[] ran = new int[1];
		ToolWindow tool = new ToolWindow("help", "text", () -> ran[0]++);
		tool.setVisible(true);
		new RunActionListener(tool).actionPerformed(null);
		new CloseWindowListener(tool).actionPerformed(null);
		assertEquals(1, ran[0]);
		assertFalse(tool.isVisible());
		new ActionForwarder(new ActionPanel(() -> ran[0]++)).actionPerformed(null);
		assertEquals(2, ran[0]);
		assertFalse(new NoOpMessageListener().isEnabled(1));
		new PrintingActionListener(new ActionOwner()).actionPerformed(new java.awt.event.ActionEvent(tool, 0, "printed"));
	}

	@Test
	void resultDialogClosedGivesMinusOne() throws Exception {
		ResultDialog[] dialog = new ResultDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new ResultDialog(null);
			dialog[0].result = 1;
			dialog[0].setVisible(true);
			dialog[0].dispose();
		});
		Waits.until(() -> dialog[0].result == -1);
	}

	@Test
	void dropsBecomeTheChoiceMoveNodesAndCarryObjects() throws Exception {
		FileChooser chooser = new FileChooser();
		File file = new File("x.txt");
		assertTrue(new FileDropTransferHandler(chooser).filesDropped(Arrays.asList(file)));
		assertEquals(Arrays.asList(file), chooser.getSelectedFiles());
		assertTrue(new FileDropTransferHandler(chooser).isDropEnabled());

		Object[] objects = { "a", 1 };
		ObjectTransferable transferable = new ObjectTransferable(new Owner(), objects);
		DataFlavor flavor = transferable.getTransferDataFlavors()[0];
		assertEquals(DataFlavor.javaJVMLocalObjectMimeType, flavor.getPrimaryType() + "/" + flavor.getSubType());
		assertEquals(Object.class, flavor.getRepresentationClass());
		assertArrayEquals(objects, (Object[]) transferable.getTransferData(flavor));

		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultMutableTreeNode folder = new DefaultMutableTreeNode("folder", true);
		DefaultMutableTreeNode moved = new DefaultMutableTreeNode("moved");
		folder.add(new DefaultMutableTreeNode("inside"));
		root.add(folder);
		root.add(moved);
		JTree tree = new JTree(new DefaultTreeModel(root));
		tree.setSize(200, 200);
		TreeDropHandler handler = new TreeDropHandler(tree);
		java.awt.Rectangle at = tree.getRowBounds(1);
		Transferable dragged = new ObjectTransferable(new Owner(), null) {
			@Override
			public Object getTransferData(DataFlavor f) {
				return new TreePath(moved.getPath());
			}
		};
		handler.drop(new DropTargetDropEvent(handler.dropTarget.getDropTargetContext(), new Point(at.x + 2, at.y + 2),
				DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE) {
			@Override
			public Transferable getTransferable() {
				return dragged;
			}
		});
		assertSame(folder, moved.getParent());
	}

	@Test
	void windowHelpersFollowTheirComponents() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			JButton anchor = new JButton("anchor");
			frame.add(anchor);
			frame.setBounds(100, 100, 200, 100);
			frame.setVisible(true);
			CustomTooltip tooltip = new CustomTooltip(anchor);
			new TooltipResizeListener(tooltip).componentResized(null);
			assertEquals(anchor.getLocationOnScreen().y + anchor.getHeight(), tooltip.getY());
			LayoutHost host = new LayoutHost(frame.getContentPane());
			new RelayoutListener(host).componentResized(null);
			assertEquals(1, host.layouts);

			ComboPanel combo = new ComboPanel(new String[] { "#0000ff" });
			combo.setColorImpl(Color.BLUE);
			ColorPicker picker = new ColorPicker(combo, Color.BLUE, new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB));
			combo.setColorImpl(Color.GREEN);
			new WindowCloseCleanupListener(picker).windowClosed(null);
			assertEquals(Color.BLUE, combo.currentSwatch.getBackground());
			assertNull(ColorPicker.getCapture(picker));
			assertNull(ColorPicker.getWindow(picker));
			frame.dispose();
		});
	}

	@Test
	void imagesCompositesAndShapesDoWhatTheirNamesSay() throws Exception {
		BufferedImage white = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
		white.setRGB(0, 0, 0xffffffff);
		FilteredImage tinted = new FilteredImage(white, 255);
		tinted.setTint(Color.RED, 255);
		BufferedImage out = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
		tinted.draw(out.getGraphics(), 0, 0, null);
		assertEquals(0xffff0000, out.getRGB(0, 0));

		BufferedImage source = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
		source.setRGB(2, 1, 0xff000000);
		BufferedImage target = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
		target.setRGB(0, 1, 0xff336699);
		new DitherComposite(0, source.getColorModel(), target.getColorModel()).compose(source.getRaster(), target.getRaster(), target.getRaster());
		assertEquals(0xffffff7f, target.getRGB(2, 1));
		assertEquals(0xff336699, target.getRGB(0, 1));

		StarPolygon star = new StarPolygon(50, 50, 40, 20, 5);
		assertEquals(10, star.npoints);
		assertTrue(star.contains(50, 50));
		assertEquals(AccessibleRole.LAYERED_PANE, new LayeredComponent().getAccessibleContext().getAccessibleRole());
		assertEquals("TextPane", new StyledComponentUI().getPropertyPrefix());
		assertTrue(AlphaComposite.SrcOver != null);
	}
}
