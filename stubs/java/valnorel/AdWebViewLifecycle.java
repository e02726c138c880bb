package valnorel;

/**
 * Stand-in for the Play Services ads web view helpers, renamed into this package: pausing and
 * resuming an ad's web view, and the version of this ads client.
 */
public final class AdWebViewLifecycle {
    private static final String VERSION = "afma-sdk-a-v6587000.6587000.0";

    private AdWebViewLifecycle() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static void pause(AdWebView webView) {
        webView.onPause();
    }

    public static void resume(AdWebView webView) {
        webView.onResume();
    }
}
