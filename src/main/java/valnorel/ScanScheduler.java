/*
 * Mutable state is guarded by the object's monitor. updateConnectionState decides the transition
 * under the lock, copies the listener list and calls the listeners outside it, so a listener can
 * remove itself or call back in without deadlock or concurrent modification. started gates three
 * things: the Wi-Fi lock, the scan-results receiver and scanning. start and stop switch them
 * together, and stop also drops a pending scan. Scans are driven by posting ScanRunnable on
 * handler, and results arrive at WifiScanReceiver; both are given this instance.
 */
package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's network monitor. It keeps the connection state that AccountManager asks for and tells
 * its listeners when the network is connected, lost or changed. While started, losing Wi-Fi starts
 * a scan every 30 seconds (ScanRunnable), and WifiScanReceiver joins the strongest configured
 * network found; the scans end when a network is connected again. It also keeps the network types
 * the app may run on (Wi-Fi, 2G, 3G, 4G), and holds a Wi-Fi lock while started when Wi-Fi is to be
 * kept alive.
 */
public class ScanScheduler {

    private static final String LOG_TAG = "ScanScheduler";

    final ValnorelApp app;
    final WifiManager wifiManager;
    /** The manager ScanRunnable starts the scans on. */
    final WifiManager scanner;
    /**
     * A Handler built without arguments binds to the constructing thread's looper, so the
     * scheduler must be created on a thread that has one; ScanRunnable runs there.
     */
    final Handler handler = new Handler();

    private final ConnectivityManager connectivityManager;
    private final Runnable scanRunnable = new ScanRunnable(this);
    private final BroadcastReceiver scanReceiver = new WifiScanReceiver(this, (byte) 0);
    /**
     * addListener keeps this list free of duplicates, so each listener is told once per change.
     */
    private final List<ResultCallback4> listeners = new ArrayList<ResultCallback4>();
    /**
     * Made non-reference-counted below, so repeated acquire calls hold a single lock and one
     * release frees it.
     */
    private final WifiManager.WifiLock wifiLock;

    private boolean runOnWifi;
    private boolean runOnTwoG;
    private boolean runOnThreeG;
    private boolean runOnFourG;
    private boolean keepAliveOnWifi;

    private ConnectionState2 connectionState;
    // Type of the network last seen connected, -1 for none.
    private int networkType = -1;
    /**
     * True from start() until stop(); it guards against registering or unregistering the receiver
     * twice.
     */
    private boolean started = false;
    /**
     * True while ScanRunnable is posted; it keeps startScanning from posting a second copy.
     */
    private boolean scanning = false;

