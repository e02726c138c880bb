/*
 * Stores incoming SIP messages in the inbox and sends queued outgoing ones one at a time.
 * onStartCommand records the intent's result extra and hands the intent with its start id to a
 * worker-thread handler, while the static handle methods take the service instance and work on the
 * content provider. sendInProgress is set when a send starts and cleared when a sent result
 * arrives, and every sent or failed outcome calls sendFirstQueuedMessage for the oldest queued
 * row.
 */
package com.valnorel.android.msg.transaction;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.Calendar;
import java.util.GregorianCalendar;

import valnorel.ContactItem;
import valnorel.Conversation;
import valnorel.InboxContract;
import valnorel.Logger3;
import valnorel.MessageNotifier;
import valnorel.MessageSendException;
import valnorel.ConversationContract;
import valnorel.OutboxContract;
import valnorel.ServiceHandler;
import valnorel.SipMessageSender;

public class SipMessageReceiverService extends Service {
    private static final String[] queryColumns = new String[]{"_id", "thread_id", "message"};
    private boolean sendInProgress;
    public Handler mainHandler = new Handler();
    private ServiceHandler workHandler;
    private Looper workerLooper;
    /**
     * Result extra of the latest start intent, which SipMessageReceiver copies from the broadcast
     * result code; 0 when the intent is null.
     */
    private int resultCode;

