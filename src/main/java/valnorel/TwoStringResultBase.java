/*
 * Base for requests whose toResult wraps the given Status in a TwoStringResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class TwoStringResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new TwoStringResult(this, status);
	}

	protected TwoStringResultBase()
	{
	}

}
