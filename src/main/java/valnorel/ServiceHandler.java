/*
 * Dispatches each start intent of the message service, by its action, to the matching static step
 * of SipMessageReceiverService, on the looper passed in rather than the main thread. The action
 * and extra strings here are also used to build those intents, as SipMessageSender does. After
 * every message, whatever its action, the start id goes back so the wake lock can be released.
 */
package valnorel;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valnorel.android.msg.transaction.SipMessageReceiver;
import com.valnorel.android.msg.transaction.SipMessageReceiverService;

/**
 * Runs the message service's work on its own looper: msg.obj is the start intent and msg.arg1
 * the start id.
 */
public final class ServiceHandler extends Handler {

    public static final String ACTION_SEND_MESSAGE = "com.valnorel.android.msg.transaction.SEND_MESSAGE";
    public static final String ACTION_MESSAGE_SENT = "com.valnorel.android.msg.transaction.MESSAGE_SENT";
    public static final String ACTION_MESSAGE_RECEIVED = "com.valnorel.android.msg.transaction.SIP_MESSAGE_RECEIVED";
    public static final String EXTRA_ERROR_CODE = "SipMessageReceiverService.EXTRA_SIP_MESSAGE_ERROR_CODE";

    private final SipMessageReceiverService service;

    public ServiceHandler(SipMessageReceiverService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        final Intent intent = (Intent) msg.obj;
        if (intent != null) {
            final String action = intent.getAction();
            // An intent without the extra gives an error code of 0.
            final int error = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
            if (ACTION_MESSAGE_SENT.equals(action)) {
                SipMessageReceiverService.handleMessageSent(service, intent, error);
            } else if (ACTION_MESSAGE_RECEIVED.equals(action)) {
                SipMessageReceiverService.handleMessageReceived(service, intent, error);
            } else if (ACTION_SEND_MESSAGE.equals(action)) {
                SipMessageReceiverService.sendNextIfIdle(service);
            } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
                // messages that were being sent when the phone went down did not go out
                SipMessageReceiverService.markPendingAsFailed(service);
            }
        }
        // This runs even for a null or unknown intent, so every start id is reported back.
        SipMessageReceiver.releaseWakeLockIfDone(service, msg.arg1);
    }
}
