/*
 * Models a rectangular node on a layer, owned by an XWindow and chained through next into that
 * window's node list. The node's type lives in bits 22 to 28 of typeBits and selects a BitStream
 * from BitStream.types. register accepts a node only if it doesn't conflict with a differently
 * typed node already listed, then links it at the front of the owner's list. resolveConflicts
 * removes same-typed nodes that this node overlaps. push and flushPending move the static
 * XWindow.topNode marker, transferring between the previous top owner, or the root window, and the
 * new one.
 */
package unnamed;

import java.io.IOException;

final class LayoutNode extends Resource
{
    /**
     * Bit values for flags; configure and create set only the first three.
     */
    static final int FLAG_FOCUSABLE = 1;
    static final int FLAG_ENABLED = 2;
    static final int FLAG_SELECTED = 4;
    static final int FLAG_HOVERED = 8;
    static final int FLAG_PRESSED = 16;

    private static final int DEFAULT_FLAG = 1;

    /**
     * Set by the constructor; deactivate clears it together with flags and order.
     */
    private boolean active;
    LayoutNode next;
    int layer;
    int typeBits;
    int order;
    int flags;
    XWindow owner;
    XWindow target;
    /**
     * Horizontal and vertical extents, each tested with GrabDetail.covers against the matching
     * axis.
     */
    GrabDetail boundsX;
    GrabDetail boundsY;

    LayoutNode(int key)
    {
        super(key, 536870921);
        this.active = false;
        this.boundsX = new GrabDetail();
        this.boundsY = new GrabDetail();
        this.activate();
    }

    boolean isActive()
    {
        return this.active;
    }

    void activate()
    {
        this.active = true;
    }

    void deactivate()
    {
        this.active = false;
        this.flags = 0;
        this.order = 0;
    }

    /**
     * Compares the masked type bits without shifting them, so typeCode must keep the type in bits
     * 22 to 28.
     */
    boolean matchesType(BitStream stream)
    {
        return (this.typeBits & 0x1fc00000) == stream.typeCode;
    }

    /**
     * flags is rebuilt from zero, and each nonzero argument sets its bit; for example focusable
     * and selected alone give 1 | 4 = 5.
     */
    void configure(int typeBits, XWindow owner, int focusable, int order, int enabled, int selected, XWindow target)
    {
        this.typeBits = typeBits;
        this.owner = owner;
        this.flags = 0;
        this.flags |= focusable != 0 ? 1 : 0;
        this.order = order;
        this.flags |= enabled != 0 ? 2 : 0;
        this.flags |= selected != 0 ? 4 : 0;
        this.target = target;
    }

    /**
     * Example: typeBits 0x00C00005 masks to 0x00C00000, which shifts right by 22 to index 3.
     */
    BitStream getType()
    {
        // bits 22 to 28 of the type bits index the stream table
        return BitStream.types[(this.typeBits & 0x1fc00000) >> 22];
    }

    /**
     * Takes the key from Resource.newKey(stream) and reuses it as typeBits, so the type follows
     * from the key. Flags are OR-ed onto the zero left by the constructor, and both bounds get
     * their values with no reference.
     */
    static LayoutNode create(BitStream stream, XWindow owner, int order, int focusable, int enabled, int selected, int xValue, int layer, int yValue, XWindow target)
    {
        LayoutNode node = new LayoutNode(Resource.newKey(stream));
        node.typeBits = node.key;
        node.owner = owner;
        node.order = order;
        node.flags |= focusable != 0 ? 1 : 0;
        node.flags |= enabled != 0 ? 2 : 0;
        node.flags |= selected != 0 ? 4 : 0;
        node.boundsX.value = xValue;
        node.boundsX.ref = null;
        node.layer = layer;
        node.boundsY.value = yValue;
        node.boundsY.ref = null;
        node.target = target;
        return node;
    }

    void clearHook()
    {
    }

