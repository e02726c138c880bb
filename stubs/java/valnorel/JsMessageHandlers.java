package valnorel;

import java.util.Map;

/**
 * Stand-in for the Play Services ads shared message handlers, renamed into this package.
 */
public final class JsMessageHandlers {
    /** Writes the script's "string" parameter to the ads log. */
    public static final MessageHandler logHandler = new MessageHandler() {
        @Override
        public void handleMessage(AdWebView webView, Map<String, String> params) {
            String message = params.get("string");
            if (message != null)
                AdLogger.info("Received log message: " + message);
        }
    };

    private JsMessageHandlers() {
    }
}
