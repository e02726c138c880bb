/*
 * Combines Releasable and Result and declares no methods of its own.
 */
package valnorel;

public interface SnapshotEventListener extends Releasable, Result {

}
