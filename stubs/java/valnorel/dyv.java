// Stand-in for the tag manager's network check (under its obfuscated name): lR() tells whether
// the device has a connected network.
package valnorel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class dyv {
    private final Context context;

    dyv(Context context) {
        this.context = context;
    }

    boolean lR() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
