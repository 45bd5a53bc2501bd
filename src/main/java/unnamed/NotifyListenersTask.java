/*
 * Runs on its own to hand one tree event to the tree's registered listeners, in the order the
 * listener collection iterates.
 */
package unnamed;

import java.util.Iterator;

class NotifyListenersTask implements Runnable
{
	final TreeEvent event;
	final ExpandableTree tree;
	
	NotifyListenersTask(ExpandableTree tree, TreeEvent event)
	{
		this.tree = tree;
		this.event = event;
	}
	
	@Override
	public void run()
	{
		int flag = ExpandableTree.getEnterFlag();
		Iterator iterator = tree.listeners.iterator();
		while (iterator.hasNext())
		{
			((TreeEventListener)iterator.next()).onEvent(event);
			// If getEnterFlag returned 0 the loop ends after the first listener; any other value
			// lets every listener receive the event.
			if (flag == 0)
				break;
		}
	}
}
