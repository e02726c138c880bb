/*
 * Expression function that looks up a stored install referrer for the context, optionally narrowed
 * by a component argument. It returns the referrer as a string value, or the null value when the
 * lookup finds none.
 */
package valnorel;

import android.content.Context;

import java.util.Map;

class InstallReferrerFunction extends AbstractFunction {
  private static final String ID = FunctionNames.INSTALL_REFERRER.toString();
  private static final String componentKey = ArgNames.COMPONENT.toString();

  private final Context context;

  public InstallReferrerFunction(final Context context) {
    super(ID);
    this.context = context;
  }

  @Override
  public final boolean isDeterministic() {
    return true;
  }

  @Override
  public final EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final EvalValue component = parameters.get(componentKey);
    // Without a component argument, the lookup receives null as the component name.
    final String componentName = component != null ? ValueUtils.asString(parameters.get(componentKey)) : null;
    final String referredItem = InstallReferrerStore.findReferrer(context, componentName);

    return referredItem != null ? ValueUtils.stringValue(referredItem) : ValueUtils.nullValue();
  }
}
