package unnamed;

class HostRefreshTask implements Runnable
{
	final HostSection owner;
	
	HostRefreshTask(HostSection owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		owner.refresh();
	}
}
