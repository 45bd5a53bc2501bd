package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Vector;

public class Util {

  private static final byte[] alphabet;

  private static byte base64Value(byte aByte) {
    if (aByte == '=') {
      return 0;
    }

    for (int i = 0; i < alphabet.length; i++) {
      if (aByte == alphabet[i]) {
        return (byte) i;
      }
    }

    return 0;
  }

  static byte[] base64Decode(byte[] encoded, int offset, int length) throws ProtocolException {
    try {
      byte[] decoded = new byte[length];
      int out = 0;

      for (int i = offset; i < offset + length; i += 4) {
        decoded[out] = (byte) ((base64Value(encoded[i]) << 2) | ((base64Value(encoded[i + 1]) & 0x30) >>> 4));

        if (encoded[i + 2] != '=') {
          decoded[out + 1] = (byte) (((base64Value(encoded[i + 1]) & 0x0F) << 4) |
              ((base64Value(encoded[i + 2]) & 0x3C) >>> 2));

          if (encoded[i + 3] != '=') {
            decoded[out + 2] = (byte) (((base64Value(encoded[i + 2]) & 0x03) << 6) | (base64Value(encoded[i + 3]) & 0x3F));
            out += 3;
          } else {
            out += 2;
            break;
          }
        } else {
          out += 1;
          break;
        }
      }

      byte[] result = new byte[out];
      System.arraycopy(decoded, 0, result, 0, out);
      return result;
    } catch (ArrayIndexOutOfBoundsException ex) {
      throw new ProtocolException(decryptString(-15340, 18876), ex);
    }
  }

  static byte[] base64Encode(byte[] data, int offset, int length) {
    byte[] encoded = new byte[(length + 2) / 3 * 4];
    int limit = offset + (length / 3) * 3;
    int out = 0;

    for (int i = offset; i < limit; i += 3) {
      encoded[out++] = alphabet[(data[i] >>> 2) & 0x3F];
      encoded[out++] = alphabet[((data[i] & 0x03) << 4) | (((data[i + 1]) >>> 4) & 0x0F)];
      encoded[out++] = alphabet[((data[i + 1] & 0x0F) << 2) | ((data[i + 2] >>> 6) & 0x03)];
      encoded[out++] = alphabet[data[i + 2] & 0x3F];
    }

    int remaining = offset + length - limit;
    if (remaining == 1) {
      encoded[out++] = alphabet[(data[limit] >>> 2) & 0x3F];
      encoded[out++] = alphabet[((data[limit] & 0x03) << 4) & 0x3F];
      encoded[out++] = '=';
      encoded[out++] = '=';
    } else if (remaining == 2) {
      encoded[out++] = alphabet[(data[limit] >>> 2) & 0x3F];
      encoded[out++] = alphabet[((data[limit] & 0x03) << 4) | ((data[limit + 1] >>> 4) & 0x0F)];
      encoded[out++] = alphabet[((data[limit + 1] & 0x0F) << 2) & 0x3F];
      encoded[out++] = '=';
    }

    byte[] result = new byte[out];
    System.arraycopy(encoded, 0, result, 0, out);
    return result;
  }

  static String[] split(String value, String sep) {
    if (value == null) {
      return null;
    }

    byte[] bValue = toBytes(value);
    // the separator is found in the bytes, one character a byte, so its index is a byte offset
    String byteText = new String(bValue, java.nio.charset.StandardCharsets.ISO_8859_1);

    int intStart, intEnd = 0;

    Vector<String> parts = new Vector<String>();

    do {
      intStart = intEnd;
      intEnd = byteText.indexOf(sep, intStart);

      if (intEnd < 0) {
        break;
      }

      parts.addElement(toDefaultStringRange(bValue, intStart, intEnd - intStart));
      intEnd++;
    } while (true);

    parts.addElement(toDefaultStringRange(bValue, intStart, bValue.length - intStart));

    String[] result = new String[parts.size()];

    for (int i = 0; i < result.length; i++) {
      result[i] = parts.elementAt(i);
    }

    return result;
  }

  static boolean matchPattern(byte[] target, byte[] pattern) {
    return matchAt(target, 0, pattern, 0);
  }

