package com.valnorel.android.util.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import valnorel.DeviceUtils;
import valnorel.Logger3;
import valnorel.BluetoothWrapperIcs;
import valnorel.NullBluetoothWrapper;
import valnorel.BluetoothScoWrapper;

/**
 * Exposes methods from BluetoothAdapter and AudioManager, invoking some of them
 * through reflection - especially getProfileConnectionState() which is needed
 * to obtain if the Bluetooth device is also connected at profile level (HEADSET).
 * <br />
 */
public abstract class BluetoothWrapper {

	/** Instance of the singleton. */
	private static BluetoothWrapper instance = null;

	protected BluetoothAdapter adapter;
	protected AudioManager audioManager;

	/**
	 * Returns an instance of this singleton and ensures it is initialized.
	 * 
	 * @param context
	 *            The current context.
	 */
	public static BluetoothWrapper getInstance(final Context context) {
		// Only the first caller's context is kept. Later calls ignore their context argument.
		if (instance == null) {
			// The implementation is chosen by API level: ICE_CREAM_SANDWICH and above, FROYO up to
			// that, and older releases get the null wrapper.
			if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
				instance = new BluetoothWrapperIcs();
			} else if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
				instance = new BluetoothScoWrapper();
			} else {
				instance = new NullBluetoothWrapper();
			}

			if (instance != null) {
				instance.setContext(context);
			}
		}
		return instance;
	}

	/**
	 * Sets the context for the audioManager and bluetooth wrapper.
	 * 
	 * @param context
	 *            The context to set.
	 */
	public abstract void setContext(Context context);

	/** Invoke audioManager.startBluetoothSco() <br /> . */
	protected void startBluetoothSco() {
		if (audioManager != null) {
			// The method is looked up by reflection on the runtime class. A missing method or a
			// failed call is logged and swallowed, never thrown.
			final Class<? extends AudioManager> clazz = audioManager
					.getClass();
			try {
				clazz.getDeclaredMethod("startBluetoothSco").invoke(
						audioManager);
			} catch (final Exception e) {
				Logger3.logError("BluetoothWrapper", "startBluetoothSco() "
						+ e.getMessage());
			}
		}
	}

	/** Invoke audioManager.stopBluetoothSco() <br /> . */
	protected void stopBluetoothSco() {
		if (audioManager != null) {
			final Class<? extends AudioManager> clazz = audioManager
					.getClass();
			try {
				clazz.getDeclaredMethod("stopBluetoothSco").invoke(
						audioManager);
			} catch (final Exception e) {
				Logger3.logError("BluetoothWrapper", "stopBluetoothSco() "
						+ e.getMessage());
			}
		}
	}

	/** Invoke audioManager.isBluetoothScoAvailableOffCall() <br /> . */
	protected boolean isBluetoothScoAvailableOffCall() {
		if (audioManager != null) {
			final Class<? extends AudioManager> clazz = audioManager
					.getClass();
			try {
				return (Boolean) clazz.getDeclaredMethod(
						"isBluetoothScoAvailableOffCall").invoke(audioManager);
			} catch (final Exception e) {
				Logger3.logError("BluetoothWrapper",
						"isBluetoothScoAvailableOffCall() " + e.getMessage());
			}
		}
		// Returns false when there is no audio manager or the reflective call failed.
		return false;
	}

	/**
	 * Sets the bluetooth SCO on/off.
	 * 
	 * @param state
	 *            The new SCO state.
	 */
	public abstract void setBluetoothScoOn(boolean state);

	/**
	 * Returns whether Bluetooth is available.
	 */
	public abstract boolean isAvailable();

	/** Invoke adapter.getProfileConnectionState(int profile) <br /> . */
	protected final int getHeadsetState() {
		// A null adapter or any reflection failure is reported as STATE_DISCONNECTED rather than
		// as an error.
		if (adapter != null) {
			final Class<? extends BluetoothAdapter> clazz = adapter
					.getClass();
			try {
				// Queries the HEADSET profile only. The result is one of the BluetoothProfile
				// STATE_* values.
				final Object o = clazz.getDeclaredMethod(
						"getProfileConnectionState", new Class[] { int.class })
						.invoke(adapter, BluetoothProfile.HEADSET);

				final Integer state = (Integer) o;

				return state.intValue();
			} catch (final Exception x) {
				Logger3.logError("BluetoothWrapper",
						"getProfileConnectionState() " + x.getMessage());
			}
		}
		return BluetoothProfile.STATE_DISCONNECTED;
	}
}
