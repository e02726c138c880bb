/*
 * Result of an IdResultBase2 request, keeping the originating request in owner and the Status that
 * getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class IdResult implements ParticipantsListener
{
    final IdResultBase2 owner;
    final Status status;

	IdResult(IdResultBase2 pIdResultBase2, Status pStatus)
	{
        super();
		owner = pIdResultBase2;
		status = pStatus;
	}


	@Override
	public final Status getStatus()
	{
		return status;
	}

}
