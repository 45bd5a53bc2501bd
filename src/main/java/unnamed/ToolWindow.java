package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A small window with a text and its one action: Run does it, Close hides
 * the window.
 */
public class ToolWindow extends JFrame {

	final Runnable action;

	public ToolWindow(String title, String text, Runnable action) {
		super(title);
		this.action = action;
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		add(new JScrollPane(area), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton run = new JButton("Run");
		run.addActionListener(new RunActionListener(this));
		buttons.add(run);
		JButton close = new JButton("Close");
		close.addActionListener(new CloseWindowListener(this));
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		setSize(420, 220);
	}

	public void run() {
		action.run();
	}
}
