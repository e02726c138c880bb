/*
 * Base for requests whose toResult wraps the given Status in a ClientResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StringIntResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status pStatus)
	{
		return new ClientResult(this, pStatus);
	}

	protected StringIntResultBase()
	{
	}

}
