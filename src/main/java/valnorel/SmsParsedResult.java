/*
 * Keeps the number and body given to the constructor and displays them with appendValue, number
 * before body.
 */
package valnorel;

public final class SmsParsedResult extends ParsedResult {

  private String number;
  private String body;

  public SmsParsedResult(String number, String body) {
    this.number = number;
    this.body = body;
  }

  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(20);
    appendValue(number, result);
    appendValue(body, result);
    return result.toString();
  }
}
