// Stand-in for the tag manager's string predicate base (StringPredicate, under its obfuscated
// name): true when ARG0 and ARG1 are both present and a(...) holds for their strings.
package valnorel;

import java.util.Map;

abstract class eat extends AbstractFunction {
  private static final String arg0Key = ArgNames.ARG0.toString();
  private static final String arg1Key = ArgNames.ARG1.toString();

  eat(final String functionId) {
    super(functionId, arg0Key, arg1Key);
  }

  protected abstract boolean a(String lhs, String rhs, Map<String, EvalValue> parameters);

  @Override
  public boolean isDeterministic() {
    return true;
  }

  @Override
  public EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final EvalValue lhs = parameters.get(arg0Key);
    final EvalValue rhs = parameters.get(arg1Key);
    if (lhs == null || rhs == null || lhs == ValueUtils.nullValue() || rhs == ValueUtils.nullValue()) {
      return ValueUtils.booleanValue(false);
    }
    return ValueUtils.booleanValue(a(ValueUtils.asString(lhs), ValueUtils.asString(rhs), parameters));
  }
}
