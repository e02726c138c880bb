/*
 * Adapts a LoadListener to WebViewReadyListener, calling onLoadFinished when the web view reports
 * ready; the ready view itself is not passed on.
 */
package valnorel;

class LoadListenerAdapter
    implements WebViewReadyListener
{
    final AdWebViewBridge bridge;
    final LoadListener listener;

    LoadListenerAdapter(AdWebViewBridge adwebviewbridge, LoadListener loadlistener)
    {
        bridge = adwebviewbridge;
        listener = loadlistener;
    }

    @Override
    public final void onWebViewReady(AdWebView adwebview)
    {
        listener.onLoadFinished();
    }
}
