// Stand-in for the tag manager's number type (TypedNumber, renamed into this package): a whole or
// decimal number that compares by value.
package valnorel;

import java.math.BigDecimal;

final class ComparableValue implements Comparable<ComparableValue> {
  private final BigDecimal number;

  ComparableValue(final BigDecimal number) {
    this.number = number;
  }

  @Override
  public int compareTo(final ComparableValue other) {
    return number.compareTo(other.number);
  }
}
