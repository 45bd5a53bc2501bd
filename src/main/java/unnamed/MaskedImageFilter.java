package unnamed;

import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;

final class MaskedImageFilter extends RGBImageFilter {
  MaskedImageFilter(int x0, int y0, Pixmap source) {
    this.offsetX = x0;
    this.offsetY = y0;
    this.width = source.width;
    this.height = source.height;
    this.mask = new byte[source.width * source.height];
    if (source.pixelBytes == null) {
      int[] pixels = new int[source.width * source.height];
      PixelGrabber grabber = new PixelGrabber(source.image, 0, 0, source.width, source.height, pixels, 0, source.width);
      try {
        grabber.grabPixels();
      } catch (InterruptedException e) {
        return;
      } 
      // 0x80 is ImageObserver.ABORT
      if ((grabber.getStatus() & 0x80) != 0) {
        System.err.println(errorMessage);
        return;
      } 
      for (int row = 0; row < source.height; row++) {
        for (int col = 0; col < source.width; col++) {
          if (pixels[row * source.width + col] == -16777216) {
            this.mask[row * source.width + col] = 0;
          } else {
            this.mask[row * source.width + col] = 1;
          } 
        } 
      } 
      return;
    } 
    for (int row = 0; row < source.height; row++) {
      for (int col = 0; col < source.width; col++) {
        if (source.pixelBytes[row * source.width + col] == 0) {
          this.mask[row * source.width + col] = 0;
        } else {
          this.mask[row * source.width + col] = 1;
        } 
      } 
    } 
  }
  
  @Override
  public int filterRGB(int x, int y, int rgb) {
    if (this.offsetX <= x && x < this.offsetX + this.width && this.offsetY <= y && y < this.offsetY + this.height && this.mask[(y - this.offsetY) * this.width + x - this.offsetX] == 0)
      return 16777215; 
    return rgb;
  }
  
  int width;
  
  int height;
  
  byte[] mask;
  
  int offsetX;
  
  int offsetY;
  
  private static final String errorMessage;

  static {
    char[] chars = "6}\u0011^\u0014\u001ah&zX^]\u000fl91\u001f\\U\u0015)3p\u0011BQ\u0013".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 7) {
        case 0:
          key = 12;
          break;
        case 1:
          key = 72;
          break;
        case 2:
          key = 33;
          break;
        case 3:
          key = 119;
          break;
        case 4:
          key = 109;
          break;
        case 5:
          key = 46;
          break;
        default:
          key = 80;
          break;
      }
      chars[i] = (char) (chars[i] ^ (89 ^ key));
    }
    errorMessage = new String(chars).intern();
  }
}
