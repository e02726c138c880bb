package valnorel;

/**
 * Types of escaping available for individual keys and values in {@link JoinerFunction}.
 */
enum EscapeType {
  /**
   * NONE leaves values as they are.
   */
  NONE,
  URL,
  BACKSLASH
}
