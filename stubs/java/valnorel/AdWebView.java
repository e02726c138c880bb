package valnorel;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the Play Services ads web view, renamed into this package: a web view with
 * JavaScript on, whose client passes the ad script's messages to their handlers, and which sends
 * messages to the script.
 */
public class AdWebView extends WebView {
    private final com.google.android.gms.internal.al adSize;
    private final com.google.android.gms.internal.ev versionInfo;
    private final AdWebViewClient client;

    private AdWebView(Context context, com.google.android.gms.internal.al adSize, com.google.android.gms.internal.ev versionInfo) {
        super(context);
        this.adSize = adSize;
        this.versionInfo = versionInfo;
        getSettings().setJavaScriptEnabled(true);
        client = new AdWebViewClient(this);
        setWebViewClient(client);
    }

    /**
     * A web view for an ad of the given size. The two flags (whether the view is transparent and
     * whether it shows an interstitial) and the ad client are not used by this stand-in.
     */
    public static AdWebView create(Context context, com.google.android.gms.internal.al adSize, boolean transparent, boolean interstitial,
            Object adClient, com.google.android.gms.internal.ev versionInfo) {
        return new AdWebView(context, adSize, versionInfo);
    }

    public AdWebViewClient getClient() {
        return client;
    }

    /** Hands a message to the ad's script. */
    public void sendMessage(String name, JSONObject data) {
        String payload = data == null ? "{}" : data.toString();
        loadUrl("javascript:AFMA_ReceiveMessage(" + JSONObject.quote(name) + "," + payload + ");");
    }
}
