/*
 * Wraps one URI string and returns it unchanged as its display result.
 */
package valnorel;

public final class UriParsedResult extends ParsedResult {

  private String uri;

  @Override
  public String getDisplayResult() {
    return uri;
  }
}
