package unnamed;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * The main window's line that shows the proxy's last message.
 */
class ProxyStatusLabel extends JLabel implements ProxyStatus.Listener, Runnable {

	volatile String message;

	@Override
	public void onMessage(String message) {
		this.message = message;
		SwingUtilities.invokeLater(this);
	}

	@Override
	public void run() {
		setText(message);
	}
}
