/*
 * Holds a scheme and a host and displays them through appendValue, scheme first.
 */
package valnorel;

import java.util.regex.Pattern;

public final class EmailUserParsedResult extends ParsedResult {

  /**
   * Group 1 is the text after ':' and any slashes, up to '@': for example "bob" in
   * "mailto:bob@host".
   */
  private static final Pattern USER_INFO = Pattern.compile(":/*([^/@]+)@[^/]+");

  private String scheme;
  private String host;


  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(30);
    appendValue(scheme, result);
    appendValue(host, result);
    return result.toString();
  }

}
