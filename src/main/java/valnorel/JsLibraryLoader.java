/*
 * Runnable that builds a non-drawing AdWebView for the request, hands it to webViewCallback,
 * registers message handlers and the load listener on its client, and then loads the library URL.
 * Every handler and listener is registered before loadUrl, so each is in place for any events the
 * load triggers.
 */
package valnorel;

import android.content.Context;

final class JsLibraryLoader implements Runnable {
    final Context context;
    final com.google.android.gms.internal.ds adRequest;
    final WebViewLoadListener webViewCallback;
    final WebViewReadyListener loadListener;
    final String url;

    JsLibraryLoader(Context context, com.google.android.gms.internal.ds adRequest, WebViewLoadListener webViewCallback,
                    WebViewReadyListener loadListener, String url) {
        this.context = context;
        this.adRequest = adRequest;
        this.webViewCallback = webViewCallback;
        this.loadListener = loadListener;
        this.url = url;
    }

    @Override
    public final void run() {
        AdWebView adWebView = AdWebView.create(context, new com.google.android.gms.internal.al(), false, false, null, adRequest.axq);
        // Tells the view system this view does no drawing of its own.
        adWebView.setWillNotDraw(true);
        webViewCallback.setAdWebView(adWebView);
        AdWebViewClient eventRegistry = adWebView.getClient();
        // Handlers for "/invalidRequest" and "/loadAdURL" come from webViewCallback, while "/log"
        // uses the shared JsMessageHandlers.logHandler.
        eventRegistry.addMessageHandler("/invalidRequest", webViewCallback.invalidRequestHandler);
        eventRegistry.addMessageHandler("/loadAdURL", webViewCallback.loadAdUrlHandler);
        eventRegistry.addMessageHandler("/log", JsMessageHandlers.logHandler);
        eventRegistry.setWebViewLoadListener(loadListener);
        AdLogger.info("Loading the JS library.");
        adWebView.loadUrl(url);
    }
}
