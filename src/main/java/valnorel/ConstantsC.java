/*
 * Empty final class whose private constructor stops instantiation from other classes.
 */
package valnorel;

public final class ConstantsC {
    private ConstantsC() {}
}
