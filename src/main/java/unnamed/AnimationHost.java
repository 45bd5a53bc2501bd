package unnamed;

/**
 * The hover highlight of the completion button.
 */
public class AnimationHost {

	final WordCompletionPopup popup;

	public AnimationHost(WordCompletionPopup popup) {
		this.popup = popup;
	}

	public void highlight(boolean on) {
		popup.button.setContentAreaFilled(!on);
		popup.button.setBorderPainted(true);
	}
}
