/*
 * Final class with no members; only its own code could instantiate it.
 */
package valnorel;

public final class ConstantsL {

    private ConstantsL() {
    }
}
