package unnamed;

class DirectoryRefreshTask implements Runnable
{
	final DirectoryView owner;
	
	DirectoryRefreshTask(DirectoryView value)
	{
		this.owner = value;
	}
	
	public void run()
	{
		owner.refresh();
	}
}
