/*
 * Result of a TwoStringResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class TwoStringResult
    implements RequestStateListener
{

    final TwoStringResultBase owner;
    final Status status;

	TwoStringResult(TwoStringResultBase pTwoStringResultBase, Status pStatus)
	{
        super();
		owner = pTwoStringResultBase;
		status = pStatus;
	}


	@Override
	public final Status getStatus()
	{
		return status;
	}

}
