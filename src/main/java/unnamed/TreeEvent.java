package unnamed;

/**
 * A folder of the remote tree was loaded (SELECTED) or opened (ACTIVATED).
 */
public class TreeEvent {

	public static final int SELECTED = 1;

	public static final int ACTIVATED = 2;

	final int kind;

	final FolderNode node;

	boolean consumed;

	public TreeEvent(int kind, FolderNode node) {
		this.kind = kind;
		this.node = node;
	}

	public int getKind() {
		return kind;
	}

	public FolderNode getNode() {
		return node;
	}

	public void consume() {
		consumed = true;
	}
}
