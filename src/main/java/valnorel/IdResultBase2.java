/*
 * Base whose toResult wraps the given Status in an IdResult for this request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class IdResultBase2 extends ResultBase
{

	@Override
	public final Result toResult(Status pStatus)
	{
		return new IdResult(this, pStatus);
	}
}
