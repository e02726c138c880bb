/*
 * Final class with no fields or methods and a private constructor.
 */
package valnorel;

public final class ConstantsQ {

    private ConstantsQ() {
    }
}
