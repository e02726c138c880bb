/*
 * Tracks whether the Bluetooth SCO audio link is up and switches it on or off through
 * AudioManager. setContext must run first: it sets the audio manager and adapter and registers a
 * receiver. The receiver's broadcasts then update scoConnected through handleIntent.
 * setBluetoothScoOn compares each request against that flag. isAvailable reports whether an
 * enabled adapter has a bonded audio device and SCO can be used off call.
 */
package valnorel;

import java.util.Set;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.valnorel.android.util.bluetooth.BluetoothWrapper;

public class BluetoothScoWrapper extends BluetoothWrapper
{
	/**
	 * Written only by handleIntent, both from receiver callbacks and from the sticky intent read
	 * at registration.
	 */
	protected boolean scoConnected = false;
	
	protected Context mContext;
	
	private BroadcastReceiver scoReceiver = new BluetoothIntentReceiver(this);

	void handleIntent(final Intent intent)
	{
		if (intent != null)
		{
			String action = intent.getAction();
			// A dropped ACL link to any device counts as SCO gone.
			if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED))
			{
				scoConnected = false;
			}
			else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED))
			{
				// -1 is returned when the extra is missing. Any state other than connected or
				// disconnected, including -1, leaves scoConnected unchanged.
				int extra = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
				
				if (extra == AudioManager.SCO_AUDIO_STATE_CONNECTED)
				{
					scoConnected = true;
				}
				else if (extra == AudioManager.SCO_AUDIO_STATE_DISCONNECTED)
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
		// An existing adapter is kept. If fetching one throws, the failure is logged and adapter
		// stays null, so isAvailable returns false.
		if (adapter == null) 
		{
			try
			{
				adapter = BluetoothAdapter.getDefaultAdapter();
			}
			catch (final RuntimeException e) 
			{
				Logger3.logWarnThrowable("Bluetooth8", "Cant get default bluetooth adapter ", e);
			}
		}
		registerReceivers();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public final void setBluetoothScoOn(boolean on)
	{
		// A request matching the tracked state does nothing. Routing is enabled before SCO starts,
		// and SCO is stopped before routing is cleared.
		if(on != scoConnected)
		{
			if (on == true)
			{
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
	
	public void registerReceivers()
	{
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED);
		// registerReceiver returns the current sticky broadcast matching the filter, or null.
		// Passing it on seeds scoConnected with the state at registration, and handleIntent
		// ignores null.
		Intent stickyIntent = mContext.registerReceiver(scoReceiver, filter);
		
		handleIntent(stickyIntent);
	}
	
	@Override
	public boolean isAvailable() {
		boolean toRet = false;
		
		if (adapter == null) {
			toRet = false;
		}
		else
		{
			boolean isAudioCapable = false;
			if(adapter.isEnabled())
			{
				Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
				
				for(BluetoothDevice d : pairedDevices)
				{
					BluetoothClass deviceClass = d.getBluetoothClass();
					
					if (deviceClass != null)
					{
						int major = deviceClass.getDeviceClass();
						
						// A bonded device counts as audio-capable if it offers the rendering
						// service or is a hands-free, wearable headset or car audio device. The
						// first match ends the loop.
						if (deviceClass.hasService(BluetoothClass.Service.RENDER)
								|| major == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE
								|| major == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
								|| major == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO)
						{
								isAudioCapable = true;
								break;
						}
					}
				}
			}
			
			// Needs both a capable bonded device and SCO support off call; a disabled adapter
			// always gives false.
			toRet = isAudioCapable && isBluetoothScoAvailableOffCall();
		}
		
		return toRet;
	}
}
