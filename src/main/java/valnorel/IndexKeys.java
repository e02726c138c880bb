/*
 * Builds indexed parameter keys by appending a positive index to a fixed prefix.
 */
package valnorel;

public final class IndexKeys {

  public static String prKey(int index) {
    return format("&pr", index);
  }

  public static String promoKey(int index) {
    return format("&promo", index);
  }

  public static String piKey(int index) {
    return format("pi", index);
  }

  public static String ilKey(int index) {
    return format("&il", index);
  }

  private static String format(String root, int index) {
    // Indices start at 1, so zero or negative logs a warning and yields an empty key, while index
    // 3 with prefix &pr gives &pr3.
    if (index <= 0) {
      LogUtil.warn("index out of range for " + root + " (" + index + ")");
      return "";
    }
    return root + index;
  }
}
