package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's network monitor. It keeps the connection state that AccountManager asks for and tells
 * its listeners when the network is connected, lost or changed. While started, losing Wi-Fi starts
 * a scan every 30 seconds (ScanRunnable), and WifiScanReceiver joins the strongest configured
 * network found; the scans end when a network is connected again.
 */
public class ScanScheduler {

    private static final String LOG_TAG = "ScanScheduler";

    final ValnorelApp app;
    final WifiManager wifiManager;
    /** The manager ScanRunnable starts the scans on. */
    final WifiManager scanner;
    final Handler handler = new Handler();

    private final ConnectivityManager connectivityManager;
    private final Runnable scanRunnable = new ScanRunnable(this);
    private final BroadcastReceiver scanReceiver = new WifiScanReceiver(this, (byte) 0);
    private final List<ResultCallback4> listeners = new ArrayList<ResultCallback4>();

    private ConnectionState2 connectionState;
    // Type of the network last seen connected, -1 for none.
    private int networkType = -1;
    private boolean started = false;
    private boolean scanning = false;

    public ScanScheduler(ValnorelApp app) {
        this.app = app;
        Context context = app.getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        scanner = wifiManager;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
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
        return "\"" + ssid + "\"";
    }

    public final synchronized void addListener(ResultCallback4 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeListener(ResultCallback4 listener) {
        listeners.remove(listener);
    }

    public final synchronized boolean isConnected() {
        return connectionState == ConnectionState2.CONNECTED
                || connectionState == ConnectionState2.RECONNECTED;
    }

    public final synchronized ConnectionState2 getConnectionState() {
        return connectionState;
    }

    /**
     * Turns the monitor on. Repeated calls do nothing until stop().
     */
    public final synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        app.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Logger3.logInfo(LOG_TAG, "started");
    }

    public final synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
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
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        ConnectionState2 newState = null;
        List<ResultCallback4> toNotify;
        synchronized (this) {
            if (connected) {
                if (connectionState == ConnectionState2.NOT_CONNECTED) {
                    newState = ConnectionState2.CONNECTED;
                } else if (connectionState == ConnectionState2.DISCONNECTED
                        || networkType != info.getType()) {
                    newState = ConnectionState2.RECONNECTED;
                }
                networkType = info.getType();
                stopScanning();
            } else {
                if (isConnected()) {
                    newState = ConnectionState2.DISCONNECTED;
                    if (started && networkType == ConnectivityManager.TYPE_WIFI
                            && wifiManager.isWifiEnabled()) {
                        startScanning();
                    }
                }
                networkType = -1;
            }
            if (newState == null) {
                return;
            }
            connectionState = newState;
            toNotify = new ArrayList<ResultCallback4>(listeners);
        }
        Logger3.logInfo(LOG_TAG, "connection state " + newState);
        for (ResultCallback4 listener : toNotify) {
            listener.onResult(newState);
        }
    }

    private void startScanning() {
        if (!scanning) {
            scanning = true;
            handler.post(scanRunnable);
        }
    }

    private void stopScanning() {
        if (scanning) {
            scanning = false;
            handler.removeCallbacks(scanRunnable);
        }
    }
}
