/*
 * Interface that declares no methods, usable only as a type marker.
 */
package valnorel;

public interface EmptyMarker2 {
}
