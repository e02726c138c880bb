/*
 * MatchStateListener implementation that declares nothing beyond a no-argument constructor.
 */
package valnorel;

public final class LeaderboardCallbacks implements MatchStateListener
{

	public LeaderboardCallbacks()
	{
		super();
	}
}
