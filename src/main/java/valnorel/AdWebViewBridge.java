/*
 * Implements WebViewBridge on top of one AdWebView created in the constructor, forwarding URL
 * loads, messages and handler registration to the view and its client. Pause and resume go through
 * AdWebViewLifecycle. Load completion is reported by wrapping the caller's LoadListener in a
 * LoadListenerAdapter registered with the client.
 */
package valnorel;

import android.content.Context;

import org.json.JSONObject;

public class AdWebViewBridge
    implements WebViewBridge {
    private final AdWebView webView;

    public AdWebViewBridge(Context context, com.google.android.gms.internal.ev info)
    {
        // The view is built once, with a freshly constructed al, both flags false and a null
        // argument, and is kept for the bridge's whole life.
        webView = AdWebView.create(context, new com.google.android.gms.internal.al(), false, false, null, info);
    }

    @Override
    public final void addHandler(String s, MessageHandler messagehandler)
    {
        webView.getClient().addMessageHandler(s, messagehandler);
    }

    @Override
    public final void loadUrl(String s)
    {
        webView.loadUrl(s);
    }

    @Override
    public final void pause()
    {
        AdWebViewLifecycle.pause(webView);
    }

    @Override
    public final void removeHandler(String s)
    {
        AdWebViewClient adwebviewclient = webView.getClient();
        // Removal registers null under the name instead of calling a separate remove method on the
        // client.
        adwebviewclient.addMessageHandler(s, null);
    }

    @Override
    public final void resume()
    {
        AdWebViewLifecycle.resume(webView);
    }

    @Override
    public final void sendMessage(String s, JSONObject jsonobject)
    {
        webView.sendMessage(s, jsonobject);
    }

    @Override
    public final void setLoadListener(LoadListener loadlistener)
    {
        AdWebViewClient adwebviewclient = webView.getClient();
        // Each call registers a new adapter, which replaces whatever load listener the client held
        // before.
        LoadListenerAdapter loadlisteneradapter = new LoadListenerAdapter(this, loadlistener);
        adwebviewclient.setWebViewLoadListener(loadlisteneradapter);
    }
}