  private static boolean matchAt(byte[] target, int ti, byte[] pattern, int pi) {
    if (pattern.length > 0 && pattern[0] == '.') {
      if (target.length <= 0 || target[0] != '.') {
        return false;
      }

      if (target.length == 2 && target[1] == '*') {
        return true;
      }

      return matchWildcardAt(target, ti + 1, pattern, pi + 1);
    }

    return matchWildcardAt(target, ti, pattern, pi);
  }

  // s holds the wildcards ('*', '?', '\\' escape); p is the text matched against it.
  private static boolean matchWildcardAt(byte[] s, int si, byte[] p, int pi) {
    if (s.length == 0) {
      return false;
    }

    int sLen = s.length;
    int pLen = p.length;

    while (si < sLen && pi < pLen) {
      if (s[si] == '\\') {
        if (si + 1 == sLen) {
          return false;
        }

        si++;

        if (s[si] != p[pi]) {
          return false;
        }

        si += utf8SequenceLength(s[si]);
        pi += utf8SequenceLength(p[pi]);
        continue;
      }

      if (s[si] == '*') {
        for (; si < sLen && s[si] == '*'; si++) ;

        if (sLen == si) {
          return true;
        }

        if (s[si] == '?') {
          for (; pi < pLen; ) {
            if (matchWildcardAt(s, si, p, pi)) {
              return true;
            }

            pi += utf8SequenceLength(p[pi]);
          }

          return false;
        }

        if (s[si] == '\\') {
          if (si + 1 == sLen) {
            return false;
          }

          si++;

          for (byte c = s[si]; pi < pLen; ) {
            if (c == p[pi] && matchWildcardAt(s, si + utf8SequenceLength(c), p, pi + utf8SequenceLength(p[pi]))) {
              return true;
            }

            pi += utf8SequenceLength(p[pi]);
          }

          return false;
        }

        for (byte c = s[si]; pi < pLen; ) {
          if (c == p[pi] && matchWildcardAt(s, si, p, pi)) {
            return true;
          }

          pi += utf8SequenceLength(p[pi]);
        }

        return false;
      }

      if (s[si] == '?') {
        si++;
        pi += utf8SequenceLength(p[pi]);
        continue;
      } else {
        if (s[si] != p[pi]) {
          break;
        }

        si += utf8SequenceLength(s[si]);
        pi += utf8SequenceLength(p[pi]);
      }

      if (pi >= pLen) {
        if (si >= sLen) {
          return true;
        }

        if (s[si] == '*') {
          break;
        }
      }
    }

    if (si == sLen && pi == pLen) {
      return true;
    }

    if (pi < pLen || s[si] != '*') {
      return false;
    }

    boolean result = true;

    for (; si < sLen; ) {
      if (s[si++] != '*') {
        result = false;
        break;
      }
    }

    return result;
  }

  static String escape(String aStr) {
    byte[] cdata = toBytes(aStr);
    int count = 0;

    for (int i = 0; i < cdata.length; i++) {
      if (cdata[i] == '\\' || cdata[i] == '?' || cdata[i] == '*') {
        count++;
      }
    }

    if (count == 0) {
      return aStr;
    }

    byte[] escaped = new byte[cdata.length + count];
    int idx = 0;

    for (int i = 0; i < cdata.length; i++) {
      if (cdata[i] == '\\' || cdata[i] == '?' || cdata[i] == '*') {
        escaped[idx++] = '\\';
      }

      escaped[idx++] = cdata[i];
    }

    return toDefaultString(escaped);
  }

  static String unescape(String aStr) {
    byte[] cdata = toBytes(aStr);
    byte[] escaped = removeEscapes(cdata);

    if (cdata.length == escaped.length) {
      return aStr;
    }

    return toDefaultString(escaped);
  }

  static byte[] removeEscapes(byte[] buf) {
    int len = buf.length;

    for (int i = 0; i < len; i++) {
      if (buf[i] == '\\') {
        if (i + 1 == len) {
          break;
        }

        System.arraycopy(buf, i + 1, buf, i, buf.length - (i + 1));
        len--;
      }
    }

    if (len == buf.length) {
      return buf;
    }

    byte[] result = new byte[len];
    System.arraycopy(buf, 0, result, 0, len);
    return result;
  }

