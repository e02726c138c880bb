/*
 * Declares a final class whose only member is a private constructor.
 */
package valnorel;

public final class ConstantsM {

    private ConstantsM() {
    }
}
