package unnamed;

import java.util.Vector;

/**
 * Channel wrapper that buffers packets in front of a delegate channel.
 * 
 */
public class BufferedChannel implements Channel {

    /** Delegate channel. */
    private Channel delegate;

    /**
     * Message buffer.
     * 
     * @see unnamed.Channel#getMessages
     */
    private Vector pending = new Vector();

    /**
     * If true, packets are always buffered instead of being passed to the
     * delegate.
     */
    private boolean bypass = false;

    /**
     * Create a new BufferedChannel.
     * 
     * @param channel
     *            Delegate channel.
     */
    BufferedChannel(Channel channel) {
        this(channel, false);
    }

    /**
     * Create a new BufferedChannel.
     * 
     * @param channel
     *            Delegate channel.
     */
    BufferedChannel(Channel channel, boolean bypass) {
        this.delegate = channel;
        this.bypass = bypass;
    }

    /**
     * @see unnamed.Channel#getName
     */
    @Override
    public String getName() {
        return delegate.getName();
    }

    /**
     * @see unnamed.Channel#getStatus
     */
    @Override
    public int getStatus() {
        return delegate.getStatus();
    }

    /**
     * @see unnamed.Channel#verify(byte[])
     */
    @Override
    public boolean verify(byte[] data) {
        return delegate.verify(data);
    }

    /**
     * @see unnamed.Channel#encode(byte[])
     */
    @Override
    public boolean encode(byte[] data) {
        return delegate.encode(data);
    }

    /**
     * @see unnamed.Channel#clear
     */
    @Override
    public void clear() {
        pending.removeAllElements();
        delegate.clear();
    }

    /**
     * @see unnamed.Channel#getMessages
     */
    @Override
    public Vector getMessages() {
        String a[] = ArrayGuard.getFlags();
        Vector v = new Vector();
        for (int i = 0; i < pending.size(); ++i) {
            v.addElement(pending.elementAt(i));
            if (a != null) {
                break;
            }
        }
        Vector msgs = delegate.getMessages();
        for (int i = 0; i < msgs.size(); ++i) {
            v.addElement(msgs.elementAt(i));
            if (a != null) {
                break;
            }
        }
        return v;
    }

    /**
     * Dispatch a packet to this message channel.
     * 
     * @param pkt
     *            Packet to flush.
     */
    void dispatch(KeyIdentity pkt) {
        String a[] = ArrayGuard.getFlags();
        if (!bypass && !pkt.isReady() && pkt instanceof CipherSession) {
            CipherSession sess = (CipherSession) pkt;
            try {
                delegate.verify(sess.getState().getOutput());
                return;
            } catch (ProtocolException e) {
                if (a != null) {
                    return;
                }
            }
        }
        pending.addElement(pkt);
    }

    /**
     * Flush pending packets (and clear buffer).
     */
    void flushPending() {
        String a[] = ArrayGuard.getFlags();
        if (pending.size() > 0) {
            Object pool[] = pending.toArray();
            for (int i = 0; i < pool.length; ++i) {
                KeyIdentity p = (KeyIdentity) pool[i];
                pending.removeElement(p);
                dispatch(p);
                if (a != null) {
                    return;
                }
            }
        }
    }
}
