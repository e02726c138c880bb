/*
 * Stops the application named by sessionId, with itself as callback. A failure's Status is
 * returned directly, and an IllegalStateException from the client becomes an unknown failure.
 */
package valnorel;

import android.os.RemoteException;
import android.text.TextUtils;

class SessionCheckRequest extends DirectStatusResult
{
    String sessionId;

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        // TextUtils.isEmpty is true for both null and zero length, so in either case the client is
        // not called and the call fails with an explanatory message.
        if(TextUtils.isEmpty(sessionId))
        {
            failWithMessage("IllegalArgument: sessionId cannot be null or empty");
            return;
        }
        try
        {
            castclient.stopApplication(sessionId, this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected SessionCheckRequest()
    {
        super((byte)0);
    }
}
