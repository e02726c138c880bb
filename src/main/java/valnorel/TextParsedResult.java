/*
 * Wraps one text value and returns it unchanged as its display result.
 */
package valnorel;

public final class TextParsedResult extends ParsedResult {

  private String text;


  @Override
  public String getDisplayResult() {
    return text;
  }
}
