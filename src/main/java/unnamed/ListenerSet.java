/*
 * Keeps, for each BitStream, a set of XWindow regions built from incoming requests. routeEvent
 * reads a window id from the stream: mode 0 adds the region and mode 1 removes it, and the set is
 * created on first use. An unknown id, or any other mode, is recorded in pendingTarget and phase
 * instead. removeFromAll drops a region from every stream's set, and cleanup moves each listed
 * region under its nearest ancestor outside the stream before discarding the set.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

final class ListenerSet
{
    private static final int STATE_IDLE = 0;
    private static final int STATE_BUSY = 1;

    private Vector listeners = new Vector();

    private ListenerSet()
    {
    }

    static void routeEvent(BitStream stream) throws IOException
    {
        int id = stream.reader.readInt();
        stream.stackDepth -= 2;
        XWindow region = stream.findRegion(id);
        // Unknown window: the id goes into pendingTarget with phase 3, and no set is touched.
        if(region == null)
        {
            stream.pendingTarget = id;
            stream.phase = 3;
            return;
        }
        switch(stream.mode)
        {
        // Modes other than 0 and 1 store the mode itself in pendingTarget, with phase 2.
        default:
            stream.pendingTarget = stream.mode;
            stream.phase = 2;
            break;

        case 0:
        case 1:
            if(stream.listenerSet == null)
                stream.listenerSet = new ListenerSet();
            stream.listenerSet.updateListener(region, stream.mode);
            break;
        }
    }

    /**
     * State 0 appends the region, so adding it twice keeps two entries; any other state removes
     * only the first matching entry.
     */
    void updateListener(XWindow region, int state)
    {
        if(state == STATE_IDLE)
            this.listeners.addElement(region);
        else
            this.listeners.removeElement(region);
    }

    /**
     * Leaves the set unusable because listeners becomes null; cleanup drops the stream's reference
     * right after.
     */
    void clear() throws IOException
    {
        this.listeners.removeAllElements();
        this.listeners = null;
    }

    /**
     * Checks the first typeCount slots of BitStream.types, skipping empty slots and streams that
     * have no set.
     */
    static void removeFromAll(XWindow region)
    {
        for(int i = 0; i < BitStream.typeCount; i++)
        {
            BitStream stream = BitStream.types[i];
            if(stream != null && stream.listenerSet != null)
                stream.listenerSet.updateListener(region, STATE_BUSY);
        }
    }

    static void cleanup(BitStream stream) throws IOException
    {
        if(stream.listenerSet == null)
            return;
        Enumeration enumeration = stream.listenerSet.listeners.elements();
        while(enumeration.hasMoreElements())
        {
            XWindow region = (XWindow)enumeration.nextElement();
            XWindow ancestor = region.chain;
            // skip ancestors that belong to the same stream
            while(ancestor != null && BitStream.types[(ancestor.key & 0x1fc00000) >> 22] == stream)
                ancestor = ancestor.chain;
            // Reparents only when the direct parent belongs to this stream. The new position is
            // relative to the ancestor; for example x 50, offset 2 and ancestor x 10 give 38.
            if(ancestor != null && ancestor != region.chain)
            {
                // Failures in reparent and removeFrom are ignored, so the remaining regions are
                // still processed.
                try
                {
                    region.reparent(ancestor, region.x - region.offset - ancestor.x, region.y - region.offset - ancestor.y, stream);
                }
                catch(Exception exception) { }
                // A region with no clip that is hidden has bit 0x80000 cleared, since -524289 is
                // ~0x80000.
                if(!region.hasClip())
                    if(region.isHidden())
                        region.flags &= -524289;
                try
                {
                    region.removeFrom(stream);
                }
                catch(Exception exception2) { }
            }
        }
        stream.listenerSet.clear();
        stream.listenerSet = null;
    }

}
