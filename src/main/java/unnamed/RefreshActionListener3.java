package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener3 implements ActionListener {
  final BrowserPanel2 panel;

  RefreshActionListener3(BrowserPanel2 panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    AppContext.executor.execute(new RefreshTask5(this));
  }
}
