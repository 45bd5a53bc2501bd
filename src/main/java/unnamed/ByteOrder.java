package unnamed;

/**
 * Which byte of a number comes first.
 */
public enum ByteOrder {
	Little, Big
}
