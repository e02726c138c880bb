// Stand-in for the base of the tag manager's functions (FunctionCallImplementation, renamed into
// this package; the obfuscated files called it dwo).
package valnorel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class AbstractFunction {
  private final String functionId;
  private final Set<String> requiredKeys;

  AbstractFunction(final String functionId, final String... requiredKeys) {
    // These values are stored but never read in this stub. Tag Manager's base class exposes them
    // and checks that a call has every required key before it evaluates.
    this.functionId = functionId;
    this.requiredKeys = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(requiredKeys)));
  }

  /**
   * True when the result depends only on the arguments, so it may be cached.
   */
  public abstract boolean isDeterministic();

  public abstract EvalValue evaluate(Map<String, EvalValue> parameters);
}
