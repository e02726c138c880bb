/*
 * Handles ping messages from the web view; a pingType of unloadPing unregisters the controller's
 * message handlers and logs which ad they belonged to.
 */
package valnorel;

import java.util.Map;

class UnloadPingHandler implements MessageHandler {
    final AdWebViewController controller;

    UnloadPingHandler(AdWebViewController adwebviewcontroller) {
        super();
        controller = adwebviewcontroller;
    }

    @Override
    public final void handleMessage(AdWebView adwebview, Map<String, String> map) {
        if (!map.containsKey("pingType")) {
            return;
        }
        // Any other pingType value, or a missing key, leaves the handlers registered and logs
        // nothing.
        if ("unloadPing".equals(map.get("pingType"))) {
            AdWebViewController.unregisterHandlers(controller.app);
            AdLogger.info((new StringBuilder("Unregistered GMSG handlers for: ")).append(controller.adInfo.getDescription()).toString());
            return;
        }
    }
}
