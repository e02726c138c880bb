/*
 * Declares a final class with no members or behavior.
 */
package valnorel;

public final class EmptyContract {
}
