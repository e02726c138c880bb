/*
 * Acts only on message code 1: it checks Play services availability for the stored context and
 * shows a notification if the status is user-recoverable. Any other code is logged and dropped.
 */
package valnorel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AuthMessageHandler extends Handler
{
    private Context context;

    AuthMessageHandler(Context context)
    {
        this.context = context;
    }

    @Override
    public void handleMessage(Message message)
    {
        if(message.what != 1)
        {
            Log.wtf("GoogleAuthUtil", "Don't know how to handle this message: " + message.what);
            return;
        }
        // A status the user cannot recover from is ignored here, and no notification is shown.
        int status = PlayServicesUtil.checkAvailability(context);
        if(PlayServicesUtil.isUserRecoverableError(status))
            PlayServicesUtil.showErrorNotification(status, context);
    }
}
