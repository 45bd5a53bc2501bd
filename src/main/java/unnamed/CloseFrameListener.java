package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseFrameListener implements ActionListener {
	final AboutDialog frame;
	
	CloseFrameListener(AboutDialog frame) {
		this.frame = frame;
	}
	
	public void actionPerformed(ActionEvent e) {
		frame.setVisible(false);
	}
}
