// Stand-in for the tag manager's URL escaping helper (renamed into this package): UTF-8 form
// encoding, with spaces as %20.
package valnorel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class UrlUtils {
  private UrlUtils() {}

  static String encode(final String value) throws UnsupportedEncodingException {
    return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
  }
}
