package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TimedInputStream extends FilterInputStream {

  public TimedInputStream(final InputStream inputStream) {
    super(inputStream);
  }

  private boolean cancelled = false;

  long lastTime = 0L;

  int count = 0;

  public int readTimed(final long timeout) throws IOException {
    if (this.cancelled) {
      return 24;
    }
    final long time = System.currentTimeMillis();
    final int result = read();
    final long delay = System.currentTimeMillis() - time;
    // report reads that took noticeably long
    if (delay > 600L) {
      Logger.log(TimedInputStream.tag + delay);
    }
    return result;
  }

  public void cancel() {
    this.cancelled = true;
  }

  private static final String tag;

  static {
    char[] chars = "PD\"]S:6OD,L\u0007t\u007f".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 7) {
        case 0:
          key = 88;
          break;
        case 1:
          key = 91;
          break;
        case 2:
          key = 57;
          break;
        case 3:
          key = 67;
          break;
        case 4:
          key = 9;
          break;
        case 5:
          key = 52;
          break;
        default:
          key = 37;
          break;
      }
      chars[i] = (char) (chars[i] ^ (122 ^ key));
    }
    tag = new String(chars).intern();
  }
}
