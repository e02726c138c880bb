/*
 * Passes every broadcast it receives to the owning BluetoothScoWrapper's handleIntent, so all SCO
 * state updates happen there.
 */
package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothIntentReceiver extends BroadcastReceiver
{
	final BluetoothScoWrapper owner;
	
	BluetoothIntentReceiver(BluetoothScoWrapper owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent)
	{
		this.owner.handleIntent(intent);
	}
}
