// Stand-in for the tag manager's base-16 codec (Base16, renamed into this package).
package valnorel;

final class ByteUtils {
  private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

  private ByteUtils() {}

  static String encodeHex(final byte[] bytes) {
    final StringBuilder builder = new StringBuilder(bytes.length * 2);
    for (final byte b : bytes) {
      builder.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
    }
    return builder.toString();
  }

  /**
   * Throws IllegalArgumentException for an odd length or a character that is not a hex digit.
   */
  static byte[] decodeHex(final String hex) {
    if (hex.length() % 2 != 0) {
      throw new IllegalArgumentException("odd length: " + hex.length());
    }
    final byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      final int high = Character.digit(hex.charAt(2 * i), 16);
      final int low = Character.digit(hex.charAt(2 * i + 1), 16);
      if (high < 0 || low < 0) {
        throw new IllegalArgumentException("not hex: " + hex);
      }
      bytes[i] = (byte) ((high << 4) | low);
    }
    return bytes;
  }
}
