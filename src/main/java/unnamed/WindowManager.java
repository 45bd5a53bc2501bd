package unnamed;

import java.util.HashMap;

import javax.swing.JFrame;

/**
 * The open editor windows, by the key of the record they edit.
 */
public class WindowManager {

	final HashMap<Long, JFrame> frames = new HashMap<Long, JFrame>();

	public synchronized JFrame findFrame(long key) {
		return frames.get(key);
	}

	public synchronized void register(long key, JFrame frame) {
		frames.put(key, frame);
	}

	public synchronized void unregister(long key, JFrame frame) {
		frames.remove(key, frame);
	}
}
