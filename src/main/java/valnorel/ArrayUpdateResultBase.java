/*
 * Base for requests whose toResult wraps the given Status in a new ArrayUpdateResult pointing back
 * to this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ArrayUpdateResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new ArrayUpdateResult(this, status);
	}

	protected ArrayUpdateResultBase()
	{
	}

}
