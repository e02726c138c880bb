/*
 * Base for requests whose toResult wraps the given Status in a StringUpdateResult tied to this
 * request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StringUpdateResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new StringUpdateResult(this, status);
	}

	protected StringUpdateResultBase()
	{
	}


}
