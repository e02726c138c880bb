/*
 * Launches an application on the Cast client using the sessionId and launchOptions fields, read at
 * execution time. On failure, the Status is wrapped in a StatusResultImpl.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

class LaunchOptionsRequest extends WrappedStatusResult
{
    String sessionId;
    LaunchOptions launchOptions;

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.launchApplicationWithOptions(sessionId, launchOptions, this);
        }
        catch(IllegalStateException _ex)
        {
            // A client IllegalStateException ends the call with an unknown failure instead of
            // escaping doExecute.
            failWithUnknown();
        }
    }

    protected LaunchOptionsRequest()
    {
    }
}
