/*
 * Empty final class, made uninstantiable elsewhere by its private constructor.
 */
package valnorel;

public final class ConstantsO {

    private ConstantsO() {
    }
}
