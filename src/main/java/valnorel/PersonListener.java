/*
 * Deprecated listener interface with no methods, held by person result consumers.
 */
package valnorel;

@Deprecated
public interface PersonListener {
}
