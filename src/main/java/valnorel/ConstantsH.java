/*
 * Holds only a private constructor, so other classes cannot instantiate it.
 */
package valnorel;

public final class ConstantsH {

    private ConstantsH() {
    }
}
