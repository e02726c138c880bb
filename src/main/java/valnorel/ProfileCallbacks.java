/*
 * SnapshotMarker implementation that declares nothing beyond a no-argument constructor.
 */
package valnorel;

public final class ProfileCallbacks implements SnapshotMarker
{


	public ProfileCallbacks()
	{
		super();
	}
}
