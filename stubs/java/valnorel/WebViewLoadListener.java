package valnorel;

import java.util.Map;

/**
 * Stand-in for the Play Services ads URL fetch callback, renamed into this package: holds the web
 * view the ads script runs in, and takes the script's answer: the ad URL it built, or that the
 * request was invalid.
 */
public class WebViewLoadListener {
    private AdWebView adWebView;
    private String adUrl;
    private boolean invalidRequest;

    final MessageHandler invalidRequestHandler = new MessageHandler() {
        @Override
        public void handleMessage(AdWebView webView, Map<String, String> params) {
            synchronized (WebViewLoadListener.this) {
                invalidRequest = true;
                AdLogger.info("Invalid request: " + params.get("errors"));
            }
        }
    };

    final MessageHandler loadAdUrlHandler = new MessageHandler() {
        @Override
        public void handleMessage(AdWebView webView, Map<String, String> params) {
            synchronized (WebViewLoadListener.this) {
                adUrl = params.get("url");
            }
        }
    };

    public synchronized void setAdWebView(AdWebView webView) {
        adWebView = webView;
    }
}
