/*
 * Result of a BoolResultBase2 request, keeping that request in owner and the Status that getStatus
 * returns; release is empty.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class BoolResult2
    implements BoolResponse
{
    final BoolResultBase2 owner;
    final Status status;


    BoolResult2(BoolResultBase2 pBoolResultBase2, Status pStatus)
    {
        super();
        owner = pBoolResultBase2;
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
