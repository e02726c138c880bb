/*
 * Base for requests whose toResult wraps the given Status in a StatusResult3.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusOwner
    extends ResultBase
{


	protected StatusOwner()
	{
		super();
	}

	@Override
	public final Result toResult(Status status)
	{
		return new StatusResult3(this, status);
	}

}
