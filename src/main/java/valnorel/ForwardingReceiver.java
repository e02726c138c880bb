/*
 * Hands each received broadcast to the owning BluetoothWrapperIcs's handleIntent, ignoring the
 * context it arrived with.
 */
package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ForwardingReceiver extends BroadcastReceiver
{
	final BluetoothWrapperIcs owner;
	
	ForwardingReceiver(BluetoothWrapperIcs owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent)
	{
		this.owner.handleIntent(intent);
	}
}
