/*
 * Call built by LaunchApiImpl. It passes appId and sessionId to the Cast client's sendMessage,
 * with itself as callback. On failure, the bare Status is the result.
 */
package valnorel;

import android.os.RemoteException;

class LaunchRequest extends DirectStatusResult
{
    final LaunchApiImpl outer;
    final String appId;
    final String sessionId;

    LaunchRequest(LaunchApiImpl launchapiimpl, String s, String s1)
    {
        super((byte)0);
        outer = launchapiimpl;
        appId = s;
        sessionId = s1;
    }

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.sendMessage(appId, sessionId, this);
        }
        catch(IllegalArgumentException _ex)
        {
            failWithUnknown();
            return;
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }
}
