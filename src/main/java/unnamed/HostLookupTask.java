/*
 * Resolves the host string with InetAddress.getByName, stores the numeric address on the owner's
 * host model, then stores Dns.formatHost of that address as the host name.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

class HostLookupTask implements Runnable
{
	final HostSection owner;
	final String host;
	
	HostLookupTask(HostSection owner, String host)
	{
		this.owner = owner;
		this.host = host;
	}
	
	@Override
	public void run()
	{
		try
		{
			final InetAddress address = InetAddress.getByName(host);
			owner.hostModel.setHostAddress(address.getHostAddress());
			final String hostString = Dns.formatHost(address.getHostAddress());
			owner.hostModel.setHostName(hostString);
		}
		catch (UnknownHostException e)
		{
			// When the host cannot be resolved, neither model field is changed.
			e.printStackTrace();
			return;
		}
	}
}
