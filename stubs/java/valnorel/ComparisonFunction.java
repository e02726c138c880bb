// Stand-in for the tag manager's number predicate base (NumberPredicate, renamed into this
// package): true when ARG0 and ARG1 are both numbers and compareValues holds for them.
package valnorel;

import java.util.Map;

abstract class ComparisonFunction extends AbstractFunction {
  private static final String arg0Key = ArgNames.ARG0.toString();
  private static final String arg1Key = ArgNames.ARG1.toString();

  ComparisonFunction(final String functionId) {
    super(functionId, arg0Key, arg1Key);
  }

  protected abstract boolean compareValues(ComparableValue lhs, ComparableValue rhs);

  @Override
  public boolean isDeterministic() {
    return true;
  }

  @Override
  public EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final ComparableValue lhs = ValueUtils.asNumber(parameters.get(arg0Key));
    final ComparableValue rhs = ValueUtils.asNumber(parameters.get(arg1Key));
    return ValueUtils.booleanValue(lhs != null && rhs != null && compareValues(lhs, rhs));
  }
}
