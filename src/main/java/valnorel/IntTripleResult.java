/*
 * Result of an IntTripleResultBase request, keeping the originating request in owner and the
 * Status that getStatus returns; release is empty.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class IntTripleResult
    implements SnapshotStateListener
{

    final IntTripleResultBase owner;
    final Status status;

	IntTripleResult(IntTripleResultBase pIntTripleResultBase, Status pStatus)
	{
        super();
		owner = pIntTripleResultBase;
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
