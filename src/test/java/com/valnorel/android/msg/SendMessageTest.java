/*
 * Sends "Hello Bob" from a new compose screen and follows the message until its row reports type
 * 2, which the test takes as sent. The message services are only recorded, never run, so each pass
 * of the loop drains the started-service queue. It feeds receiver starts into one
 * SipMessageReceiverService and runs each status start in a fresh SipMessageStatusService. Between
 * passes the test sleeps so the service's own looper can work, then polls the engine so its send
 * result comes back. All of this is retried for up to about 5 seconds.
 */
package com.valnorel.android.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.msg.transaction.SipMessageReceiverService;
import com.valnorel.android.msg.transaction.SipMessageStatusService;
import com.valnorel.android.msg.ui.ComposeMessageActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.ConversationContract;
import valnorel.VoipContext;

/**
 * A message written to a SIP address is queued, handed by the message service to the
 * engine, and ends in the thread as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

    @Test
    public void composedMessageIsQueuedThenSent() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Sending needs the engine user, which exists once the user id is no longer -1.
        for (int i = 0; i < 100 && user.getUserId() == -1; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
        }

        ComposeMessageActivity screen = Robolectric.buildActivity(ComposeMessageActivity.class,
                ComposeMessageActivity.createIntent(app, 0)).setup().get();
        ((EditText) screen.findViewById(R.id.recipients_editor)).setText("bob@sip.example.org");
        ((EditText) screen.findViewById(R.id.embedded_text_editor)).setText("Hello Bob");
        screen.findViewById(R.id.send_button).performClick();
        // A positive thread id shows the send created a thread and queued the message in it.
        long threadId = screen.getThreadId();
        assertTrue(threadId > 0);

        // One receiver service is created once and reused, so later starts reach the same
        // instance, as on a device.
        ServiceController<SipMessageReceiverService> service =
                Robolectric.buildService(SipMessageReceiverService.class).create();
        int type = -1;
        for (int i = 0; i < 100 && type != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                // Started intents without a component are given an empty name, so they match
                // neither service and are skipped.
                String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
                if (name.equals(SipMessageReceiverService.class.getName())) {
                    // Start ids 1, 2, 3… follow the loop pass, so each start of the reused service
                    // has a new id.
                    service.withIntent(started).startCommand(0, i + 1);
                } else if (name.equals(SipMessageStatusService.class.getName())) {
                    Robolectric.buildService(SipMessageStatusService.class, started).create().startCommand(0, 1);
                }
            }
            Thread.sleep(50); // the service works on its own looper
            // Hands the engine's send result back to the app, which may start the status service
            // picked up on the next pass.
            VoipContext.getInstance().pollEvents();
            // Reads the message row at the thread's URI; the text must stay "Hello Bob" at every
            // state it passes through.
            Cursor cursor = app.getContentResolver().query(
                    ContentUris.withAppendedId(ConversationContract.CONTENT_URI, threadId),
                    new String[]{"type", "message"}, null, null, null);
            if (cursor.moveToFirst()) {
                type = cursor.getInt(0);
                assertEquals("Hello Bob", cursor.getString(1));
            }
            cursor.close();
        }
        // Fails if 100 passes end without the row reaching type 2.
        assertEquals(2, type);
    }
}
