/*
 * Declares what a web view bridge offers: URL loading, messaging, named handlers, pause and
 * resume, and load notification.
 */
package valnorel;

import org.json.JSONObject;

public interface WebViewBridge {
    void addHandler(String s, MessageHandler messagehandler);

    void loadUrl(String s);

    void pause();

    void removeHandler(String s);

    void resume();

    void sendMessage(String s, JSONObject jsonobject);

    void setLoadListener(LoadListener loadlistener);
}
