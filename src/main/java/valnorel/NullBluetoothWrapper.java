/*
 * Bluetooth wrapper that does nothing: setContext and setBluetoothScoOn ignore their input and
 * isAvailable always returns false.
 */
package valnorel;

import android.content.Context;

import com.valnorel.android.util.bluetooth.BluetoothWrapper;

public class NullBluetoothWrapper extends BluetoothWrapper
{	
	@Override
	public final void setContext(Context context) {}
	
	@Override
	public final boolean isAvailable() {
		return false;
	}

	@Override
	public final void setBluetoothScoOn(boolean on) {}
}
