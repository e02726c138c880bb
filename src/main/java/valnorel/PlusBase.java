/*
 * Empty public class with no members beyond its default constructor.
 */
package valnorel;

public class PlusBase {
}