  static String digestToHex(MessageDigester digester, byte[] aStr) {
    try {
      digester.reset();
      digester.update(aStr, 0, aStr.length);
      aStr = digester.digest();
      StringBuffer buffer = new StringBuffer();

      for (int i = 0; i < aStr.length; i++) {
        int bValue = aStr[i] & 0xFF;

        buffer.append(hexDigits[(bValue >>> 4) & 0x0F]);
        buffer.append(hexDigits[bValue & 0x0F]);

        if ((i + 1) < aStr.length) {
          buffer.append(":");
        }
      }

      return buffer.toString();
    } catch (Exception e) {
      return decryptString(-15336, 11728);
    }
  }

  private static String[] hexDigits = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c",
      "d", "e", "f"};

  static boolean bytesEqual(byte[] a, byte[] b) {
    int len = a.length;

    if (len != b.length) {
      return false;
    }

    for (int i = 0; i < len; i++) {
      if (a[i] != b[i]) {
        return false;
      }
    }

    return true;
  }

  static Socket connectSocket(final String aHost, final int aPort, int aTimeout) throws ProtocolException {
    Socket socket = null;

    if (aTimeout == 0) {
      try {
        socket = new Socket(aHost, aPort);
        return socket;
      } catch (Exception ex) {
        String message = ex.toString();

        if (ex instanceof Throwable) {
          throw new ProtocolException(message, ex);
        }

        throw new ProtocolException(message);
      }
    }

    final Socket[] socketMemo = new Socket[1];
    final Exception[] errMemo = new Exception[1];
    Thread thread = new Thread(new SocketConnector(socketMemo, aHost, aPort, errMemo));
    thread.setName(decryptString(-15329, -16490) + aHost);
    thread.start();

    String detail = "";

    try {
      thread.join(aTimeout);
      detail = decryptString(-15331, 10838);
    } catch (InterruptedException iex) {
    }

    if (socketMemo[0] != null && socketMemo[0].isConnected()) {
      return socketMemo[0];
    }

    String message = detail + decryptString(-15333, 17598);

    if (errMemo[0] != null) {
      message = errMemo[0].toString();
    }

    thread.interrupt();
    thread = null;
    throw new ProtocolException(message, errMemo[0]);
  }

  static byte[] getBytesWithCharset(String str, String charset) {
    byte[] result = null;

    if (str != null) {
      try {
        result = str.getBytes(charset);
      } catch (UnsupportedEncodingException ex) {
        result = str.getBytes();
      }
    }

    return result;
  }

  public static byte[] toBytes(String aStr) {
    return getBytesWithCharset(aStr, decryptString(-15335, -12663));
  }

  static String toCharsetString(byte[] aStr, String charset) {
    return toCharsetRange(aStr, 0, aStr.length, charset);
  }

  static String toCharsetRange(byte[] aStr, int offset, int valueLength, String charset) {
    String result = null;

    try {
      result = new String(aStr, offset, valueLength, charset);
    } catch (UnsupportedEncodingException ex) {
      result = new String(aStr, offset, valueLength);
    }

    return result;
  }

  static String toDefaultString(byte[] aStr) {
    return toCharsetRange(aStr, 0, aStr.length, decryptString(-15335, -12663));
  }

  static String toDefaultStringRange(byte[] aStr, int offset, int valueLength) {
    return toCharsetRange(aStr, offset, valueLength, decryptString(-15334, -29388));
  }

  static String toHex(byte[] data) {
    StringBuffer buf = new StringBuffer();
    String temp;

    for (int i = 0; i < data.length; i++) {
      temp = Integer.toHexString(data[i] & 0xFF);
      buf.append(decryptString(-15332, -32501) + (temp.length() == 1 ? "0" : "") + temp);

      if ((i + 1) < data.length) {
        buf.append(":");
      }
    }

    return buf.toString();
  }

  static void clearBytes(byte[] aBuf) {
    if (aBuf == null) {
      return;
    }

    for (int i = 0; i < aBuf.length; i++) {
      aBuf[i] = 0;
    }
  }

  static String filterTokens(String pathVal, String[] badTokens) {
    String result = null;
    String[] parts = split(pathVal, ",");

    for (int i = 0; i < parts.length; i++) {
      boolean ok = true;

      for (int x = 0; x < badTokens.length; x++) {
        if (parts[i].equals(badTokens[x])) {
          ok = false;
          break;
        }
      }

      if (!ok) {
        continue;
      }

      if (result == null) {
        result = parts[i];
      } else {
        result = result + "," + parts[i];
      }
    }

    return result;
  }

  static String normalizeSeparators(String pathElm) {
    String val = pathElm;

    try {
      if (pathElm.startsWith("~")) {
        String sep = System.getProperty(decryptString(-15339, 8133));
        val = pathElm.replace("~", sep);
      }
    } catch (SecurityException sex) {
    }

    return val;
  }

  private static int utf8SequenceLength(byte b) {
    if ((byte) (b & 0x80) == 0) {
      return 1;
    }

    if ((byte) (b & (byte) 0xE0) == (byte) 0xC0) {
      return 2;
    }

    if ((byte) (b & (byte) 0xF0) == (byte) 0xE0) {
      return 3;
    }

    return 1;
  }

  static byte[] readFileBytes(String aPath) throws IOException {
    byte[] buf;
    aPath = normalizeSeparators(aPath);
    File f = new File(aPath);
    FileInputStream fis = new FileInputStream(aPath);

    try {
      buf = new byte[(int) f.length()];
      int offset = 0;

      while (true) {
        int len = fis.read(buf, offset, buf.length - offset);

        if (len <= 0) {
          break;
        }

        offset += len;
      }

      fis.close();
    } finally {
      if (fis != null) {
        fis.close();
      }
    }

    return buf;
  }

  private static final String[] encryptedStrings;

  private static final String[] stringCache;

  // Unpacks the two string tables; each entry after the first is prefixed by its length.
  static {
    String[] decoded = new String[10];
    int count = 0;
    String packed = "\u00ddx\u000b\u00be\u00d4J\u00a3Z\u000f`\u00aa\u00c5\u009azA6\u00b8\u00c2A\u008106\u00da\u001f~\u00d07\u00e7\u00c1M\u00d0p\n\u0091\u009f\u00f2a\u00c9\u00c6\u00c5f9\u0013\u0013\u0017&t\u00dd\u00de\u00f5\u00ce\u00ae\u00bc\u00a6\u00af\u00e9\u008a\u00d4b\u0098\u001c\u00cc\u009d\u0099i\u00ec\u000e\u00e3r\u00ea\u00c6\u0007\u0087JL6\u00f3~U\u0083\u000emu\u00c6Z\u00a9\u0019$_/\u00e6~\u0094\u0016\u00e4\u0007\u00f7\u00ec`H\u00d2O\u001a\u0005\u00f9$\u00a8o\u0014\u0005\u009b\u001e\u00e4(\u009d\u0017\u00e1\u0014lsP\u008eOX\u0081A[\u00d4.\u0094F\u00e6\u0087(\u0081W!\u009a\u0085";
    int packedLength = packed.length();
    char chunkLength = (char) 2;
    int pos = -1;
    int key = 64;
    boolean lastTable = false;

    while (true) {
      pos++;
      char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
      int j = 0;

      do {
        int mask;

        switch (j % 7) {
          case 0:
            mask = 81;
            break;

          case 1:
            mask = 50;
            break;

          case 2:
            mask = 76;
            break;

          case 3:
            mask = 22;
            break;

          case 4:
            mask = 118;
            break;

          case 5:
            mask = 24;
            break;

          default:
            mask = 42;
            break;
        }

        chars[j] = (char) (chars[j] ^ (key ^ mask));
        j++;
      } while (j < chars.length);

      decoded[count++] = new String(chars).intern();

      if ((pos += chunkLength) < packedLength) {
        chunkLength = packed.charAt(pos);
        continue;
      }

      if (lastTable) {
        break;
      }

      packed = "i\u00968\u00d6K|\u00e9\u00ccX;\u00b2w\u00f0\u00afYm\u0019\u000e\u00a0C\u00ea\u00cf\u00c4\u0004o\u0007\u0085\u009b\u00b0\u00da\u008f\tx{\u00eei\u00fc\u009a\u00c60q";
      packedLength = packed.length();
      chunkLength = (char) 31;
      pos = -1;
      key = 83;
      lastTable = true;
    }

    encryptedStrings = decoded;
    stringCache = new String[10];
    alphabet = toBytes(decryptString(-15330, 2278));
  }

  final static byte[] emptyBytes = toBytes("");

  // Decodes the table entry selected by key and caches the result.
  private static String decryptString(int key, int mask) {
    int target = (key ^ 0xFFFFC41C) & 0x0000FFFF;
    if (stringCache[target] == null) {
      char[] temp = encryptedStrings[target].toCharArray();
      int key1;
      switch (temp[0] & 0x000000FF) {
        case 0: {
          key1 = 79;
          break;
        }
        case 1: {
          key1 = 186;
          break;
        }
        case 2: {
          key1 = 251;
          break;
        }
        case 3: {
          key1 = 100;
          break;
        }
        case 4: {
          key1 = 183;
          break;
        }
        case 5: {
          key1 = 57;
          break;
        }
        case 6: {
          key1 = 75;
          break;
        }
        case 7: {
          key1 = 132;
          break;
        }
        case 8: {
          key1 = 138;
          break;
        }
        case 9: {
          key1 = 93;
          break;
        }
        case 10: {
          key1 = 154;
          break;
        }
        case 11: {
          key1 = 190;
          break;
        }
        case 12: {
          key1 = 194;
          break;
        }
        case 13: {
          key1 = 151;
          break;
        }
        case 14: {
          key1 = 140;
          break;
        }
        case 15: {
          key1 = 233;
          break;
        }
        case 16: {
          key1 = 242;
          break;
        }
        case 17: {
          key1 = 113;
          break;
        }
        case 18: {
          key1 = 28;
          break;
        }
        case 19: {
          key1 = 9;
          break;
        }
        case 20: {
          key1 = 200;
          break;
        }
        case 21: {
          key1 = 81;
          break;
        }
        case 22: {
          key1 = 243;
          break;
        }
        case 23: {
          key1 = 228;
          break;
        }
        case 24: {
          key1 = 40;
          break;
        }
        case 25: {
          key1 = 156;
          break;
        }
        case 26: {
          key1 = 216;
          break;
        }
        case 27: {
          key1 = 43;
          break;
        }
        case 28: {
          key1 = 71;
          break;
        }
        case 29: {
          key1 = 19;
          break;
        }
        case 30: {
          key1 = 23;
          break;
        }
        case 31: {
          key1 = 121;
          break;
        }
        case 32: {
          key1 = 215;
          break;
        }
        case 33: {
          key1 = 178;
          break;
        }
        case 34: {
          key1 = 3;
          break;
        }
        case 35: {
          key1 = 130;
          break;
        }
        case 36: {
          key1 = 48;
          break;
        }
        case 37: {
          key1 = 158;
          break;
        }
        case 38: {
          key1 = 236;
          break;
        }
        case 39: {
          key1 = 128;
          break;
        }
        case 40: {
          key1 = 187;
          break;
        }
        case 41: {
          key1 = 136;
          break;
        }
        case 42: {
          key1 = 63;
          break;
        }
        case 43: {
          key1 = 103;
          break;
        }
        case 44: {
          key1 = 124;
          break;
        }
        case 45: {
          key1 = 29;
          break;
        }
        case 46: {
          key1 = 149;
          break;
        }
        case 47: {
          key1 = 229;
          break;
        }
        case 48: {
          key1 = 118;
          break;
        }
        case 49: {
          key1 = 225;
          break;
        }
        case 50: {
          key1 = 125;
          break;
        }
        case 51: {
          key1 = 219;
          break;
        }
        case 52: {
          key1 = 209;
          break;
        }
        case 53: {
          key1 = 164;
          break;
        }
        case 54: {
          key1 = 173;
          break;
        }
        case 55: {
          key1 = 206;
          break;
        }
        case 56: {
          key1 = 247;
          break;
        }
        case 57: {
          key1 = 109;
          break;
        }
        case 58: {
          key1 = 52;
          break;
        }
        case 59: {
          key1 = 133;
          break;
        }
        case 60: {
          key1 = 191;
          break;
        }
        case 61: {
          key1 = 166;
          break;
        }
        case 62: {
          key1 = 74;
          break;
        }
        case 63: {
          key1 = 171;
          break;
        }
        case 64: {
          key1 = 189;
          break;
        }
        case 65: {
          key1 = 18;
          break;
        }
        case 66: {
          key1 = 123;
          break;
        }
        case 67: {
          key1 = 139;
          break;
        }
        case 68: {
          key1 = 181;
          break;
        }
        case 69: {
          key1 = 64;
          break;
        }
        case 70: {
          key1 = 107;
          break;
        }
        case 71: {
          key1 = 7;
          break;
        }
        case 72: {
          key1 = 6;
          break;
        }
        case 73: {
          key1 = 221;
          break;
        }
        case 74: {
          key1 = 250;
          break;
        }
        case 75: {
          key1 = 143;
          break;
        }
        case 76: {
          key1 = 95;
          break;
        }
        case 77: {
          key1 = 34;
          break;
        }
        case 78: {
          key1 = 126;
          break;
        }
        case 79: {
          key1 = 129;
          break;
        }
        case 80: {
          key1 = 97;
          break;
        }
        case 81: {
          key1 = 134;
          break;
        }
        case 82: {
          key1 = 17;
          break;
        }
        case 83: {
          key1 = 101;
          break;
        }
        case 84: {
          key1 = 67;
          break;
        }
        case 85: {
          key1 = 114;
          break;
        }
        case 86: {
          key1 = 76;
          break;
        }
        case 87: {
          key1 = 214;
          break;
        }
        case 88: {
          key1 = 10;
          break;
        }
        case 89: {
          key1 = 235;
          break;
        }
        case 90: {
          key1 = 205;
          break;
        }
        case 91: {
          key1 = 108;
          break;
        }
        case 92: {
          key1 = 157;
          break;
        }
        case 93: {
          key1 = 82;
          break;
        }
        case 94: {
          key1 = 193;
          break;
        }
        case 95: {
          key1 = 11;
          break;
        }
        case 96: {
          key1 = 237;
          break;
        }
        case 97: {
          key1 = 30;
          break;
        }
        case 98: {
          key1 = 177;
          break;
        }
        case 99: {
          key1 = 232;
          break;
        }
        case 100: {
          key1 = 184;
          break;
        }
        case 101: {
          key1 = 167;
          break;
        }
        case 102: {
          key1 = 199;
          break;
        }
        case 103: {
          key1 = 94;
          break;
        }
        case 104: {
          key1 = 60;
          break;
        }
        case 105: {
          key1 = 117;
          break;
        }
        case 106: {
          key1 = 212;
          break;
        }
        case 107: {
          key1 = 179;
          break;
        }
        case 108: {
          key1 = 142;
          break;
        }
        case 109: {
          key1 = 20;
          break;
        }
        case 110: {
          key1 = 1;
          break;
        }
        case 111: {
          key1 = 192;
          break;
        }
        case 112: {
          key1 = 44;
          break;
        }
        case 113: {
          key1 = 69;
          break;
        }
        case 114: {
          key1 = 153;
          break;
        }
        case 115: {
          key1 = 47;
          break;
        }
        case 116: {
          key1 = 241;
          break;
        }
        case 117: {
          key1 = 197;
          break;
        }
        case 118: {
          key1 = 110;
          break;
        }
        case 119: {
          key1 = 249;
          break;
        }
        case 120: {
          key1 = 116;
          break;
        }
        case 121: {
          key1 = 218;
          break;
        }
        case 122: {
          key1 = 182;
          break;
        }
        case 123: {
          key1 = 8;
          break;
        }
        case 124: {
          key1 = 87;
          break;
        }
        case 125: {
          key1 = 252;
          break;
        }
        case 126: {
          key1 = 55;
          break;
        }
        case 127: {
          key1 = 35;
          break;
        }
        case 128: {
          key1 = 163;
          break;
        }
        case 129: {
          key1 = 25;
          break;
        }
        case 130: {
          key1 = 77;
          break;
        }
        case 131: {
          key1 = 162;
          break;
        }
        case 132: {
          key1 = 104;
          break;
        }
        case 133: {
          key1 = 33;
          break;
        }
        case 134: {
          key1 = 254;
          break;
        }
        case 135: {
          key1 = 239;
          break;
        }
        case 136: {
          key1 = 70;
          break;
        }
        case 137: {
          key1 = 89;
          break;
        }
        case 138: {
          key1 = 85;
          break;
        }
        case 139: {
          key1 = 53;
          break;
        }
        case 140: {
          key1 = 188;
          break;
        }
        case 141: {
          key1 = 54;
          break;
        }
        case 142: {
          key1 = 230;
          break;
        }
        case 143: {
          key1 = 84;
          break;
        }
        case 144: {
          key1 = 211;
          break;
        }
        case 145: {
          key1 = 21;
          break;
        }
        case 146: {
          key1 = 213;
          break;
        }
        case 147: {
          key1 = 144;
          break;
        }
        case 148: {
          key1 = 202;
          break;
        }
        case 149: {
          key1 = 86;
          break;
        }
        case 150: {
          key1 = 152;
          break;
        }
        case 151: {
          key1 = 224;
          break;
        }
        case 152: {
          key1 = 16;
          break;
        }
        case 153: {
          key1 = 2;
          break;
        }
        case 154: {
          key1 = 12;
          break;
        }
        case 155: {
          key1 = 73;
          break;
        }
        case 156: {
          key1 = 195;
          break;
        }
        case 157: {
          key1 = 180;
          break;
        }
        case 158: {
          key1 = 72;
          break;
        }
        case 159: {
          key1 = 62;
          break;
        }
        case 160: {
          key1 = 198;
          break;
        }
        case 161: {
          key1 = 98;
          break;
        }
        case 162: {
          key1 = 168;
          break;
        }
        case 163: {
          key1 = 78;
          break;
        }
        case 164: {
          key1 = 90;
          break;
        }
        case 165: {
          key1 = 227;
          break;
        }
        case 166: {
          key1 = 148;
          break;
        }
        case 167: {
          key1 = 49;
          break;
        }
        case 168: {
          key1 = 248;
          break;
        }
        case 169: {
          key1 = 115;
          break;
        }
        case 170: {
          key1 = 120;
          break;
        }
        case 171: {
          key1 = 169;
          break;
        }
        case 172: {
          key1 = 22;
          break;
        }
        case 173: {
          key1 = 172;
          break;
        }
        case 174: {
          key1 = 207;
          break;
        }
        case 175: {
          key1 = 91;
          break;
        }
        case 176: {
          key1 = 50;
          break;
        }
        case 177: {
          key1 = 122;
          break;
        }
        case 178: {
          key1 = 13;
          break;
        }
        case 179: {
          key1 = 170;
          break;
        }
        case 180: {
          key1 = 42;
          break;
        }
        case 181: {
          key1 = 99;
          break;
        }
        case 182: {
          key1 = 223;
          break;
        }
        case 183: {
          key1 = 231;
          break;
        }
        case 184: {
          key1 = 159;
          break;
        }
        case 185: {
          key1 = 160;
          break;
        }
        case 186: {
          key1 = 244;
          break;
        }
        case 187: {
          key1 = 208;
          break;
        }
        case 188: {
          key1 = 147;
          break;
        }
        case 189: {
          key1 = 131;
          break;
        }
        case 190: {
          key1 = 174;
          break;
        }
        case 191: {
          key1 = 102;
          break;
        }
        case 192: {
          key1 = 196;
          break;
        }
        case 193: {
          key1 = 96;
          break;
        }
        case 194: {
          key1 = 24;
          break;
        }
        case 195: {
          key1 = 106;
          break;
        }
        case 196: {
          key1 = 111;
          break;
        }
        case 197: {
          key1 = 226;
          break;
        }
        case 198: {
          key1 = 150;
          break;
        }
        case 199: {
          key1 = 127;
          break;
        }
        case 200: {
          key1 = 234;
          break;
        }
        case 201: {
          key1 = 51;
          break;
        }
        case 202: {
          key1 = 253;
          break;
        }
        case 203: {
          key1 = 220;
          break;
        }
        case 204: {
          key1 = 15;
          break;
        }
        case 205: {
          key1 = 175;
          break;
        }
        case 206: {
          key1 = 105;
          break;
        }
        case 207: {
          key1 = 68;
          break;
        }
        case 208: {
          key1 = 5;
          break;
        }
        case 209: {
          key1 = 245;
          break;
        }
        case 210: {
          key1 = 31;
          break;
        }
        case 211: {
          key1 = 141;
          break;
        }
        case 212: {
          key1 = 240;
          break;
        }
        case 213: {
          key1 = 203;
          break;
        }
        case 214: {
          key1 = 222;
          break;
        }
        case 215: {
          key1 = 201;
          break;
        }
        case 216: {
          key1 = 137;
          break;
        }
        case 217: {
          key1 = 66;
          break;
        }
        case 218: {
          key1 = 119;
          break;
        }
        case 219: {
          key1 = 112;
          break;
        }
        case 220: {
          key1 = 80;
          break;
        }
        case 221: {
          key1 = 27;
          break;
        }
        case 222: {
          key1 = 39;
          break;
        }
        case 223: {
          key1 = 210;
          break;
        }
        case 224: {
          key1 = 146;
          break;
        }
        case 225: {
          key1 = 32;
          break;
        }
        case 226: {
          key1 = 46;
          break;
        }
        case 227: {
          key1 = 41;
          break;
        }
        case 228: {
          key1 = 145;
          break;
        }
        case 229: {
          key1 = 36;
          break;
        }
        case 230: {
          key1 = 61;
          break;
        }
        case 231: {
          key1 = 4;
          break;
        }
        case 232: {
          key1 = 204;
          break;
        }
        case 233: {
          key1 = 14;
          break;
        }
        case 234: {
          key1 = 56;
          break;
        }
        case 235: {
          key1 = 165;
          break;
        }
        case 236: {
          key1 = 58;
          break;
        }
        case 237: {
          key1 = 45;
          break;
        }
        case 238: {
          key1 = 155;
          break;
        }
        case 239: {
          key1 = 161;
          break;
        }
        case 240: {
          key1 = 59;
          break;
        }
        case 241: {
          key1 = 92;
          break;
        }
        case 242: {
          key1 = 38;
          break;
        }
        case 243: {
          key1 = 83;
          break;
        }
        case 244: {
          key1 = 88;
          break;
        }
        case 245: {
          key1 = 135;
          break;
        }
        case 246: {
          key1 = 37;
          break;
        }
        case 247: {
          key1 = 217;
          break;
        }
        case 248: {
          key1 = 26;
          break;
        }
        case 249: {
          key1 = 65;
          break;
        }
        case 250: {
          key1 = 255;
          break;
        }
        case 251: {
          key1 = 246;
          break;
        }
        case 252: {
          key1 = 238;
          break;
        }
        case 253: {
          key1 = 185;
          break;
        }
        case 254: {
          key1 = 176;
          break;
        }
        default: {
          key1 = 0;
          break;
        }
      }
      int k1 = key1;
      int k2 = (mask & 0x000000FF) - k1;
      if (k2 < 0) {
        k2 += 256;
      }
      int k3 = (mask & 0x0000FFFF) >>> 8;
      k3 -= k1;
      if (k3 < 0) {
        k3 += 256;
      }
      for (int i = 0; i < temp.length; i++) {
        if ((i % 2) == 0) {
          temp[i] = (char) (temp[i] ^ k2);
          k2 = ((k2 >>> 3) | (k2 << 5)) ^ temp[i];
          k2 &= 255;
        } else {
          temp[i] = (char) (temp[i] ^ k3);
          k3 = ((k3 >>> 3) | (k3 << 5)) ^ temp[i];
          k3 &= 255;
        }
      }
      stringCache[target] = new String(temp).intern();
    }
    return stringCache[target];
  }

}
