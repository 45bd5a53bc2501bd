package unnamed;

import org.common.AppException;

/**
 * The columns of the file views.
 */
public class ColumnDefinitions {

	static final AppException[] cache = new AppException[0];

	public static AppException[] getCache() {
		return cache;
	}
}
