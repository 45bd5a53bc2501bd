/*
 * When run, expands the holder's stored path in the holder's tree.
 */
package unnamed;

class ExpandPathTask implements Runnable
{
	final TreeHolder owner;
	
	ExpandPathTask(TreeHolder owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		owner.tree.expandPath(owner.path);
	}
}
