/*
 * Result of a ContentsResultBase request, keeping the originating request in owner and the Status
 * that getStatus returns.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ContentsResult implements ContentsResponse
{

    final ContentsResultBase owner;
    final Status status;

    ContentsResult(ContentsResultBase pContentsResultBase, Status pStatus)
    {
        super();
        owner = pContentsResultBase;
        status = pStatus;
    }


    @Override
    public final Status getStatus()
    {
        return status;
    }

}
