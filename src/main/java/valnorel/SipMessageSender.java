/*
 * Turns a queued body, thread id and message row into one engine send. It checks the body, reads
 * the thread's contact id, updates the message row's type, and only then calls VoipContext with
 * two broadcast PendingIntents built on the message URI. Each failed step throws
 * MessageSendException, and nothing goes to the engine until every step has succeeded.
 */
package valnorel;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.valnorel.android.msg.transaction.SipMessageReceiver;
import com.valnorel.android.msg.transaction.SipMessageReceiverService;
import com.valnorel.android.msg.transaction.SipMessageStatusReceiver;

/**
 * Hands one queued message to the engine: the message goes to the outbox, and the engine is asked
 * to send it to the thread's contact. The engine's report comes back through two intents: the
 * sent one to the message service, the status one to SipMessageStatusReceiver.
 */
public final class SipMessageSender {

    private static final String LOG_TAG = "SipMessageSender";
    private static final String MESSAGE_STATUS_RECEIVED_ACTION =
            "com.valnorel.android.msg.transaction.SipMessageStatusReceiver.MESSAGE_STATUS_RECEIVED";
    /**
     * Column order matters: send reads contact_id as column 0.
     */
    private static final String[] THREAD_PROJECTION = {"contact_id", "recipient"};

    private final SipMessageReceiverService service;
    private final String body;
    private final int threadId;
    private final Uri messageUri;

    public SipMessageSender(SipMessageReceiverService service, String body, int threadId, Uri messageUri) {
        this.service = service;
        this.body = body;
        this.threadId = threadId;
        this.messageUri = messageUri;
    }

    public final void send() throws MessageSendException {
        if (TextUtils.isEmpty(body)) {
            throw new MessageSendException("Null message body");
        }
        // the engine knows the other end by the contact id stored with the thread
        Cursor cursor = service.getContentResolver().query(
                ContentUris.withAppendedId(ThreadContract.CONTENT_URI, threadId), THREAD_PROJECTION, null, null, null);
        // A null cursor and an empty one both count as a missing thread.
        if (cursor == null) {
            throw new MessageSendException("No thread " + threadId);
        }
        String contactId;
        try {
            if (!cursor.moveToFirst()) {
                throw new MessageSendException("No thread " + threadId);
            }
            contactId = cursor.getString(0);
        } finally {
            // The cursor is closed in finally, also when the empty case throws.
            cursor.close();
        }
        if (TextUtils.isEmpty(contactId)) {
            throw new MessageSendException("No contact for thread " + threadId);
        }
        // The row update must succeed before sending, so the engine never sends a message whose
        // row did not take the new type; the 4 and 0 are passed as they stand.
        if (!ConversationContract.updateMessageType(service, messageUri, 4, 0)) {
            throw new MessageSendException("Could not move " + messageUri + " to the outbox");
        }
        // Both intents carry the message URI as data, so PendingIntents with request code 0 still
        // stay apart per message; a second send for the same URI gets the matching existing one
        // back.
        Intent sent = new Intent(ServiceHandler.ACTION_MESSAGE_SENT, messageUri, service, SipMessageReceiver.class);
        Intent status = new Intent(MESSAGE_STATUS_RECEIVED_ACTION, messageUri, service, SipMessageStatusReceiver.class);
        Logger3.logDebug(LOG_TAG, "send " + messageUri + " to contact " + contactId);
        // Integer.parseInt needs the stored contact id to be a plain integer; otherwise it throws
        // NumberFormatException.
        VoipContext.getInstance().sendSipMessage(Integer.parseInt(contactId), body,
                PendingIntent.getBroadcast(service, 0, sent, 0),
                PendingIntent.getBroadcast(service, 0, status, 0));
    }
}
