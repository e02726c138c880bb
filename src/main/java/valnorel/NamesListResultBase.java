/*
 * Base for requests whose toResult wraps the given Status in a NamesListResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class NamesListResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new NamesListResult(this, status);
	}

	protected NamesListResultBase()
	{
	}

}
