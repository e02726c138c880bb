/*
 * Result of a NamesListResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns; release is empty.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class NamesListResult
    implements SnapshotSyncListener
{

    final NamesListResultBase owner;
    final Status status;

	NamesListResult(NamesListResultBase pNamesListResultBase, Status pStatus)
	{
		super();
		owner = pNamesListResultBase;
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
