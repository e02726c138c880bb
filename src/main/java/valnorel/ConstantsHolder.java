/*
 * Has no members, and its private constructor blocks creating instances.
 */
package valnorel;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }
}
