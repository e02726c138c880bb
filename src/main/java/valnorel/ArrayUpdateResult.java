/*
 * Result of an ArrayUpdateResultBase request, keeping that request in owner and the Status that
 * getStatus returns; release does nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ArrayUpdateResult
    implements RequestCallbacks
{

    final ArrayUpdateResultBase owner;
    final Status status;

	ArrayUpdateResult(ArrayUpdateResultBase pArrayUpdateResultBase, Status pStatus)
	{
        super();
		owner = pArrayUpdateResultBase;
		status = pStatus;
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}

	@Override
	public final void release()
	{
	}



}
