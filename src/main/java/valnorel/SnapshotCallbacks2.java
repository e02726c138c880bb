/*
 * SnapshotCallbacks implementation that declares nothing beyond a no-argument constructor.
 */
package valnorel;

public final class SnapshotCallbacks2 implements SnapshotCallbacks
{


	public SnapshotCallbacks2()
	{
		super();
	}
}
