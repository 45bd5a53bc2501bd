package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MainWindowTest {

	@Test
	void startShowsTheMainWindowWithAnEmptyTab() throws Exception {
		MainWindow.main(new String[0]);
		SwingUtilities.invokeAndWait(new Thread());
		MainWindow window = null;
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof MainWindow && frame.isVisible()) {
				window = (MainWindow) frame;
			}
		}
		assertTrue(window != null);
		assertTrue(window.tabs.sessionTabs.get(0).getCurrentView() instanceof EmptyView);
		assertTrue(new File(Paths.dataDir).isDirectory());
	}

	@Test
	void settingsAreReadBackAfterARestart() {
		AppContext.getInstance().getSettings().setSortType(AppSettings.SORT_FOURTH);
		AppContext.getInstance().save();
		assertEquals(AppSettings.SORT_FOURTH, new AppContext().getSettings().getSortType());
	}
}