    public ScanScheduler(ValnorelApp app) {
        this.app = app;
        Context context = app.getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        scanner = wifiManager;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Created here but acquired only by updateWifiLock while started and keep-alive is set.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, LOG_TAG);
        wifiLock.setReferenceCounted(false);
        // The settings screens change these later; an unset key allows.
        SharedPreferences prefs = app.getPreferences();
        runOnWifi = prefs.getBoolean(app.getString(R.string.pref_key_run_on_wifi), true);
        runOnTwoG = prefs.getBoolean(app.getString(R.string.pref_key_run_on_two_g), true);
        runOnThreeG = prefs.getBoolean(app.getString(R.string.pref_key_run_on_three_g), true);
        runOnFourG = prefs.getBoolean(app.getString(R.string.pref_key_run_on_four_g), true);
        keepAliveOnWifi = prefs.getBoolean(app.getString(R.string.pref_key_keep_alive_wifi), true);
        // The initial state comes from the network active at construction. If none is connected,
        // the state starts as NOT_CONNECTED, so the first later connection counts as CONNECTED,
        // not RECONNECTED.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            connectionState = ConnectionState2.CONNECTED;
            networkType = info.getType();
        } else {
            connectionState = ConnectionState2.NOT_CONNECTED;
        }
    }

    /**
     * Wraps an SSID in double quotes, the form WifiConfiguration.SSID stores it in.
     */
    public static String quoteSsid(String ssid) {
        // "MyNet" becomes "\"MyNet\""; quotes inside the SSID are not escaped.
        return "\"" + ssid + "\"";
    }

    public final synchronized void addListener(ResultCallback4 listener) {
        // A listener added twice is still told only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeListener(ResultCallback4 listener) {
        listeners.remove(listener);
    }

    public final synchronized boolean isConnected() {
        // NOT_CONNECTED and DISCONNECTED both count as not connected.
        return connectionState == ConnectionState2.CONNECTED
                || connectionState == ConnectionState2.RECONNECTED;
    }

    public final synchronized ConnectionState2 getConnectionState() {
        return connectionState;
    }

    /**
     * Whether the app may run on the active network's type. With no active network, true.
     */
    public final synchronized boolean isNetworkTypeAllowed() {
        // Reads the live active network on each call rather than the cached networkType.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return true;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return runOnWifi;
        }
        // Network types other than Wi-Fi and mobile, such as Ethernet, are always allowed.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        // GPRS, EDGE, CDMA, 1xRTT and iDEN count as 2G and LTE as 4G. Every other mobile subtype,
        // unknown ones included, counts as 3G: HSPA, for example, is decided by runOnThreeG.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return runOnTwoG;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return runOnFourG;
            default:
                return runOnThreeG;
        }
    }

    public final synchronized void setRunOnWifi(boolean allowed) {
        // The setters only change the flag; callers must call isNetworkTypeAllowed again to act on
        // it.
        runOnWifi = allowed;
    }

    public final synchronized void setRunOnTwoG(boolean allowed) {
        runOnTwoG = allowed;
    }

    public final synchronized void setRunOnThreeG(boolean allowed) {
        runOnThreeG = allowed;
    }

    public final synchronized void setRunOnFourG(boolean allowed) {
        runOnFourG = allowed;
    }

    /**
     * Whether the Wi-Fi lock is held while the monitor runs.
     */
    public final synchronized void setKeepAliveOnWifi(boolean keepAlive) {
        keepAliveOnWifi = keepAlive;
        // Takes effect at once: while started, the lock is acquired or released immediately.
        updateWifiLock();
    }

    private void updateWifiLock() {
        // The lock is held only while started with keep-alive on; otherwise it is released if
        // held. Because reference counting is off, acquiring while already held leaves one hold.
        if (started && keepAliveOnWifi) {
            wifiLock.acquire();
        } else if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Turns the monitor on. Repeated calls do nothing until stop().
     */
    public final synchronized void start() {
        if (started) {
            return;
        }
        // Set before updateWifiLock, which reads started.
        started = true;
        updateWifiLock();
        // Registered on the application; stop unregisters it exactly once, because both are
        // guarded by started.
        app.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Logger3.logInfo(LOG_TAG, "started");
    }

    public final synchronized void stop() {
        if (!started) {
            return;
        }
        // Cleared before updateWifiLock so that the lock is released.
        started = false;
        updateWifiLock();
        stopScanning();
        app.unregisterReceiver(scanReceiver);
        Logger3.logInfo(LOG_TAG, "stopped");
    }

    /**
     * Reads the active network and, when the state changed, tells the listeners: CONNECTED for a
     * first connection, RECONNECTED for a connection after a loss or on another network,
     * DISCONNECTED for a loss. The connectivity broadcast calls it.
     */
    public final void updateConnectionState() {
        // The network is read outside the lock; the transition is decided inside it.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        ConnectionState2 newState = null;
        List<ResultCallback4> toNotify;
        synchronized (this) {
            if (connected) {
                // Transitions: NOT_CONNECTED goes to CONNECTED and DISCONNECTED goes to
                // RECONNECTED. CONNECTED on Wi-Fi goes to RECONNECTED when mobile becomes the
                // active network, because the type differs. A connection of the same type leaves
                // newState null, so nobody is notified.
                if (connectionState == ConnectionState2.NOT_CONNECTED) {
                    newState = ConnectionState2.CONNECTED;
                } else if (connectionState == ConnectionState2.DISCONNECTED
                        || networkType != info.getType()) {
                    newState = ConnectionState2.RECONNECTED;
                }
                // The type is recorded and scanning stops on every connected broadcast, even when
                // the state does not change.
                networkType = info.getType();
                stopScanning();
            } else {
                // Only a drop from a connected state gives DISCONNECTED; further disconnected
                // broadcasts do nothing.
                if (isConnected()) {
                    newState = ConnectionState2.DISCONNECTED;
                    // networkType still holds the lost network's type here. Scans begin only when
                    // that was Wi-Fi, the Wi-Fi radio is on and the monitor is started.
                    if (started && networkType == ConnectivityManager.TYPE_WIFI
                            && wifiManager.isWifiEnabled()) {
                        startScanning();
                    }
                }
                // -1 means no network, so the next connection of any type compares as different.
                networkType = -1;
            }
            if (newState == null) {
                return;
            }
            connectionState = newState;
            // A snapshot of the listeners, so that notification happens outside the lock.
            toNotify = new ArrayList<ResultCallback4>(listeners);
        }
        Logger3.logInfo(LOG_TAG, "connection state " + newState);
        for (ResultCallback4 listener : toNotify) {
            listener.onResult(newState);
        }
    }

    private void startScanning() {
        // A second loss while scanning does not post the runnable again.
        if (!scanning) {
            scanning = true;
            handler.post(scanRunnable);
        }
    }

    private void stopScanning() {
        if (scanning) {
            scanning = false;
            // Removes a pending post; a ScanRunnable already running is not interrupted.
            handler.removeCallbacks(scanRunnable);
        }
    }
}
