/*
 * Passes the sessionId and namespace fields to the Cast client's joinApplication, with itself as
 * callback. An IllegalStateException becomes an unknown failure wrapped in StatusResultImpl.
 */
package valnorel;

import android.os.RemoteException;

class SendMessageRequest extends WrappedStatusResult
{
    String sessionId;
    String namespace;

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.joinApplication(sessionId, namespace, this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected SendMessageRequest()
    {
    }
}
