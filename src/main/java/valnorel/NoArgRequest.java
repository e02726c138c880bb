/*
 * Joins an application on the Cast client with both string arguments null and itself as callback.
 * Failures are wrapped in StatusResultImpl, and an IllegalStateException gives an unknown failure.
 */
package valnorel;

import android.os.RemoteException;

class NoArgRequest extends WrappedStatusResult
{

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.joinApplication(null, null, this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected NoArgRequest()
    {
    }
}
