/*
 * Main-thread handler that turns each message's what code into a CallEvent2; on USER_STATE_CHANGED
 * it calls ValnorelApp.resetSession with the message payload and then
 * AccountWidgetUtils.updateAllWidgets with the app, and it ignores every other event.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

import com.valnorel.android.phone.ValnorelApp;

public class ValnorelMessageHandler extends Handler
{

    final ValnorelApp app;

    public ValnorelMessageHandler(final ValnorelApp app) {
        // The no-argument Handler constructor binds to the constructing thread's Looper, so that
        // thread must already have one.
        super();
        this.app = app;
    }

    @Override
    public void handleMessage(final Message message) {
        // Only the low 8 bits of what are used, so 257 is read as code 1.
        CallEvent2 type = CallEvent2.fromCode((byte)message.what);
        switch (type) {
        case USER_STATE_CHANGED:
            ValnorelApp.resetSession(message.obj);
            AccountWidgetUtils.updateAllWidgets(this.app);
            break;
        default:
            break;
        }
    }
}
