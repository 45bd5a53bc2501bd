package unnamed;

class RefreshTask4 implements Runnable
{
	final DirectoryView owner;
	
	RefreshTask4(DirectoryView value)
	{
		this.owner = value;
	}
	
	public void run()
	{
		owner.refresh();
	}
}
