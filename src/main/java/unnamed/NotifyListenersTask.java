package unnamed;

import java.util.Iterator;

class NotifyListenersTask implements Runnable
{
	final TreeEvent event;
	final ExpandableTree tree;
	
	NotifyListenersTask(ExpandableTree value, TreeEvent value2)
	{
		this.tree = value;
		this.event = value2;
	}
	
	@Override
	public void run()
	{
		int flag = ExpandableTree.getEnterFlag();
		Iterator iterator = tree.listeners.iterator();
		while (iterator.hasNext())
		{
			((TreeEventListener)iterator.next()).onEvent(event);
			if (flag == 0)
				break;
		}
	}
}
