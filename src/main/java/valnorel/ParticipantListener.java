/*
 * Extends Result without adding members.
 */
package valnorel;

public abstract interface ParticipantListener
  extends Result
{
}
