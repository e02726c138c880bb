/*
 * Checks that the contacts tab groups its rows by first letter and that tapping a row asks
 * PrePlaceCallActivity to call that row's number. Three phone rows go into the contacts provider
 * in reverse alphabetical order. The test then lays out the list so its row views exist, reads
 * each row's header, and taps the last row. The account is stored first because dialling is
 * refused when there is no account.
 */
package com.valnorel.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.host.ContactsProvider;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The contacts tab lists the contacts in sections by first letter, and a tap on a
 * contact's number starts the dial of that number.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSectionsCallTest {

    @Test
    public void contactsInSectionsAndTapDials() {
        // Dialling is refused without an account, so one is stored before the tap.
        TestAccounts.storeSipAccount("Office", "alice");

        // Registers the app's provider under the contacts authority, so inserts into
        // Phone.CONTENT_URI below reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserted in the order Bob, Anna, Alice, so a correct result shows the list sorting them
        // itself; the contact ids are 1, 2 and 3.
        String[][] contacts = { { "Bob Builder", "5550003" }, { "Anna Other", "5550002" }, { "Alice Example", "5550001" } };
        for (int i = 0; i < contacts.length; i++) {
            ContentValues phone = new ContentValues();
            phone.put(Phone.DISPLAY_NAME, contacts[i][0]);
            phone.put(Phone.NUMBER, contacts[i][1]);
            phone.put(Phone.CONTACT_ID, i + 1);
            resolver.insert(Phone.CONTENT_URI, phone);
        }

        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        // Runs the main looper's pending work so the contacts load into the list before it is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        // A ListView only creates row views on layout; 1600 pixels is tall enough for all three
        // rows to be children at once.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals(3, list.getChildCount());
        // A header that is not VISIBLE is recorded as null, which tells a section's first row
        // apart from the rows after it.
        String[] headers = new String[3];
        for (int i = 0; i < 3; i++) {
            TextView header = (TextView) list.getChildAt(i).findViewById(R.id.header);
            headers[i] = header.getVisibility() == View.VISIBLE ? header.getText().toString() : null;
        }
        // Sorted order is Alice, Anna, Bob: "A" heads the first row, Anna shares that section and
        // shows no header, and Bob starts section "B".
        assertEquals("A", headers[0]);
        assertEquals(null, headers[1]);
        assertEquals("B", headers[2]);
        assertEquals("Bob Builder",
                ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());

        // Position 2 is Bob, so the dial must carry 5550003.
        shadowOf(list).performItemClick(2);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrePlaceCallActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("5550003", dial.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
    }
}
