// Stand-in for the tag manager's typed value (TypeSystem.Value, renamed into this package; the
// obfuscated files called it cpi): a string, a list, a map, an integer or a boolean.
package valnorel;

class EvalValue {
  static final int STRING = 1;
  static final int LIST = 2;
  static final int MAP = 3;
  static final int INTEGER = 6;
  static final int BOOLEAN = 8;

  int type;
  String string;
  /** The elements of a list. */
  EvalValue[] items = new EvalValue[0];
  /** The keys of a map, and at the same index their values. */
  EvalValue[] keys = new EvalValue[0];
  EvalValue[] values = new EvalValue[0];
  long integer;
  boolean bool;
}
