/*
 * Declares an empty final class that nothing may subclass.
 */
package valnorel;

public final class ConstantsT {

}
