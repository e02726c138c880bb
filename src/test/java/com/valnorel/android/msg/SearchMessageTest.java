/*
 * Files two inbox messages, one per sender and thread, of which only bob's contains "harbour". The
 * word is submitted in the search view of the conversation list. The search intent is caught and
 * used to start SearchActivity by hand, because Robolectric records activity starts without
 * running them. The test expects one result, from bob, and a tap on it must open the compose
 * screen.
 */
package com.valnorel.android.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.msg.ui.ComposeMessageActivity;
import com.valnorel.android.msg.ui.ConversationList;
import com.valnorel.android.msg.ui.SearchActivity;
import com.valnorel.android.phone.ValnorelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.AccountRecord;
import valnorel.Conversation;
import valnorel.ConversationContract;
import valnorel.InboxContract;

/**
 * A word typed into the conversation list's search field finds the message that holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMessageTest {

    @Test
    public void searchFindsAMessageByAWordOfIt() {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        // Each message gets its own thread from findThreadId, so the search must pick one row out
        // of two threads.
        ConversationContract.addMessageToUri(app.getContentResolver(), InboxContract.CONTENT_URI,
                "bob@sip.example.org", "See you at the harbour", Long.valueOf(System.currentTimeMillis()),
                Conversation.findThreadId("bob@sip.example.org", account.getAccountId()));
        ConversationContract.addMessageToUri(app.getContentResolver(), InboxContract.CONTENT_URI,
                "carol@sip.example.org", "Lunch tomorrow?", Long.valueOf(System.currentTimeMillis()),
                Conversation.findThreadId("carol@sip.example.org", account.getAccountId()));

        // The screen is made visible and its looper idled before the search action view is read
        // from the menu item.
        ConversationList screen = Robolectric.buildActivity(ConversationList.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = (SearchView) ConversationList.getSearchMenuItem(screen).getActionView();
        // Passing true submits the query, which is what starts the search activity.
        search.setQuery("harbour", true);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("harbour", intent.getStringExtra(SearchManager.QUERY));
        // Starts SearchActivity with the recorded intent, so it reads the query "harbour" from it.
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ListView list = results.getListView();
        assertEquals(1, list.getAdapter().getCount());
        Cursor row = (Cursor) list.getAdapter().getItem(0);
        // The result row's address column must be bob's, the only message holding "harbour".
        assertEquals("bob@sip.example.org", row.getString(row.getColumnIndex("address")));
        // The view may be null here; the position and the id from the adapter are what the click
        // passes on.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        assertEquals(ComposeMessageActivity.class.getName(),
                shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}
