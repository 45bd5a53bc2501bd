package unnamed;

import java.awt.event.KeyEvent;

/**
 * The recent paths offered under the path field of a remote browser;
 * choosing one goes there.
 */
public class PathCompletion extends SuggestionPopup {

	final BrowserPanel panel;

	public PathCompletion(BrowserPanel panel, PromptTextField pathField) {
		super(pathField, false, false, true, false);
		this.panel = panel;
		setReverseOrder(true);
		setAlignRight(false);
		setFocusableWindowState(false);
	}

	@Override
	public boolean isSelectable(TreeItem item) {
		return true;
	}

	@Override
	protected HistoryList getModel() {
		HistoryList model = new HistoryList();
		model.setItems(AppContext.getInstance().getSettings().getRecentItems());
		return model;
	}

	@Override
	protected void onQueryChanged(String query) {
		refreshList();
	}

	@Override
	protected void onItemChosen(TreeItem item) {
		dismiss();
		panel.navigate("file".equals(item.getType()) ? ComponentFactory.getParentPath(item.getName()) : item.getName(), true, false);
	}

	@Override
	protected void recordSelection(TreeItem item, int index) {
		AppContext.getInstance().save();
	}

	@Override
	protected void handleKey(KeyEvent e) {
	}

	@Override
	protected String getSearchText() {
		return anchorField.getText().trim();
	}

	@Override
	public void onItemHidden(TreeItem item, int index) {
	}

	public void refresh() {
		refreshList();
	}

	public void stop() {
		removeListeners();
		dispose();
	}
}
