/*
 * Interface that declares no members, so implementing it adds nothing.
 */
package valnorel;

public abstract interface LeaderboardMarker
{
}
