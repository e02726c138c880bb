/*
 * Empty marker interface for API options; it adds no methods.
 */
package valnorel;

public interface ApiOptionsMarker {
}
