package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {
	final AboutDialog frame;

	NoOpActionListener(AboutDialog frame) {
		this.frame = frame;
	}
	
	public void actionPerformed(ActionEvent e) {
	}
}
