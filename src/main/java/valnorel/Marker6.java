/*
 * Declares an interface that has no members at all.
 */
package valnorel;

public interface Marker6 {

}
