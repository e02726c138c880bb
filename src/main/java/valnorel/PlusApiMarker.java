/*
 * Empty marker interface with no methods.
 */
package valnorel;

public interface PlusApiMarker {
}
