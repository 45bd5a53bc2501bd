package unnamed;

import java.io.IOException;

class ListHead extends ImageRegistry
{
    ListNode head;
    final Registry owner;

    ListHead(Registry registry, int key, int type)
    {
        super(key, type);
        this.head = null;
        this.owner = registry;
    }

    @Override
    void dispose() throws IOException
    {
        ListNode node = this.head;
        while(node != null)
        {
            ListNode next = node.next;
            ImageRegistry.remove(node.key, Registry.nodeType);
            node = next;
        }
        this.head = null;
        return;
    }

}
