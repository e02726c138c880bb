/*
 * Stores and registers an account and waits for the engine user. It then presses send in a new
 * compose screen whose text is only spaces. Afterwards there must be no thread id, no rows in the
 * conversation store, no send-message broadcast and no start of SipMessageReceiverService.
 */
package com.valnorel.android.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.msg.transaction.SipMessageReceiverService;
import com.valnorel.android.msg.ui.ComposeMessageActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.ConversationContract;
import valnorel.ServiceHandler;

/**
 * Send with an empty text queues nothing and wakes no message service, so the engine is
 * not asked.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyMessageNotSentTest {

    @Test
    public void emptyTextIsNotQueued() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits up to about 5 seconds for the engine user, so a refused send cannot be put down to
        // an account that was not ready.
        for (int i = 0; i < 100 && user.getUserId() == -1; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
        }

        ComposeMessageActivity screen = Robolectric.buildActivity(ComposeMessageActivity.class,
                ComposeMessageActivity.createIntent(app, 0)).setup().get();
        ((EditText) screen.findViewById(R.id.recipients_editor)).setText("bob@sip.example.org");
        ((EditText) screen.findViewById(R.id.embedded_text_editor)).setText("   ");
        screen.findViewById(R.id.send_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // createIntent(app, 0) opened the screen without a thread, so 0 here means the send made
        // none.
        assertEquals(0, screen.getThreadId());
        Cursor messages = app.getContentResolver().query(ConversationContract.CONTENT_URI,
                new String[]{"_id"}, null, null, null);
        assertEquals(0, messages.getCount());
        messages.close();
        // No broadcast with the send action may have gone out.
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            assertEquals(false, ServiceHandler.ACTION_SEND_MESSAGE.equals(broadcast.getAction()));
        }
        Intent started;
        // Drains the queue of started services; a start aimed at SipMessageReceiverService fails
        // the test, and starts without a component are allowed.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(false, started.getComponent() != null
                    && SipMessageReceiverService.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
