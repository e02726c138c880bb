/*
 * Asks the Cast client to leave the application, with itself as callback. An IllegalStateException
 * ends the call with an unknown failure, and the Status is returned unwrapped.
 */
package valnorel;

import android.os.RemoteException;

class StatusRequest extends DirectStatusResult
{

    @Override
    protected final void doExecute(ApiClient apiclient)
        throws RemoteException
    {
        CastClient castclient = (CastClient)apiclient;
        try
        {
            castclient.leaveApplication(this);
        }
        catch(IllegalStateException _ex)
        {
            failWithUnknown();
        }
    }

    protected StatusRequest()
    {
        super((byte)0);
    }
}
