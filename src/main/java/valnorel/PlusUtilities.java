/*
 * Non-instantiable holder; its constructor always throws AssertionError.
 */
package valnorel;

public final class PlusUtilities {
    @Deprecated
    protected PlusUtilities() {
        throw new AssertionError();
    }
}
