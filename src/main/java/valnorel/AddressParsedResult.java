/*
 * Holds first name, last name and nickname and joins them, in that order, through the inherited
 * appendValue.
 */
package valnorel;

public final class AddressParsedResult extends ParsedResult {


  private String firstName;
  private String lastName;
  private String nickname;
 

  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(30);
    appendValue(firstName, result);
    appendValue(lastName, result);
    appendValue(nickname, result);
    return result.toString();
  }

}
