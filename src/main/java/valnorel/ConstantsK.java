/*
 * Private constructor and no other members; the class is final.
 */
package valnorel;

public final class ConstantsK {

    private ConstantsK() {
    }
}
