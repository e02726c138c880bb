/*
 * Keeps the device awake and connected while media runs. acquireLocks takes a Wi-Fi lock, a screen
 * wake lock and a CPU wake lock, mutes stream 3 if music is playing and turns Bluetooth SCO on;
 * releaseLocks undoes each step. When SdkVersion.isBelowApi17 holds, the Wi-Fi sleep policy is
 * saved to private preferences, forced to 2 and restored on release. Both methods are synchronized
 * and reuse locks created once.
 */
package valnorel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.util.bluetooth.BluetoothWrapper;

public class MediaManager
{
  private BluetoothWrapper bluetoothWrapper;
  private SharedPreferences savedMediaSettings;
  private PowerManager.WakeLock cpuWakeLock;
  private Context mContext;
  private WifiManager.WifiLock wifiLock;
  private PowerManager.WakeLock screenWakeLock;
  private AudioManager audioManager;
  private boolean wasMusicActive = false;
  /**
   * True only while this instance holds its own mute on stream 3, so muting is not repeated and
   * unmuting follows only its own mute.
   */
  private boolean muteApplied = false;
  
  public MediaManager()
  {
    this.mContext = ValnorelApp.getInstance().getApplicationContext();
    this.audioManager = ((AudioManager)this.mContext.getSystemService("audio"));
    if (this.bluetoothWrapper == null) {
      this.bluetoothWrapper = BluetoothWrapper.getInstance(this.mContext);
    }
    this.savedMediaSettings = this.mContext.getSharedPreferences("saved_media_settings", Context.MODE_PRIVATE);
  }
  
  public final synchronized void acquireLocks()
  {
    if (SdkVersion.isBelowApi17())
    {
      // remember the user's Wi-Fi sleep policy once so it can be restored later
      if (!this.savedMediaSettings.getBoolean("setting_is_saved", false))
      {
        // The flag stops a second acquire from saving the already forced value 2 as the policy to
        // restore. commit writes synchronously before the setting changes.
        SharedPreferences.Editor editor = this.savedMediaSettings.edit();
        editor.putInt("media_wifi_policy", Settings.System.getInt(this.mContext.getContentResolver(), "wifi_sleep_policy", 0));
        editor.putBoolean("setting_is_saved", true);
        editor.commit();
      }
      ContentResolver contentResolver = this.mContext.getContentResolver();
      // Without permission to write system settings, the SecurityException is ignored and the
      // policy stays unchanged, yet the flag still records a saved value.
      try
      {
        // 2: Wi-Fi never sleeps
        Settings.System.putInt(contentResolver, "wifi_sleep_policy", 2);
      }
      catch (SecurityException e) {}
    }
    WifiManager wifiManager = (WifiManager)this.mContext.getSystemService("wifi");
    if (this.wifiLock == null)
    {
      // high-performance Wi-Fi lock where available, full lock otherwise
      this.wifiLock = wifiManager.createWifiLock(Build.VERSION.SDK_INT >= 9 ? 3 : 1, "MediaManager.WiFiLock");
      // Reference counted, but acquired only when not held, so at most one count is outstanding
      // and the single release frees it.
      this.wifiLock.setReferenceCounted(true);
    }
    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
    if (connectionInfo != null)
    {
      NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(connectionInfo.getSupplicantState());
      // Takes the lock only while the supplicant state maps to obtaining an address or connected.
      if (((detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) || (detailedState == NetworkInfo.DetailedState.CONNECTED)) && (!this.wifiLock.isHeld())) {
        this.wifiLock.acquire();
      }
      // Created and taken only inside this block, so the screen wake lock is skipped whenever
      // getConnectionInfo returns null.
      if (this.screenWakeLock == null)
      {
        this.screenWakeLock = ((PowerManager)this.mContext.getSystemService("power")).newWakeLock(536870918, "MediaManager.SCREEN");
        // Not reference counted: repeated acquires collapse, and one release frees the lock.
        this.screenWakeLock.setReferenceCounted(false);
      }
      if (!this.screenWakeLock.isHeld()) {
        this.screenWakeLock.acquire();
      }
    }
    if (this.cpuWakeLock == null)
    {
      this.cpuWakeLock = ((PowerManager)this.mContext.getSystemService("power")).newWakeLock(1, "MediaManager.CPU");
      this.cpuWakeLock.setReferenceCounted(false);
    }
    if (!this.cpuWakeLock.isHeld()) {
      this.cpuWakeLock.acquire();
    }
    muteMusicIfActive();
    if ((this.bluetoothWrapper != null) && (this.bluetoothWrapper.isAvailable())) {
      this.bluetoothWrapper.setBluetoothScoOn(true);
    }
  }
  
  public final synchronized void releaseLocks()
  {
    this.audioManager.setMicrophoneMute(false);
    // Restores only a policy that acquireLocks saved. The flag is cleared even if the write
    // failed, so the next acquire saves the current value again.
    if ((SdkVersion.isBelowApi17()) && (this.savedMediaSettings.getBoolean("setting_is_saved", false)))
    {
      SharedPreferences.Editor editor = this.savedMediaSettings.edit();
      ContentResolver contentResolver = this.mContext.getContentResolver();
      try
      {
        Settings.System.putInt(contentResolver, "wifi_sleep_policy", this.savedMediaSettings.getInt("media_wifi_policy", 0));
      }
      catch (SecurityException e) {}
      editor.putBoolean("setting_is_saved", false);
      editor.commit();
    }
    // Null and held checks let this run before any acquire, or twice, without touching an unheld
    // lock.
    if ((this.wifiLock != null) && (this.wifiLock.isHeld())) {
      this.wifiLock.release();
    }
    if ((this.screenWakeLock != null) && (this.screenWakeLock.isHeld())) {
      this.screenWakeLock.release();
    }
    if ((this.cpuWakeLock != null) && (this.cpuWakeLock.isHeld())) {
      this.cpuWakeLock.release();
    }
    unmuteMusic();
    if (this.bluetoothWrapper != null) {
      this.bluetoothWrapper.setBluetoothScoOn(false);
    }
  }
  
  public final void muteMusicIfActive()
  {
    if (!this.muteApplied)
    {
      // Samples playback at call time. If nothing is playing, muteApplied stays false and a later
      // call checks again.
      this.wasMusicActive = this.audioManager.isMusicActive();
      if (this.wasMusicActive)
      {
        this.audioManager.setStreamMute(3, true);
        this.muteApplied = true;
      }
    }
  }
  
  public final void unmuteMusic()
  {
    // Reverses only a mute this instance applied, then clears muteApplied so further calls do
    // nothing.
    if ((this.muteApplied) && (this.wasMusicActive))
    {
      this.audioManager.setStreamMute(3, false);
      this.muteApplied = false;
    }
  }
}
