/*
 * Result of a StringUpdateResultBase request, keeping the originating request in owner and the
 * Status that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StringUpdateResult
    implements RequestEventListener
{

    final StringUpdateResultBase owner;
    final Status status;

	StringUpdateResult(StringUpdateResultBase pStringUpdateResultBase, Status pStatus)
	{
		super();
		owner = pStringUpdateResultBase;
		status = pStatus;
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}
}
