package unnamed;

/**
 * Stands in for the missing X11 server core: a grab's button or key, with the values excepted from "any".
 */
class GrabDetail {

	int value;

	int[] ref;

	boolean covers(GrabDetail other, int any) {
		if (value == other.value) {
			return true;
		}
		if (value != any) {
			return false;
		}
		for (int excepted : ref == null ? new int[0] : ref) {
			if (excepted == other.value) {
				return false;
			}
		}
		return true;
	}
}
