/*
 * Base for requests whose toResult wraps the given Status in a ContentsResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ContentsResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new ContentsResult(this, status);
	}

	protected ContentsResultBase()
	{
	}


}
