/*
 * Final class with no members beyond a private no-argument constructor.
 */
package valnorel;

public final class ConstantsE {

    private ConstantsE() {
    }
}
