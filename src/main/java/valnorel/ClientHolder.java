/*
 * Declares an empty final class; it has no fields or methods.
 */
package valnorel;

public final class ClientHolder {
}
