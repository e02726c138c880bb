/*
 * Comparison function that is true when the left value compares less than or equal to the right.
 */
package valnorel;

class LessEqualsFunction extends ComparisonFunction {
  private static final String ID = FunctionNames.LESS_EQUALS.toString();

  public LessEqualsFunction() {
    super(ID);
  }

  @Override
  protected final boolean compareValues(
      final ComparableValue lhs, final ComparableValue rhs) {
    return lhs.compareTo(rhs) <= 0;
  }
}
