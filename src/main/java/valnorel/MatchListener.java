/*
 * Combines Releasable and Result into one type without adding members.
 */
package valnorel;

public interface MatchListener
  extends Releasable, Result
{
}
