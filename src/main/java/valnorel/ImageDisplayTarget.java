/*
 * Marker type for the object a CallbackImageRequest holds weakly.
 */
package valnorel;

public interface ImageDisplayTarget {
}
