package unnamed;

/**
 * Shows the header's hover state once the mouse has settled.
 */
class HoverRefreshTask implements Runnable {

	final ItemPanel panel;

	HoverRefreshTask(ItemPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		ItemPanel.triggerHoverUpdate(panel);
	}
}
