/*
 * Opens the call log and the contacts screen with nothing in them and checks that each one shows
 * its own empty text. The test runs under CallLogApp instead of the default application.
 * ContactsProvider is registered under the ContactsContract authority so that the contacts
 * screen's queries are answered by it.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.valnorel.android.contacts.ContactsActivity;
import com.valnorel.android.host.ContactsProvider;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 25 and 27: an empty call log and an empty contact list each show their screen's own
 * empty text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallLogApp.class)
public class EmptyCallLogAndContactsTest {

    @Test
    public void emptyLogAndContactsShowTheirEmptyText() {
        // This must come before the contacts screen is built, because its loading queries this
        // authority.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);

        ListActivity log = Robolectric.buildActivity(RecentCallsListActivity.class).setup().get();
        ListActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        // Runs the queued loading work of both screens before their adapters are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEmpty(log, R.string.recentCalls_empty);
        assertEmpty(contacts, R.string.noContacts);
    }

    /**
     * An empty screen must meet all four conditions: no items, the empty view visible, the list
     * itself GONE, and the text matching the given string resource.
     */
    private static void assertEmpty(ListActivity screen, int textId) {
        assertEquals(0, screen.getListAdapter().getCount());
        TextView empty = (TextView) screen.getListView().getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, screen.getListView().getVisibility());
        assertEquals(screen.getString(textId), empty.getText().toString());
    }
}
