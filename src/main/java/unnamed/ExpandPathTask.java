package unnamed;

class ExpandPathTask implements Runnable
{
	final TreeHolder owner;
	
	ExpandPathTask(TreeHolder value)
	{
		this.owner = value;
	}
	
	@Override
	public void run()
	{
		owner.tree.expandPath(owner.path);
	}
}
