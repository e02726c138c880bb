/*
 * Reacts to screen broadcasts only when running in background is off in preferences. Screen off
 * requests a quit when no call is active; screen on, if the app is running, cancels a pending
 * quit, starts the poll service and registers accounts.
 */
package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class ScreenStateReceiver extends BroadcastReceiver
{
	final ValnorelApp app;
	
	private ScreenStateReceiver(ValnorelApp app) {
		this.app = app;
	}
	
	/**
	 * The byte argument is not read; it only selects this public constructor.
	 */
	public ScreenStateReceiver(final ValnorelApp app, byte b) 
	{
		this(app);
	}

    @Override
    public void onReceive(Context context, Intent intent) 
    {
        String action = intent.getAction();
        boolean onBackground=app.getPreferences().getBoolean(app.getText(R.string.pref_key_run_in_background).toString(), false);
        
        if(!onBackground)
        {
        	if(action.equals(Intent.ACTION_SCREEN_OFF))
        	{
        		if(app.telephonyState.getCallState()==CallState2.IDLE)
        			PhoneUtils.requestQuit();
        	}
        	else if(action.equals(Intent.ACTION_SCREEN_ON))
        	{
            	if(PhoneUtils.isValnorelRunning())
            	{
            		 PhoneUtils.requestStopQuit(context);
            		 PhoneUtils.startPollService();
            		 app.accountManager.registerAccounts();
            	}
        	}
        }
    }
    
}