    /**
     * True only when this node's X extent covers the other's and its Y extent also covers the
     * other's.
     */
    boolean overlaps(LayoutNode other)
    {
        if(!this.boundsX.covers(other.boundsX, XWindow.axisX))
            return false;
        if(this.boundsY.covers(other.boundsY, XWindow.axisY))
            return true;
        return false;
    }

    /**
     * A symmetric test that is always false across layers. Two nodes conflict when either covers
     * the other on both axes, or when each covers the other on one axis, in either pairing.
     */
    boolean conflictsWith(LayoutNode other)
    {
        if(this.layer != other.layer)
            return false;
        if(this.overlaps(other) || other.overlaps(this))
            return true;
        if(other.boundsY.covers(this.boundsY, XWindow.axisY))
        {
            if(this.boundsX.covers(other.boundsX, XWindow.axisX))
                return true;
        }
        if(this.boundsY.covers(other.boundsY, XWindow.axisY))
        {
            if(other.boundsX.covers(this.boundsX, XWindow.axisX))
                return true;
        }
        return false;
    }

    /**
     * Rejects the node if it conflicts with any listed node of a different type; same-typed
     * conflicts pass here. On rejection clearHook runs and 0 is returned. On success the owner is
     * marked dirty, the node is linked at the front and registered, and 1 is returned.
     */
    int register()
    {
        LayoutNode node = this.owner.topNodeFor();
        for(; node != null; node = node.next)
            if(this.conflictsWith(node) && (this.typeBits & 0x1fc00000) != (node.typeBits & 0x1fc00000))
            {
                this.clearHook();
                return 0;
            }
        this.owner.markDirty();
        this.next = this.owner.info.firstNode;
        this.owner.info.firstNode = this;
        Resource.add(this);
        return 1;
    }

    /**
     * Requires XWindow.topNode to be set: transfers from its owner back to the root window, then
     * clears the marker.
     */
    static void flushPending() throws IOException
    {
        XWindow.transfer(XWindow.topNode.owner, XWindow.rootState.root, 1);
        XWindow.topNode = null;
    }

    /**
     * Transfers from the current top node's owner, or from the root window when there is none, to
     * this node's owner, and then becomes the top node.
     */
    void push(int code, boolean flag) throws IOException
    {
        XWindow current = XWindow.topNode != null ? XWindow.topNode.owner : XWindow.rootState.root;
        XWindow from = current;
        XWindow.transfer(from, this.owner, 1);
        XWindow.topNode = this;
    }

    /**
     * Counts the owner's list only to size the array, and returns true at once when the list is
     * empty.
     */
    boolean resolveConflicts()
    {
        int count = 0;
        LayoutNode node = this.owner.topNodeFor();
        for(; node != null; node = node.next)
            count++;
        if(count == 0)
            return true;
        LayoutNode conflicts[] = new LayoutNode[count];
        int found = 0;
        int spareIndex = 0;
        int spareCount = 0;
        boolean resolved = true;
        LayoutNode other = this.owner.topNodeFor();
        // Collects same-typed nodes that conflict with this one and that it overlaps; the removal
        // happens only after the walk has finished.
        for(; other != null && resolved; other = other.next)
        {
            if(((other.typeBits & 0x1fc00000) == (this.typeBits & 0x1fc00000)) && other.conflictsWith(this) && this.overlaps(other))
                conflicts[found++] = other;
        }
        if(!resolved)
            return resolved;
        // Each collected node is removed from the registry by its key, with type 0.
        for(int i = 0; i < found; i++)
            Resource.remove(conflicts[i].key, 0);
        return resolved;
    }

    @Override
    void dispose() throws IOException
    {
        LayoutNode previous = null;
        LayoutNode node = this.owner.topNodeFor();
        for(; node != null; node = node.next)
        {
            if(this == node)
            {
                if(previous != null)
                    previous.next = node.next;
                else
                {
                    this.owner.info.firstNode = node.next;
                    break;
                }
            }
            previous = node;
        }
    }

}
