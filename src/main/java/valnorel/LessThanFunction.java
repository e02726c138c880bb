/*
 * Comparison function that is true only when the left value compares strictly less than the right.
 */
package valnorel;

class LessThanFunction extends ComparisonFunction {
  private static final String ID = FunctionNames.LESS_THAN.toString();

  public LessThanFunction() {
    super(ID);
  }

  @Override
  protected final boolean compareValues(
      final ComparableValue lhs, final ComparableValue rhs) {
    return lhs.compareTo(rhs) < 0;
  }
}
