package valnorel;

/**
 * Stand-in for the Play Services ads web view load listener, renamed into this package: told
 * when the ad web view has loaded its page.
 */
public interface WebViewReadyListener {
    void onWebViewReady(AdWebView webView);
}
