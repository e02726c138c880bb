package valnorel;

/**
 * Stand-in for the Play Services ads controller of one ad web view, renamed into this package:
 * reloads the ad, pauses it while inactive, and drops its message handlers when the ad unloads.
 */
public class AdWebViewController {
    /** What the ad is, for the log. */
    public static final class AdInfo {
        private final String adUnitId;

        AdInfo(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getDescription() {
            return adUnitId;
        }
    }

    final AdWebView app;
    final AdInfo adInfo;
    private boolean active = true;

    public AdWebViewController(AdWebView webView, String adUnitId) {
        this.app = webView;
        this.adInfo = new AdInfo(adUnitId);
    }

    public static void unregisterHandlers(AdWebView webView) {
        webView.getClient().clearMessageHandlers();
    }

    public void reload() {
        app.reload();
    }

    public void setActive(boolean active) {
        if (this.active == active)
            return;
        this.active = active;
        if (active)
            AdWebViewLifecycle.resume(app);
        else
            AdWebViewLifecycle.pause(app);
    }
}
