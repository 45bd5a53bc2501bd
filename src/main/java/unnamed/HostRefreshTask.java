package unnamed;

class HostRefreshTask implements Runnable
{
	final HostSection owner;
	
	HostRefreshTask(HostSection value)
	{
		this.owner = value;
	}
	
	public void run()
	{
		owner.refresh();
	}
}
