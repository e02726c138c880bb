/*
 * Base for requests whose toResult wraps the given Status in a DataBlockResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class DataBlockResultBase extends ResultBase
{

	@Override
	public final Result toResult(Status status)
	{
		return new DataBlockResult(this, status);
	}

	protected DataBlockResultBase()
	{
	}

}
