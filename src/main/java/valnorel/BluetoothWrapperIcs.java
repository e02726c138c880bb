/*
 * setContext must run first. It takes the audio manager and the default adapter, and registers
 * scoReceiver for SCO state broadcasts. The sticky broadcast that registerReceiver returns goes
 * straight to handleIntent, so scoConnected starts from the current SCO state and not just from
 * false. setBluetoothScoOn relies on that flag to skip requests for the state SCO is already in.
 */
package valnorel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.valnorel.android.util.bluetooth.BluetoothWrapper;

/**
 * Bluetooth wrapper from Ice Cream Sandwich on: a headset counts as available when it is connected
 * at the HEADSET profile level and SCO is usable off call; the SCO state follows the
 * SCO_AUDIO_STATE_UPDATED broadcasts.
 */
public class BluetoothWrapperIcs extends BluetoothWrapper
{
	/**
	 * Whether SCO audio is connected; changed only by handleIntent.
	 */
	protected boolean scoConnected = false;

	protected Context mContext;

	private BroadcastReceiver scoReceiver = new ForwardingReceiver(this);

	void handleIntent(final Intent intent)
	{
		if (intent != null)
		{
			String action = intent.getAction();
			if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action))
			{
				// A missing extra gives -1, which, like the connecting state, leaves scoConnected
				// unchanged.
				int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
				if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED)
				{
					scoConnected = true;
				}
				else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED)
				{
					scoConnected = false;
				}
			}
		}
	}

	@Override
	public final void setContext(Context context)
	{
		mContext = context;
		audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		if (adapter == null)
		{
			try
			{
				// adapter stays null when the device has no Bluetooth or the call throws;
				// isAvailable then reports false.
				adapter = BluetoothAdapter.getDefaultAdapter();
			}
			catch (final RuntimeException e)
			{
				Logger3.logWarnThrowable("Bluetooth14", "Cant get default bluetooth adapter ", e);
			}
		}
		Intent stickyIntent = mContext.registerReceiver(scoReceiver,
				new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
		handleIntent(stickyIntent);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void setBluetoothScoOn(boolean on)
	{
		// Does nothing when SCO is already in the requested state.
		if (on != scoConnected)
		{
			if (on)
			{
				// Routing is switched on before SCO starts; switching off stops SCO first and
				// clears the routing after.
				audioManager.setBluetoothScoOn(true);
				startBluetoothSco();
			}
			else
			{
				stopBluetoothSco();
				audioManager.setBluetoothScoOn(false);
			}
		}
	}

	@Override
	public boolean isAvailable()
	{
		if (adapter == null || !adapter.isEnabled())
		{
			return false;
		}
		return getHeadsetState() == BluetoothProfile.STATE_CONNECTED && isBluetoothScoAvailableOffCall();
	}
}
