/*
 * Runnable queued by MenuRefreshListener that calls refresh on the view reached through the
 * listener's menu.
 */
package unnamed;

class MenuRefreshTask implements Runnable {

	final MenuRefreshListener listener;

	MenuRefreshTask(MenuRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.menu.view.refresh();
	}

}
