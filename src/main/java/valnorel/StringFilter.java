/*
 * Predicate that decides whether a given string is accepted.
 */
package valnorel;

interface StringFilter {
  boolean accepts(String value);
}
