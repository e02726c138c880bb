/*
 * Holds no members, and its private constructor prevents any instance.
 */
package valnorel;

public final class EmptyNamespace {
    private EmptyNamespace()
    {}
}
