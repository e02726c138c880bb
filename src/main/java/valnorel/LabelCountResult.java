/*
 * Result of a LabelCountResultBase request, keeping the originating request in owner and the
 * Status that getStatus returns; release is empty.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class LabelCountResult
    implements SnapshotEventListener
{

    final LabelCountResultBase owner;
    final Status status;

	LabelCountResult(LabelCountResultBase pLabelCountResultBase, Status pStatus)
	{
        super();
		owner = pLabelCountResultBase;
		status = pStatus;
	}

	@Override
	public final void release()
	{
	}

	@Override
	public final Status getStatus()
	{
		return status;
	}
}
