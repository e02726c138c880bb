/*
 * Combines Releasable and Result into one type without adding members.
 */
package valnorel;

public abstract interface RealTimeListener
  extends Releasable, Result
{
}
