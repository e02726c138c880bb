/*
 * Base for requests whose toResult wraps the given Status in an IdLabelResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class IdLabelResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new IdLabelResult(this, status);
	}

	protected IdLabelResultBase()
	{
	}

}
