// Stand-in for zxing's com.google.zxing.client.result.ParsedResult (renamed into this package):
// the base of the parsed-result classes, with the display-text helper they call.
package valnorel;

/**
 * toString is not overridden here, unlike zxing, where it returns getDisplayResult().
 */
public abstract class ParsedResult {

  public abstract String getDisplayResult();

  /** Appends a non-empty value, on a new line when the text already holds one. */
  protected static void appendValue(String value, StringBuilder result) {
    if (value != null && value.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(value);
    }
  }

  protected static void appendValue(String[] values, StringBuilder result) {
    if (values != null) {
      for (String value : values) {
        appendValue(value, result);
      }
    }
  }
}
