/*
 * Launches an application on the Cast client from the sessionId field, with itself as callback.
 * Failures are wrapped in StatusResultImpl, and an IllegalStateException gives an unknown failure.
 */
package valnorel;

import android.os.RemoteException;

class SessionIdRequest extends WrappedStatusResult
{
    String sessionId;

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.launchApplication(sessionId, this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected SessionIdRequest()
    {
    }
}
