package unnamed;

/**
 * A tree node of the library: the root, a folder or a session record.
 */
public class TypedTreeNode extends LoadableTreeNode {

	public enum Type {
		root, folder, leaf
	}

	final Type type;

	public TypedTreeNode(Object userObject, Type type) {
		super(userObject);
		this.type = type;
		setAllowsChildren(type != Type.leaf);
	}

	public Type getType() {
		return type;
	}

	public String getName() {
		return String.valueOf(getUserObject());
	}
}
