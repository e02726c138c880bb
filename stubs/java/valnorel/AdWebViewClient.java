package valnorel;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play Services ads web view client, renamed into this package: a page address
 * "gmsg://host/path?params" is a message from the ad's script, handed to the handler registered
 * for its path; when the page has loaded, the ready listener is told.
 */
public class AdWebViewClient extends WebViewClient {
    private final AdWebView webView;
    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private WebViewReadyListener readyListener;

    AdWebViewClient(AdWebView webView) {
        this.webView = webView;
    }

    /** Registers the handler for a message path; a null handler removes it. */
    public synchronized void addMessageHandler(String path, MessageHandler handler) {
        if (handler == null)
            handlers.remove(path);
        else
            handlers.put(path, handler);
    }

    synchronized void clearMessageHandlers() {
        handlers.clear();
    }

    public synchronized void setWebViewLoadListener(WebViewReadyListener listener) {
        readyListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (!"gmsg".equalsIgnoreCase(uri.getScheme()))
            return false;
        MessageHandler handler;
        synchronized (this) {
            handler = handlers.get(uri.getPath());
        }
        if (handler != null) {
            Map<String, String> params = new HashMap<>();
            for (String name : uri.getQueryParameterNames())
                params.put(name, uri.getQueryParameter(name));
            handler.handleMessage(webView, params);
        } else {
            AdLogger.verbose("No message handler for: " + url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewReadyListener listener;
        synchronized (this) {
            listener = readyListener;
        }
        if (listener != null)
            listener.onWebViewReady(webView);
    }
}
