package unnamed;

/**
 * Where the proxy reports how its tunnel connections went.
 */
public class ProxyStatus {

	public interface Listener {
		void onMessage(String message);
	}

	public static Listener listener;
}
