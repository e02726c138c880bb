/*
 * Joins an application on the Cast client with the sessionId field and a null second argument,
 * using itself as callback. Failures are wrapped in StatusResultImpl, and an IllegalStateException
 * becomes an unknown failure.
 */
package valnorel;

import android.os.RemoteException;

class SingleSessionRequest extends WrappedStatusResult
{
    String sessionId;

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.joinApplication(sessionId, null, this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected SingleSessionRequest()
    {
    }
}
