/*
 * Call base that wraps each failure Status in a StatusResultImpl, which also records this call as
 * its owner.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class WrappedStatusResult extends CastResultBase
{

    @Override
    public final Result createFailedResult(Status status)
    {
        return new StatusResultImpl(this, status);
    }

    WrappedStatusResult()
    {
    }
}
