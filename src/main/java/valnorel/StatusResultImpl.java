/*
 * Result that holds a Status for a WrappedStatusResult call. It keeps a reference to the owning
 * call and returns the status unchanged.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class StatusResultImpl
    implements CastResult
{
    final WrappedStatusResult owner;
    final Status status;

    StatusResultImpl(WrappedStatusResult wrappedstatusresult, Status status1)
    {
        owner = wrappedstatusresult;
        status = status1;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }
}
