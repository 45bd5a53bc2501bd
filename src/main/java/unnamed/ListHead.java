/*
 * A resource holding the head of a ListNode chain for a ShapeExtension; disposing it removes each
 * chained node from the registry under ShapeExtension.nodeType and empties the list.
 */
package unnamed;

import java.io.IOException;

class ListHead extends Resource
{
    ListNode head;
    final ShapeExtension owner;

    ListHead(ShapeExtension extension, int key, int type)
    {
        super(key, type);
        this.head = null;
        this.owner = extension;
    }

    @Override
    void dispose() throws IOException
    {
        ListNode node = this.head;
        while(node != null)
        {
            ListNode next = node.next;
            Resource.remove(node.key, ShapeExtension.nodeType);
            node = next;
        }
        this.head = null;
        return;
    }

}
