// Stand-in for the tag manager's value conversions (Types, renamed into this package; the
// obfuscated files called it eaz).
package valnorel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

final class ValueUtils {
  /** The value of an absent result; it reads as the empty string. */
  private static final EvalValue NULL_VALUE = stringValue("");

  private ValueUtils() {}

  static EvalValue nullValue() {
    return NULL_VALUE;
  }

  static EvalValue stringValue(final String s) {
    final EvalValue value = new EvalValue();
    value.type = EvalValue.STRING;
    value.string = s;
    return value;
  }

  static EvalValue booleanValue(final boolean b) {
    final EvalValue value = new EvalValue();
    value.type = EvalValue.BOOLEAN;
    value.bool = b;
    return value;
  }

  /**
   * Converts a data-layer object: strings, whole numbers, booleans, lists and maps keep their
   * shape; anything else becomes its string.
   */
  static EvalValue objectToValue(final Object o) {
    if (o == null) {
      return NULL_VALUE;
    }
    if (o instanceof EvalValue) {
      return (EvalValue) o;
    }
    final EvalValue value = new EvalValue();
    if (o instanceof Boolean) {
      value.type = EvalValue.BOOLEAN;
      value.bool = (Boolean) o;
    } else if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) {
      value.type = EvalValue.INTEGER;
      value.integer = ((Number) o).longValue();
    } else if (o instanceof List) {
      final List<?> list = (List<?>) o;
      value.type = EvalValue.LIST;
      value.items = new EvalValue[list.size()];
      for (int i = 0; i < list.size(); i++) {
        value.items[i] = objectToValue(list.get(i));
      }
    } else if (o instanceof Map) {
      final Map<?, ?> map = (Map<?, ?>) o;
      value.type = EvalValue.MAP;
      value.keys = new EvalValue[map.size()];
      value.values = new EvalValue[map.size()];
      int i = 0;
      for (final Map.Entry<?, ?> entry : map.entrySet()) {
        value.keys[i] = objectToValue(entry.getKey());
        value.values[i] = objectToValue(entry.getValue());
        i++;
      }
    } else {
      return stringValue(o.toString());
    }
    return value;
  }

  static String asString(final EvalValue value) {
    if (value == null) {
      return "";
    }
    final StringBuilder builder = new StringBuilder();
    switch (value.type) {
      case EvalValue.LIST:
        for (int i = 0; i < value.items.length; i++) {
          if (i > 0) {
            builder.append(',');
          }
          builder.append(asString(value.items[i]));
        }
        return builder.toString();
      case EvalValue.MAP:
        builder.append('{');
        for (int i = 0; i < value.keys.length; i++) {
          if (i > 0) {
            builder.append(", ");
          }
          builder.append(asString(value.keys[i])).append('=').append(asString(value.values[i]));
        }
        return builder.append('}').toString();
      case EvalValue.INTEGER:
        return Long.toString(value.integer);
      case EvalValue.BOOLEAN:
        return Boolean.toString(value.bool);
      default:
        return value.string == null ? "" : value.string;
    }
  }

  /** The value as a number, or null when it does not read as one. */
  static ComparableValue asNumber(final EvalValue value) {
    if (value == null || value == NULL_VALUE) {
      return null;
    }
    if (value.type == EvalValue.INTEGER) {
      return new ComparableValue(BigDecimal.valueOf(value.integer));
    }
    try {
      return new ComparableValue(new BigDecimal(asString(value).trim()));
    } catch (final NumberFormatException e) {
      return null;
    }
  }
}
