/*
 * Empty final class that cannot be constructed outside its own body.
 */
package valnorel;

public final class ConstantsJ {

    private ConstantsJ() {
    }
}
