/*
 * A single phone row with contact id 7 is inserted into the contacts provider. The test then
 * checks that the contacts tab's adapter holds exactly one entry.
 */
package com.valnorel.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.valnorel.android.host.ContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A contact put into the contacts provider is listed in the contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class ContactsListTest {

    @Test
    public void contactIsListed() {
        // The provider must be registered under the contacts authority before the insert, or the
        // row would not reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContentValues phone = new ContentValues();
        phone.put(Phone.DISPLAY_NAME, "Alice Example");
        phone.put(Phone.NUMBER, "5551234");
        phone.put(Phone.CONTACT_ID, 7);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, phone);

        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        // Runs pending main-looper work so the contact query has filled the adapter before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getListAdapter().getCount());
    }
}
