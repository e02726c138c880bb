/*
 * Interface adding nothing to the members of Releasable and Result.
 */
package valnorel;

public interface Marker3 extends Releasable, Result {
}
