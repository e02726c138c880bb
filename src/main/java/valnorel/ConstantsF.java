/*
 * Empty final class; its private constructor blocks outside instantiation.
 */
package valnorel;

public final class ConstantsF {

    private ConstantsF() {
    }
}
