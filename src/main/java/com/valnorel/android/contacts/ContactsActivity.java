package com.valnorel.android.contacts;

import android.app.ListActivity;
import android.content.AsyncQueryHandler;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import valnorel.PhoneUtils;

/**
 * The contacts tab: the phone numbers of the phone's contacts, by name. A tap calls the number.
 */
public class ContactsActivity extends ListActivity {

    static final String[] PHONE_PROJECTION = { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER };

    private static final int QUERY_TOKEN = 42;

    private SimpleCursorAdapter adapter;
    private PhoneQueryHandler queryHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, null,
                new String[] { Phone.DISPLAY_NAME, Phone.NUMBER },
                new int[] { android.R.id.text1, android.R.id.text2 }, 0);
        setListAdapter(adapter);
        queryHandler = new PhoneQueryHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryHandler.cancelOperation(QUERY_TOKEN);
        queryHandler.startQuery(QUERY_TOKEN, null, Phone.CONTENT_URI, PHONE_PROJECTION, null, null,
                Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
    }

    @Override
    protected void onDestroy() {
        adapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        PhoneUtils.startCall(this, cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
    }

    private static final class PhoneQueryHandler extends AsyncQueryHandler {
        private final ContactsActivity activity;

        PhoneQueryHandler(ContactsActivity activity) {
            super(activity.getContentResolver());
            this.activity = activity;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            if (activity.isFinishing()) {
                if (cursor != null) {
                    cursor.close();
                }
                return;
            }
            activity.adapter.changeCursor(cursor);
        }
    }
}
