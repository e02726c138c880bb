/*
 * Base for Cast API calls. It ties each call to the shared client key and offers two helpers that
 * finish the call with a failed result. Both helpers build a Status with code 2001; one also
 * carries a message.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public abstract class CastResultBase<R extends Result> extends ApiMethodImpl<R, CastClient>
{

    public CastResultBase()
    {
        super(CastApiHolder.requestCache);
    }

    public final void failWithMessage(String message)
    {
        // createFailedResult is supplied by subclasses, so the shape of the failed result depends
        // on which base is used.
        setResult(createFailedResult(new Status(2001, message, null)));
    }

    public final void failWithUnknown()
    {
        setResult(createFailedResult(new Status(2001)));
    }
}
