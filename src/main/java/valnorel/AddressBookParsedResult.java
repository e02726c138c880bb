/*
 * Holds names, phone and email and builds display text by passing them, in that order, to the
 * inherited appendValue.
 */
package valnorel;

public final class AddressBookParsedResult extends ParsedResult {

  private String phone;
  private String email;
  private String[] names;


  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(100);
    appendValue(names, result);
    appendValue(phone, result);
    appendValue(email, result);
    return result.toString();
  }

}
