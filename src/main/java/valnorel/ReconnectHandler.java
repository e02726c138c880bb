/*
 * Handles, on the looper of the thread that created it, the delayed message
 * AccountManager.markAllDisconnected posts for a user still in a call.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

/**
 * Handler used for pending accounts
 */
class ReconnectHandler extends Handler
{	
	final AccountManager owner;
	ReconnectHandler(AccountManager owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what) 
		{			
			case 1:
				Account2 wrapper = (Account2) msg.obj;
				AccountSession user = owner.userRegistry.getUser(wrapper.getUserId());
				
				if (user != null) 
				{
					// Announces a state change for the wrapper, then reports and removes the
					// active call; reportChange errors are ignored so removal still happens.
					Call call = owner.userRegistry.getActiveCall();
	
					owner.accountService.getEventDispatcher().dispatch(CallEvent2.USER_STATE_CHANGED, wrapper);
					try {	
						call.reportChange();
					} catch (CallStateException e) {
					} catch (ContactLookupException e) {
					}
					call.getOwner().removeCall(call);
				}
			break;
		}
	}
}
