/*
 * Empty final class with only the implicit default constructor.
 */
package valnorel;

public final class ConstantsR {
}
