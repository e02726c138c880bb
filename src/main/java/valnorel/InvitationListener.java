/*
 * Combines Releasable and Result into one type without adding members.
 */
package valnorel;

public interface InvitationListener
  extends Releasable, Result
{
}
