/*
 * Expression function that turns its first argument into one string. A list joins its items with
 * the item separator, a map joins key, key-value separator and value for each entry, and any other
 * value is converted on its own. The separators default to empty and "=". An optional escape
 * argument applies URL encoding or backslash escaping to every key, value and item, but never to
 * the separators. An unrecognised escape type is logged and yields the null value.
 */
package valnorel;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class JoinerFunction extends AbstractFunction {
  private static final String ID = FunctionNames.JOINER.toString();
  private static final String argKey = ArgNames.ARG0.toString();
  private static final String itemSeparatorKey = ArgNames.ITEM_SEPARATOR.toString();
  private static final String kvSeparatorKey = ArgNames.KEY_VALUE_SEPARATOR.toString();
  private static final String escapeKey = ArgNames.ESCAPE.toString();

  public JoinerFunction() {
    super(ID, argKey);
  }

  /**
   * Backslashes are doubled first so that the backslashes added afterwards are not doubled again,
   * and then each listed character gets a backslash prefix. With separators "," and "=", the value
   * a=b,c becomes a\=b\,c. If URL encoding throws, the error is logged and the value falls through
   * unchanged.
   */
  private static String escape(
      final String value, final EscapeType escapeType, final Set<Character> charsToEscape) {
    switch (escapeType) {
      case URL:
        try {
          return UrlUtils.encode(value);
        } catch (UnsupportedEncodingException e) {
          Logger2.logErrorWithThrowable("Joiner: unsupported encoding", e);
        }
        break;

      case BACKSLASH:
        String result = value.replace("\\", "\\\\");
        for (final Character c : charsToEscape) {
          final String charStr = c.toString();
          result = result.replace(charStr, "\\" + charStr);
        }
        return result;
    }
    return value;
  }

  private static void appendEscaped(
      final StringBuilder builder,
      final String value,
      final EscapeType escapeType,
      final Set<Character> charsToEscape) {
    builder.append(escape(value, escapeType, charsToEscape));
  }

  private static void addChars(final Set<Character> charsToEscape, final String value) {
    for (int i = 0; i < value.length(); i++) {
      charsToEscape.add(value.charAt(i));
    }
  }

  @Override
  public final boolean isDeterministic() {
    return true;
  }

  @Override
  public final EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final EvalValue arg = parameters.get(argKey);
    // Only an absent argument returns early here; every other value goes on to be converted.
    if (arg == null) {
      return ValueUtils.nullValue();
    }

    //////// Get separators.

    final EvalValue itemSeparatorValue = parameters.get(itemSeparatorKey);
    final String itemSeparator =
        itemSeparatorValue != null ? ValueUtils.asString(itemSeparatorValue) : "";

    final EvalValue kvSeparatorValue = parameters.get(kvSeparatorKey);
    final String kvSeparator =
        kvSeparatorValue != null ? ValueUtils.asString(kvSeparatorValue) : "=";

    //////// Get and escape values.

    final EvalValue escapeArg = parameters.get(escapeKey);
    EscapeType escapeType = EscapeType.NONE;
    Set<Character> charsToEscape = null;
    if (escapeArg != null) {
      final String escapeTypeString = ValueUtils.asString(escapeArg);
      if ("url".equals(escapeTypeString)) {
        escapeType = EscapeType.URL;
      } else if ("backslash".equals(escapeTypeString)) {
        escapeType = EscapeType.BACKSLASH;

        charsToEscape = new HashSet<Character>();
        addChars(charsToEscape, itemSeparator);
        addChars(charsToEscape, kvSeparator);
        // The backslash is removed from the set because the first replace already doubles it, and
        // escaping it again would add extra backslashes.
        charsToEscape.remove('\\');
      } else {
        Logger2.logError("Joiner: unsupported escape type: " + escapeTypeString);
        return ValueUtils.nullValue();
      }
    }

    final StringBuilder builder = new StringBuilder();
    switch (arg.type) {
      // list
      case 2:
        // The separator goes before every item except the first, so items a, b, c with "; " give
        // a; b; c with no trailing separator.
        boolean first = true;
        for (final EvalValue value : arg.items) {
          if (!first) {
            builder.append(itemSeparator);
          }
          first = false;

          final String valueStr = ValueUtils.asString(value);
          appendEscaped(builder, valueStr, escapeType, charsToEscape);
        }
        break;

      // map
      case 3:
        // Keys and values are parallel arrays, and entry i pairs keys[i] with values[i].
        for (int i = 0; i < arg.keys.length; i++) {
          if (i > 0) {
            builder.append(itemSeparator);
          }

          final String key = ValueUtils.asString(arg.keys[i]);
          final String value = ValueUtils.asString(arg.values[i]);
          appendEscaped(builder, key, escapeType, charsToEscape);
          builder.append(kvSeparator);
          appendEscaped(builder, value, escapeType, charsToEscape);
        }
        break;

      default:
        final String argValue = ValueUtils.asString(arg);
        appendEscaped(builder, argValue, escapeType, charsToEscape);
        break;
    }

    return ValueUtils.stringValue(builder.toString());
  }
}
