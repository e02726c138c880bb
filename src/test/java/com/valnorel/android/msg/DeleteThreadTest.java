/*
 * Stores and registers an account, then waits until the engine user exists. It puts one inbox
 * message into a thread for bob and opens the conversation list. It picks the delete item from the
 * context menu and confirms the dialog. The list and the delete both run in the background, so
 * each wait loop sleeps, runs the main looper and checks again. The test passes when the simple
 * thread list is empty.
 */
package com.valnorel.android.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.msg.ui.ConversationList;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.Conversation;
import valnorel.ConversationContract;
import valnorel.InboxContract;
import valnorel.ThreadContract;

/**
 * A thread deleted from the conversation list's context menu, once confirmed, is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteThreadTest {

    @Test
    public void confirmedDeleteRemovesTheThread() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // A user id of -1 means the engine user is not added yet; the wait is at most 100 × 50 ms,
        // about 5 seconds.
        for (int i = 0; i < 100 && user.getUserId() == -1; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
        }
        // The thread id is looked up from the address and account, and the message is filed under
        // it, so exactly one thread exists.
        long threadId = Conversation.findThreadId("bob@sip.example.org", account.getAccountId());
        ConversationContract.addMessageToUri(app.getContentResolver(), InboxContract.CONTENT_URI,
                "bob@sip.example.org", "Hello", Long.valueOf(System.currentTimeMillis()), threadId);

        ConversationList screen = Robolectric.buildActivity(ConversationList.class).create().start().resume().get();
        ListView list = (ListView) screen.findViewById(R.id.conversationListView);
        // Each pass sleeps, then idles the main looper so a finished background query can reach
        // the adapter.
        for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50); // the list is queried in the background
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
        ((Cursor) list.getAdapter().getItem(0)).moveToFirst();

        // A menu item with id 0 is passed straight to the handler; the handler answers with a
        // confirmation dialog.
        screen.onContextItemSelected(new RoboMenuItem(0));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Uri threads = Uri.withAppendedPath(ThreadContract.CONTENT_URI, "simple");
        // Starts at -1 so the loop runs at least once; it stops as soon as a query counts zero
        // threads.
        int left = -1;
        for (int i = 0; i < 100 && left != 0; i++) {
            Thread.sleep(50); // the delete runs in the background
            shadowOf(Looper.getMainLooper()).idle();
            Cursor cursor = app.getContentResolver().query(threads, new String[]{"_id"}, null, null, null);
            left = cursor.getCount();
            cursor.close();
        }
        assertEquals(0, left);
    }
}
