package unnamed;

/**
 * After a drag the header shows its hover state again.
 */
class DragEndTask implements Runnable {

	final ItemPanel panel;

	DragEndTask(ItemPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		ItemPanel.triggerHoverUpdate(panel);
	}
}
