package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.net.URL;

final class ImageLoader {
	static Screens source;
	static String resourcePath;
	static Image image;
	static int offsetX, offsetY, imageWidth, imageHeight;

	static {
		resourcePath = decode("V\u000f*$-Pg]");
		image = null;
	}

	// XOR cipher over the obfuscated resource path
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		do {
			int key;
			switch (i % 7) {
				case 0:
					key = 125;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 10;
					break;
				case 3:
					key = 12;
					break;
				case 4:
					key = 68;
					break;
				case 5:
					key = 125;
					break;
				default:
					key = 80;
					break;
			}
			chars[i] = (char) (chars[i] ^ (71 ^ key));
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

    static void setSource(Screens[] source) {
    	ImageLoader.source = source[0];
    }

    static void setImage(Image img) {
    	image = img;
    	imageWidth = 90;
    	imageHeight = 30;
    }

    static boolean loadResource(String path) {
    	if (path == null)
    		return false;
    	if (image == null || !resourcePath.equals(path)) {
	    	resourcePath = path;
	    	if (image != null)
	    		image.flush();
			try {
				URL url = ImageLoader.class.getResource(resourcePath);
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				setImage(toolkit.createImage((ImageProducer)url.getContent()));
			} catch (Exception ex) {
				image = null;
			}
    	}
    	return image != null;
    }

    static boolean reload() {
    	return loadResource(resourcePath);
    }

    static void refresh() {
    	String path = Config.getPath();
		if (image == null) {
			ensureLoaded();
			if (path == null)
				return;
		}
    	releaseImage();
    }

	static void ensureLoaded() {
		if (image == null)
			reload();
	}

	static void releaseImage() {
		if (image != null) {
			Image img = image;
			image = null;
			img.flush();
		}
	}
}
