/*
 * Result of a DataBlockResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class DataBlockResult implements SnapshotResultListener
{

    final DataBlockResultBase owner;
    final Status status;
    

    DataBlockResult(DataBlockResultBase pOwner, Status pStatus)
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
