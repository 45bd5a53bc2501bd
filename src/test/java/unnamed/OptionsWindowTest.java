package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class OptionsWindowTest {

	@Test
	void eachBoxIsSavedAndReadBackAfterARestart() throws Exception {
		AppSettings before = new AppContext().getSettings();
		boolean[] was = { before.isCounting(), before.isOptionEnabled(), before.isEnabled(), before.isDisabled() };
		SwingUtilities.invokeAndWait(() -> {
			OptionsWindow.showOptions();
			SettingsPanel boxes = OptionsWindow.instance.generalPanel;
			for (JCheckBox box : new JCheckBox[] { boxes.countingBox, boxes.optionBox, boxes.enabledBox, boxes.disabledBox }) {
				box.doClick();
			}
		});
		AppSettings read = new AppContext().getSettings();
		assertEquals(!was[0], read.isCounting());
		assertEquals(!was[1], read.isOptionEnabled());
		assertEquals(!was[2], read.isEnabled());
		assertEquals(!was[3], read.isDisabled());
	}

	@Test
	void choosingASectionShowsItsPanelAndIsRemembered() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			OptionsWindow.showOptions();
			OptionsWindow options = OptionsWindow.instance;
			options.tree.setSelectionRow(5);
			assertSame(options.logPanel, options.editor.current);
			options.tree.setSelectionPath(new TreePath(options.helpNode.getPath()));
			assertSame(options.helpPanel, options.editor.current);
			options.setVisible(false);
			OptionsWindow.showOptions();
			assertSame(options.helpNode, options.tree.getSelectedNode());
			options.setVisible(false);
		});
	}

	@Test
	void mainWindowBoundsAreSavedAndRestored() throws Exception {
		MainWindow[] window = new MainWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			window[0] = new MainWindow();
			window[0].setVisible(true);
		});
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> window[0].setBounds(40, 50, 700, 500));
		Waits.until(() -> new Rectangle(40, 50, 700, 500).equals(window[0].getBounds()));
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(new Rectangle(40, 50, 700, 500), new MainWindow().getBounds());
			window[0].dispose();
		});
	}
}
