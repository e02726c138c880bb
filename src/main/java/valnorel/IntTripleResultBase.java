/*
 * Base for requests whose toResult wraps the given Status in an IntTripleResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class IntTripleResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new IntTripleResult(this, status);
	}

	protected IntTripleResultBase()
	{
	}

}
