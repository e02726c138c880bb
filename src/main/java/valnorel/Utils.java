/*
 * Has only a private constructor, so no code outside it can create one.
 */
package valnorel;

public final class Utils {
    private Utils() {}
}
