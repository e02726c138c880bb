/*
 * Interface that returns a string value for a named field.
 */
package valnorel;

interface ValueProvider {

  String getValue(String field);
}
