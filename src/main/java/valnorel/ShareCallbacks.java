/*
 * ShareListener implementation that declares nothing beyond a no-argument constructor.
 */
package valnorel;

public final class ShareCallbacks implements ShareListener
{

	public ShareCallbacks()
	{
		super();
	}
}
