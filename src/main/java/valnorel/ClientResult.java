/*
 * Result created by StringIntResultBase.toResult, keeping the originating request and the Status
 * it completed with.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ClientResult
	implements SimpleResult
{

	final StringIntResultBase owner;
	final Status status;

	ClientResult(StringIntResultBase pOwner, Status pStatus)
	{
		super();
		owner = pOwner;
		status = pStatus;
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}
}
