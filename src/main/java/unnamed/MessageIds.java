package unnamed;

/**
 * The type field of the reliable-UDP packets.
 */
public class MessageIds {

	public static final short ACK = 1;

	public static final short STATS = 2;

	public static final short ENCRYPTED_DATA = 3;
}
