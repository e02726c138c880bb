/*
 * refreshNotifications queries unread inbox rows newest first and builds one summary notification
 * from the top row. That notification opens the conversation for a single message, or the
 * conversation list for several. The failed-send notification is shown on request and removed by
 * refreshSendFailedNotification once the undelivered query comes back empty. Every cursor is
 * closed in finally, and a null cursor ends the call with no change.
 */
package valnorel;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.ui.ComposeMessageActivity;
import com.valnorel.android.msg.ui.ConversationList;

/**
 * The notifications of the messages: one for the unread received messages, one for the messages
 * that could not be sent.
 */
public final class MessageNotifier {

    private static final String LOG_TAG = "MessageNotifier";
    /**
     * Fixed ids: notifying again with the same id replaces the one notification instead of adding
     * another.
     */
    public static final int NEW_MESSAGE_NOTIFICATION_ID = 123;
    public static final int SEND_FAILED_NOTIFICATION_ID = 789;

    /**
     * Column order sets the indexes used below: 0 is thread id, 1 is address, 2 is snippet.
     */
    private static final String[] UNREAD_PROJECTION = {"thread_id", "address", "snippet"};
    private static final String[] THREAD_ID_PROJECTION = {"thread_id"};

    private MessageNotifier() {
    }

    /**
     * Shows the unread received messages, newest first, or removes the notification when none
     * is left. A thread id of 0 or more is the thread that just got a message.
     */
    public static void refreshNotifications(Context context, long threadId, boolean sound) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Cursor cursor = context.getContentResolver().query(InboxContract.CONTENT_URI, UNREAD_PROJECTION,
                "read = 0", null, "date DESC");
        // A null query result leaves the current notification as it is.
        if (cursor == null) {
            return;
        }
        try {
            int count = cursor.getCount();
            Logger3.logDebug(LOG_TAG, "refreshNotifications: " + count + " unread, thread " + threadId);
            // Only a positive thread id notifies conversation listeners. A thread id of 0 still
            // counts as a new message for the alert below.
            if (threadId > 0) {
                ConversationUpdateNotifier.getInstance().notifyUpdated(threadId, true);
            }
            // With no unread rows the notification is removed rather than left stale.
            if (count == 0 || !cursor.moveToFirst()) {
                manager.cancel(NEW_MESSAGE_NOTIFICATION_ID);
                return;
            }
            String address = cursor.getString(1);
            ContactItem contact = ContactItem.getItem(address, false);
            // Falls back to the raw address when no contact matches.
            String from = contact != null ? contact.getName() : address;
            // A single unread message opens its own conversation, while several open the
            // conversation list.
            Intent intent = count == 1
                    ? ComposeMessageActivity.createIntent(context, cursor.getLong(0))
                    : new Intent(context, ConversationList.class);
            NotificationBuilder builder = new NotificationBuilder(context);
            // With 3 unread, the title is the plural string for 3 and the text is prefixed with
            // the newest message's sender.
            builder.setSmallIcon(R.drawable.ic_nav_messaging_dialer)
                    .setContentTitle(count == 1 ? from
                            : context.getResources().getQuantityString(R.plurals.new_messages, count, count))
                    .setContentText(count == 1 ? cursor.getString(2) : from + ": " + cursor.getString(2))
                    .setTicker(from + ": " + cursor.getString(2))
                    .setNumber(count)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            // Sound, vibration and light play only when asked or for a new message (thread 0 or
            // more). A refresh with -1 and sound false updates silently.
            if (sound || threadId >= 0) {
                builder.setDefaults(Notification.DEFAULT_ALL);
            }
            manager.notify(NEW_MESSAGE_NOTIFICATION_ID, builder.getNotification());
        } finally {
            cursor.close();
        }
    }

    public static void showSendFailedNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilder builder = new NotificationBuilder(context);
        builder.setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(context.getString(R.string.message_send_failed_title))
                .setContentText(context.getString(R.string.message_send_failed))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0,
                        new Intent(context, ConversationList.class), PendingIntent.FLAG_UPDATE_CURRENT));
        manager.notify(SEND_FAILED_NOTIFICATION_ID, builder.getNotification());
    }

    /**
     * Removes the failed notification once no failed message is left.
     */
    public static void refreshSendFailedNotification(Context context) {
        Cursor cursor = context.getContentResolver().query(ConversationContract.UNDELIVERED_URI, THREAD_ID_PROJECTION,
                "type = 5", null, null);
        if (cursor == null) {
            return;
        }
        try {
            // The notification stays while any row matches; only an empty result cancels it.
            if (cursor.getCount() == 0) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancel(SEND_FAILED_NOTIFICATION_ID);
            }
        } finally {
            cursor.close();
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /**
     * The thread of the message, or -1.
     */
    public static long getThreadIdForMessage(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, THREAD_ID_PROJECTION, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Reads thread_id of the first row. The result is -1 also when the uri matches no row.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
