package unnamed;

/**
 * Something that shows its progress again when told.
 */
public interface ProgressUpdater {

	void update();
}
