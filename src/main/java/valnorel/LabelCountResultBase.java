/*
 * Base for requests whose toResult wraps the given Status in a LabelCountResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class LabelCountResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new LabelCountResult(this, status);
	}

	protected LabelCountResultBase()
	{
	}

}
