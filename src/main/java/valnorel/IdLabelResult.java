/*
 * Result of an IdLabelResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class IdLabelResult
    implements RematchListener
{

    final IdLabelResultBase owner;
    final Status status;

	IdLabelResult(IdLabelResultBase pIdLabelResultBase, Status pStatus)
	{
        super();
		owner = pIdLabelResultBase;
		status = pStatus;
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}

}
