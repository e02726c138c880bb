/*
 * Combines Releasable and Result into one type without adding members.
 */
package valnorel;

public abstract interface RoomListener
  extends Releasable, Result
{
}
