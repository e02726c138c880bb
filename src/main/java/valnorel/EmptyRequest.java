/*
 * Asks the Cast client to stop an application, passing a fixed string and itself as the result
 * callback. An IllegalStateException becomes an unknown failure, returned as a bare Status.
 */
package valnorel;

import android.os.RemoteException;

class EmptyRequest extends DirectStatusResult
{

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.stopApplication("", this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected EmptyRequest()
    {
        super((byte)0);
    }
}
