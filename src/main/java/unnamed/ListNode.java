/*
 * A resource that ties a BitStream to an XWindow inside a singly linked chain, whose head is the
 * ListHead registered under the window's key with ShapeExtension.headType.
 */
package unnamed;

import java.io.IOException;

class ListNode extends Resource
{
    BitStream target;
    XWindow owner;
    ListNode next;
    final ShapeExtension parent;

    ListNode(ShapeExtension extension, int key, int type, BitStream stream, XWindow window)
    {
        super(key, type);
        this.target = stream;
        this.owner = window;
        this.next = null;
        this.parent = extension;
    }

    @Override
    void dispose() throws IOException
    {
        // Finds the owning list by the window's key; if none is registered, or this node isn't in
        // it, disposal changes nothing.
        ListHead list = (ListHead)find(this.owner.key, ShapeExtension.headType);
        if(list != null)
        {
            ListNode previous = null;
            ListNode current = list.head;
            while(current != null && current != this)
            {
                previous = current;
                current = current.next;
            }
            if(current == null)
                return;
            // Unlinking at the front moves the ListHead's head instead of a predecessor's next.
            if(previous != null)
                previous.next = this.next;
            else
                list.head = this.next;
            return;
        }
    }

}
