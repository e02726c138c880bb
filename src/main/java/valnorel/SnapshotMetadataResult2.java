/*
 * Result of a SnapshotMetadataResultBase request, keeping the originating request in owner and the
 * Status that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class SnapshotMetadataResult2 implements StatusLabelResult
{

    final SnapshotMetadataResultBase owner;
    final Status status;

    SnapshotMetadataResult2(SnapshotMetadataResultBase pSnapshotMetadataResultBase, Status pStatus)
    {
        owner = pSnapshotMetadataResultBase;
        status = pStatus;
    }


    @Override
    public final Status getStatus()
    {
        return status;
    }

}
