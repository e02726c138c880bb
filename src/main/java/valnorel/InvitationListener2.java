/*
 * Extends Result without declaring any methods of its own.
 */
package valnorel;

public interface InvitationListener2 extends Result {
	
}
