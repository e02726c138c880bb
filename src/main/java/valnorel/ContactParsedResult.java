/*
 * Holds contact fields as strings plus an extras map and gives them value semantics. equals
 * compares every field null-safely, hashCode combines the same fields, and the display text is the
 * name alone.
 */
package valnorel;

import java.util.Map;

public final class ContactParsedResult extends ParsedResult {

  private String price;
  private String name;
  private String organization;
  private String title;
  private String addresses;
  private String phoneNumbers;
  private String emails;
  private String url;
  private String note;
  private String birthday;
  private String department;
  private String role;
  private Map<String, String> extras;


  @Override
  public boolean equals(Object o) {
    // A null argument or an object of another type fails this test, so equals(null) is false.
    if (!(o instanceof ContactParsedResult)) {
      return false;
    }
    ContactParsedResult other = (ContactParsedResult) o;
    return valuesEqual(name, other.name) && 
           valuesEqual(organization, other.organization) &&
           valuesEqual(title, other.title) &&
           valuesEqual(addresses, other.addresses) &&
           valuesEqual(phoneNumbers, other.phoneNumbers) &&
           valuesEqual(emails, other.emails) && 
           valuesEqual(url, other.url) &&
           valuesEqual(note, other.note) &&
           valuesEqual(birthday, other.birthday) &&
           valuesEqual(price, other.price) &&
           valuesEqual(department, other.department) &&
           valuesEqual(role, other.role) &&
           valuesEqual(extras, other.extras);
  }

  private static boolean valuesEqual(Object o1, Object o2) {
    // Two nulls count as equal; a null and a non-null do not.
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  @Override
  public int hashCode() {
    // XOR runs over the same fields that equals compares, so equal objects hash alike. Swapping
    // values between fields gives the same hash: name "a" with title "b" hashes like name "b" with
    // title "a".
    int hashCode = 0;
    hashCode ^= hashNotNull(name);
    hashCode ^= hashNotNull(organization);
    hashCode ^= hashNotNull(title);

    hashCode ^= hashNotNull(addresses);
    hashCode ^= hashNotNull(phoneNumbers);
    hashCode ^= hashNotNull(emails);
    hashCode ^= hashNotNull(url);
    hashCode ^= hashNotNull(note);
    hashCode ^= hashNotNull(birthday);
    hashCode ^= hashNotNull(price);
    hashCode ^= hashNotNull(department);
    hashCode ^= hashNotNull(role);
    hashCode ^= hashNotNull(extras);
    return hashCode;
  }

  private static int hashNotNull(Object o) {
    // A null field adds 0, which leaves the XOR unchanged.
    return o == null ? 0 : o.hashCode();
  }

  @Override
  public String getDisplayResult() {
    // String.valueOf turns a null name into the text "null" rather than returning null.
    return String.valueOf(name);
  }
}
