package valnorel;

import java.util.Map;

/**
 * Stand-in for the Play Services ads web view message handler (gmsg handler), renamed into this
 * package: handles one message the ad's script sends, with its parameters.
 */
public interface MessageHandler {
    void handleMessage(AdWebView webView, Map<String, String> params);
}
