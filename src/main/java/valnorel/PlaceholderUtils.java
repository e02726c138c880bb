/*
 * Declares no members, so it has only the implicit public constructor.
 */
package valnorel;

final public class PlaceholderUtils {
}
