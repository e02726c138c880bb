/*
 * Passes network monitor results to AccountManager: CONNECTED starts the poll service, RECONNECTED
 * restarts STUN sessions and runs reconnectAll, DISCONNECTED clears pending reconnects before
 * markAllDisconnected queues new ones.
 */
package valnorel;

import android.content.Intent;

import com.valnorel.android.phone.PollEventsService;

class ConnectionListener2 implements ResultCallback4
{
	   final AccountManager owner;
	   
	   private ConnectionListener2(AccountManager owner) 
	   {
	      this.owner = owner;
	   }
	
	   /**
	    * Used by AccountManager; the byte argument is not read.
	    */
	   ConnectionListener2(final AccountManager owner, byte b) 
	   {
	      this(owner);
	   }

	   @Override
	   public final void onResult(ConnectionState2 connState) 
	   {
	      // A pending screen policy starts the poll service whatever the new state is.
	      if(owner.app.screenPolicyPending)
	      {
	         owner.app.startService(new Intent(owner.app, PollEventsService.class));

	      }
	      if (connState.equals(ConnectionState2.CONNECTED)) 
	      {
	         PhoneUtils.startPollService();
	      } 
	      else if (connState.equals(ConnectionState2.RECONNECTED)) 
	      {
	         StunSessionManager stunManager = StunSessionManager.getInstance();
	         try {
	            // A STUN failure is only logged, and reconnection still goes on.
	            stunManager.restartAll();
	         } catch (ContactLookupException e) {
	            Logger3.logErrorThrowable("AccountManager", "Stun server failed to reconnect", e);
	         }  
	         owner.reconnectAll();
	         AccountManager.notifyStateChanged();
	      } 
	      else if (connState.equals(ConnectionState2.DISCONNECTED)) 
	      {
	         owner.pendingReconnects.clear();
	         owner.markAllDisconnected();
	         AccountManager.notifyStateChanged();
	      }
	   }
}
