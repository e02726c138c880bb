/*
 * Final class with no members; it cannot be subclassed.
 */
package valnorel;

public final class EmptyHolder2 {
}
