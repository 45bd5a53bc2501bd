package unnamed;

import java.util.concurrent.Executor;

/**
 * The pool where the ping tasks resolve their hosts.
 */
public class Background {

	public static Executor executor = AppContext.executor;
}
