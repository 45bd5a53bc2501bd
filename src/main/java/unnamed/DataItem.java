package unnamed;

/**
 * A cell value of a grid table.
 */
public class DataItem {

	final String text;

	public DataItem(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
