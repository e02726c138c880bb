/*
 * Marker subtype of Result that adds no methods of its own.
 */
package valnorel;

public interface ApiResultMarker extends Result {
}
