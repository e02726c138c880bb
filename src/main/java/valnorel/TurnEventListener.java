/*
 * Combines Releasable and Result without adding any methods of its own.
 */
package valnorel;

public interface TurnEventListener extends Releasable, Result {

}
