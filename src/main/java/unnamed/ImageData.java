package unnamed;

/**
 * Stands in for the missing X11 server core: a client connection as the
 * drawing requests read it.
 */
class ImageData {

	StreamBuffer stream;

	int length;

	int data;

	byte[] bytes = new byte[1024];

	char[] chars = new char[1024];

	int[] xPoints = new int[2];

	int[] yPoints = new int[2];

	ImageData(StreamBuffer stream, int length, int data) {
		this.stream = stream;
		this.length = length;
		this.data = data;
	}
}
