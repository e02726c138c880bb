package valnorel;

/**
 * Once the web view is ready, asks the loaded script to build the ad URL.
 */
final class AdUrlBuilderCallback implements WebViewReadyListener {
    final String adUrl;

    AdUrlBuilderCallback(String adUrl) {
        this.adUrl = adUrl;
    }

    /**
     * Builds a javascript call to AFMA_buildAdURL with the stored argument
     * and executes it on the given WebView instance
     */
    @Override
    public final void onWebViewReady(AdWebView webView) {
        // adUrl is placed into the script call unquoted, so it must already be a valid JavaScript
        // argument.
        String s = String.format("javascript:%s(%s);", new Object[]{"AFMA_buildAdURL", adUrl});
        AdLogger.verbose((new StringBuilder()).append("About to execute: ").append(s).toString());
        webView.loadUrl(s);
    }
}
