package unnamed;

import java.util.Vector;

/**
 * A channel that accepts data and holds pending packets.
 * 
 */
public interface Channel {

    /** Channel state: idle. */
    public static final int STATE_IDLE = 0;

    /** Channel state: active. */
    public static final int STATE_ACTIVE = 1;

    /** Channel state: closed. */
    public static final int STATE_CLOSED = 2;

    /**
     * Get the name of this channel.
     * 
     * @return Channel name.
     */
    public String getName();

    /**
     * Get the status of this channel.
     * 
     * @see unnamed.Channel#STATE_IDLE
     * @see unnamed.Channel#STATE_ACTIVE
     * @see unnamed.Channel#STATE_CLOSED
     * 
     * @return Channel status.
     */
    public int getStatus();

    /**
     * Pass data to this channel.
     * 
     * @param data
     *            Byte sequence.
     * @return Result of handling the data.
     */
    public boolean verify(byte[] data);

    /**
     * Pass data to this channel.
     * 
     * @param data
     *            Byte sequence.
     * @return Result of handling the data.
     */
    public boolean encode(byte[] data);

    /**
     * Clear all underlying packet buffers.
     */
    public void clear();

    /**
     * Return all pending packets on this channel.
     * 
     * @return Vector of pending packets.
     */
    public Vector getMessages();

    /**
     * Open this channel.
     */
    default void connect() throws ConnectionException {
    }

}
