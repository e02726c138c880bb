/*
 * Result of a SnapshotResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class SnapshotResult2
    implements SnapshotResult
{

    final SnapshotResultBase owner;
    final Status status;

    SnapshotResult2(SnapshotResultBase pSnapshotResultBase, Status pStatus)
    {
        super();
        owner = pSnapshotResultBase;
        status = pStatus;
    }


    @Override
    public final Status getStatus()
    {
        return status;
    }

}
