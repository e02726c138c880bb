/*
 * Combines Releasable and Result into one type with no members of its own.
 */
package valnorel;

public interface Marker4 extends Releasable, Result {
}
