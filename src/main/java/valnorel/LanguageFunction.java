/*
 * Expression function that returns the default locale's language code in lower case, or the null
 * value if no locale or language is available. It is non-deterministic because the default locale
 * can be changed between calls.
 */
package valnorel;

import java.util.Locale;
import java.util.Map;

class LanguageFunction extends AbstractFunction {
  private static final String ID = FunctionNames.LANGUAGE.toString();

  public LanguageFunction() {
    super(ID);
  }

  @Override
  public final boolean isDeterministic() {
    return false;
  }

  @Override
  public final EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final Locale locale = Locale.getDefault();
    if (locale == null) {
      return ValueUtils.nullValue();
    }

    final String language = locale.getLanguage();
    if (language == null) {
      return ValueUtils.nullValue();
    }

    return ValueUtils.stringValue(language.toLowerCase());
  }
}
