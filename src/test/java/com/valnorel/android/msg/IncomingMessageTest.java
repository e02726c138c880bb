/*
 * Follows an incoming message from the engine to the screen. The message is injected for the
 * account's engine user and the engine's events are polled. The receiver's start of
 * SipMessageReceiverService is found among the started services and run by hand, because
 * Robolectric only records service starts. The test then checks the resulting thread row
 * (recipient, count 1, unread, snippet), the new-message notification, and the unread count in the
 * Messages tab. Each later stage is produced off the main thread, so each is polled for up to
 * about 5 seconds.
 */
package com.valnorel.android.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.msg.transaction.SipMessageReceiverService;
import com.valnorel.android.msg.ui.ConversationList;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.MessageNotifier;
import valnorel.ShadowFa;
import valnorel.ThreadContract;
import valnorel.VoipContext;

/**
 * A message from the engine goes through SipMessageReceiver and its service into a new
 * thread, unread; the new-message notification shows it, and so does the Messages tab's unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageTest {

    @Test
    public void incomingMessageCreatesAnUnreadThread() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // The user id stays -1 until the account's init thread has added the engine user, and the
        // message is addressed to that id.
        for (int i = 0; i < 100 && user.getUserId() == -1; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
        }

        // Queues a message from bob for this engine user; nothing reaches the app until the events
        // are polled.
        ShadowFa.deliverMessage(user.getUserId(), "bob@sip.example.org", "Hello there");
        VoipContext.getInstance().pollEvents();
        // The receiver runs on the main looper and starts the message service from there.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started;
        // Skips started services until the one for SipMessageReceiverService, whose intent carries
        // the message.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started.getComponent() == null
                || !SipMessageReceiverService.class.getName().equals(started.getComponent().getClassName()));
        // Runs the recorded start with its intent; start id 1 is the first start of this service.
        Robolectric.buildService(SipMessageReceiverService.class, started).create().startCommand(0, 1);

        Uri threads = Uri.withAppendedPath(ThreadContract.CONTENT_URI, "simple");
        Cursor cursor = null;
        for (int i = 0; i < 100; i++) {
            cursor = app.getContentResolver().query(threads,
                    new String[]{"recipient", "message_count", "read", "snippet"}, null, null, null);
            // The thread row can appear before its count is updated, so the loop waits for a
            // positive message_count and keeps that cursor open for the checks below.
            if (cursor.moveToFirst() && cursor.getInt(1) > 0) {
                break; // the thread is made before the message is counted in it
            }
            cursor.close();
            Thread.sleep(50); // the service stores the message on its own looper
        }
        assertTrue(cursor.getCount() > 0);
        assertEquals("bob@sip.example.org", cursor.getString(0));
        assertEquals(1, cursor.getInt(1));
        // A read value of 0 means the thread is unread.
        assertEquals(0, cursor.getInt(2));
        assertEquals("Hello there", cursor.getString(3));
        cursor.close();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // Stops polling as soon as a notification with the new-message id is posted.
        for (int i = 0; i < 100 && notification == null; i++) {
            Thread.sleep(50); // the notification follows the store on the service's looper
            notification = shadowOf(manager).getNotification(MessageNotifier.NEW_MESSAGE_NOTIFICATION_ID);
        }
        assertEquals("bob@sip.example.org", shadowOf(notification).getContentTitle().toString());
        assertEquals("Hello there", shadowOf(notification).getContentText().toString());

        ConversationList messages = Robolectric.buildActivity(ConversationList.class).setup().get();
        TextView unread = (TextView) messages.getWindow().getDecorView().findViewById(R.id.unread_conv_count);
        // The badge stays empty until the background count arrives; "1" is the single unread
        // thread.
        for (int i = 0; i < 100 && unread.getText().length() == 0; i++) {
            Thread.sleep(50); // the unread threads are counted in the background
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", unread.getText().toString());
    }
}
