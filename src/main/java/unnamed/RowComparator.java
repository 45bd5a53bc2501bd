/*
 * Orders tree nodes by the display row the view reports for each, so earlier rows sort first; for
 * example, rows 3 and 7 compare as -1.
 */
package unnamed;

import java.util.Comparator;

class RowComparator implements Comparator {

	final SearchTree view;

	RowComparator(SearchTree view) {
		this.view = view;
	}

	@Override
	public int compare(Object o1, Object o2) {
		int a = this.view.rowOf(o1);
		int b = this.view.rowOf(o2);
		if (a > b) {
			return 1;
		}
		if (a < b) {
			return -1;
		}
		return 0;
	}

}
