/*
 * Answers a web view message by calling reload on its controller, ignoring the view and the
 * message parameters.
 */
package valnorel;

import java.util.Map;

class ReloadHandler implements MessageHandler {
    final AdWebViewController controller;

    ReloadHandler(AdWebViewController adwebviewcontroller) {
        super();
        controller = adwebviewcontroller;
    }

    @Override
    public final void handleMessage(AdWebView adwebview, Map<String, String> map) {
        controller.reload();
    }
}