    /**
     * Sets every outbox row, with no selection, to type 5 with error code 1 and unread, and shows
     * a notification only if at least one row changed; then tries the next queued message and
     * refreshes notifications for thread -1.
     */
    public static void markPendingAsFailed(SipMessageReceiverService sipMessageReceiverService) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", Integer.valueOf(5));
        contentValues.put("error_code", Integer.valueOf(1));
        contentValues.put("read", Integer.valueOf(0));
        if (sipMessageReceiverService.getContentResolver().update(OutboxContract.CONTENT_URI, contentValues, null, null) > 0) {
            MessageNotifier.showSendFailedNotification(sipMessageReceiverService.getApplicationContext());
        }
        sipMessageReceiverService.sendFirstQueuedMessage();
        MessageNotifier.refreshNotifications(sipMessageReceiverService, -1, false);
    }

    /**
     * Clears sendInProgress before the follow-up send. A result code of 1 moves the message at the
     * intent's URI to type 2, the sent folder per the log text; any other code marks it failed
     * with error code i. Both paths then send the next queued message.
     */
    public static void handleMessageSent(SipMessageReceiverService sipMessageReceiverService, Intent intent, int i) {
        Uri data = intent.getData();
        sipMessageReceiverService.sendInProgress = false;
        if (sipMessageReceiverService.resultCode == 1) {
            if (!ConversationContract.updateMessageType(sipMessageReceiverService, data, 2, i)) {
                Logger3.warn("SipMessageReceiverService", "handleSipMessageSent: failed to move message " + data + " to sent folder");
            }
            sipMessageReceiverService.sendFirstQueuedMessage();
            MessageNotifier.refreshSendFailedNotification(sipMessageReceiverService);
        } else {
            sipMessageReceiverService.markMessageFailed(data, i);
            sipMessageReceiverService.sendFirstQueuedMessage();
        }
    }

    public static void sendNextIfIdle(SipMessageReceiverService sipMessageReceiverService) {
        if (!sipMessageReceiverService.sendInProgress) {
            sipMessageReceiverService.sendFirstQueuedMessage();
        }
    }

    /**
     * Builds an inbox row from the parcelled message with date and date_sent set to now, unread,
     * unseen, status 0 and error code i; a missing message extra does nothing.
     */
    public static void handleMessageReceived(SipMessageReceiverService sipMessageReceiverService, Intent intent, int i) {
        SipMessage sipMessage = (SipMessage) intent.getParcelableExtra("message");
        if (sipMessage != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("address", sipMessage.address);
            Calendar gregorianCalendar = new GregorianCalendar();
            long currentTimeMillis = System.currentTimeMillis();
            gregorianCalendar.setTimeInMillis(currentTimeMillis);
            contentValues.put("date", new Long(currentTimeMillis));
            contentValues.put("date_sent", new Long(currentTimeMillis));
            contentValues.put("read", Integer.valueOf(0));
            contentValues.put("seen", Integer.valueOf(0));
            contentValues.put("error_code", Integer.valueOf(i));
            contentValues.put("message", sipMessage.body);
            contentValues.put("snippet", ConversationContract.truncateSnippet(sipMessage.body));
            contentValues.put("status", Integer.valueOf(0));
            Long asLong = contentValues.getAsLong("thread_id");
            String asString = contentValues.getAsString("address");
            // A non-empty address is matched to a contact whose number replaces it for the thread
            // lookup only, so the stored address stays raw; an empty address is stored as the
            // unknown-sender string.
            if (!TextUtils.isEmpty(asString)) {
                ContactItem contact = ContactItem.getItem(asString, true);
                if (contact != null) {
                    asString = contact.getNumber();
                }
            } else {
                asString = sipMessageReceiverService.getString(R.string.unknown_sender);
                contentValues.put("address", asString);
            }
            // thread_id has not been put above, so the lookup runs whenever an address string
            // exists, keyed by that string and the account id for the message's accountId.
            if ((asLong == null || asLong.longValue() == 0) && asString != null) {
                contentValues.put("thread_id", Long.valueOf(Conversation.findThreadId(asString, ValnorelApp.getInstance().telephonyState.getAccount(sipMessage.accountId).getAccountId())));
            }
            // Notifications refresh only when the insert returns a URI, using the thread id read
            // back for the new row.
            Uri insert = sipMessageReceiverService.getContentResolver().insert(InboxContract.CONTENT_URI, contentValues);
            if (insert != null) {
                long f = MessageNotifier.getThreadIdForMessage(sipMessageReceiverService, insert);
                Logger3.logInfo("SipMessageReceiverService", "handleSipMessageReceived messageUri: " + insert + " threadId: " + f);
                MessageNotifier.refreshNotifications(sipMessageReceiverService, f, false);
            }
        }
    }

    public void onCreate() {
        HandlerThread handlerThread = new HandlerThread("SipMessageReceiverService", 10);
        handlerThread.start();
        this.workerLooper = handlerThread.getLooper();
        this.workHandler = new ServiceHandler(this, this.workerLooper);
    }

    /**
     * Runs on the main thread and only queues work: the start id goes in arg1 and the intent in
     * obj. Returning 2, START_NOT_STICKY, means the system does not restart the service after
     * killing it.
     */
    public int onStartCommand(Intent intent, int i, int i2) {
        this.resultCode = intent != null ? intent.getIntExtra("result", 0) : 0;
        int resultCode = this.resultCode;
        Message obtainMessage = this.workHandler.obtainMessage();
        obtainMessage.arg1 = i2;
        obtainMessage.obj = intent;
        this.workHandler.sendMessage(obtainMessage);
        return 2;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDestroy() {
        // Quitting drops any messages still waiting on the worker thread.
        this.workerLooper.quit();
    }

    /**
     * Sends only the oldest queued row (date ASC): column 1 is the thread id, column 2 the text,
     * and column 0 the id appended after msgId to form the message URI. A MessageSendException
     * marks that message failed with error code 1 and leaves sendInProgress false without trying
     * the next row. Synchronized, so callers on different threads run it one at a time.
     */
    private synchronized void sendFirstQueuedMessage() {
        Throwable th;
        Uri uri = ConversationContract.QUEUED_URI;
        Cursor query = getContentResolver().query(uri, queryColumns, null, null, "date ASC");
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String string = query.getString(2);
                    int i = query.getInt(1);
                    uri = ConversationContract.CONTENT_URI.buildUpon().appendPath("msgId").appendPath(String.valueOf(query.getInt(0))).build();
                    SipMessageSender sender = new SipMessageSender(this, string, i, uri);
                    try {
                        sender.send();
                        this.sendInProgress = true;
                    } catch (MessageSendException e) {
                        MessageSendException sendError = e;
                        Logger3.error("SipMessageReceiverService", "sendFirstQueuedMessage: failed to send message " + uri + ", caught ", sendError);
                        this.sendInProgress = false;
                        markMessageFailed(uri, 1);
                    }
                }
            } catch (Throwable th2) {
                // The cursor is closed before rethrowing; the normal path closes it after the try.
                th = th2;
                query.close();
                throw th2;
            }
        }
        if (query != null) {
            query.close();
        }
    }

    /**
     * Type 5 matches what markPendingAsFailed writes; the notification shows whatever the update
     * returns.
     */
    private void markMessageFailed(Uri uri, int i) {
        ConversationContract.updateMessageType(this, uri, 5, i);
        MessageNotifier.showSendFailedNotification(getApplicationContext());
    }
}
