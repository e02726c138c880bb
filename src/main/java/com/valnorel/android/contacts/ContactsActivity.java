/*
 * Lists the phone numbers of the phone's contacts. The query runs in the background through
 * PhoneQueryHandler and starts again on every resume. Its cursor goes to ContactsAdapter, which
 * owns it, closes the cursor it replaces, and builds an AlphabetIndexer on the name column for the
 * section headers and fast scroll. The adapter's cursor is shared, so each read first moves it to
 * the row needed. A tap reads the number from that cursor and places a call.
 */
package com.valnorel.android.contacts;

import android.app.ListActivity;
import android.content.AsyncQueryHandler;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.widget.CustomQuickContactBadge;

import valnorel.CodecLicense;
import valnorel.ContactPhotoManager;
import valnorel.PhoneUtils;
import valnorel.SectionIndexerAdapter;
import valnorel.SectionInfo;

/**
 * The contacts tab: the phone numbers of the phone's contacts, by name, in sections by first
 * letter with a fast scroller. A tap calls the number. Premium contacts adds each contact's photo
 * badge, which opens the contact.
 */
public class ContactsActivity extends ListActivity {

    /**
     * Column order matters: the adapter reads by index, with 0 as row id, 1 as name for the
     * indexer and text1, 2 as number, and 3 as contact id.
     */
    static final String[] PHONE_PROJECTION = { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID };
    /**
     * Letters AlphabetIndexer uses on the name column. The leading space forms its own section
     * ahead of A.
     */
    private static final String ALPHABET = " ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Lets onResume cancel a query still running before it starts the next one.
     */
    private static final int QUERY_TOKEN = 42;

    private ContactsAdapter adapter;
    private PhoneQueryHandler queryHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_list);
        adapter = new ContactsAdapter(this);
        setListAdapter(adapter);
        getListView().setFastScrollEnabled(true);
        queryHandler = new PhoneQueryHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the cancel, the result of an older query could arrive after the newer one and
        // replace it.
        queryHandler.cancelOperation(QUERY_TOKEN);
        // Sorted by name, as AlphabetIndexer needs, so its sections line up with the rows.
        queryHandler.startQuery(QUERY_TOKEN, null, Phone.CONTENT_URI, PHONE_PROJECTION, null, null,
                Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
    }

    @Override
    protected void onDestroy() {
        // Passing null closes the adapter's current cursor.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        PhoneUtils.startCall(this, cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
    }

    /**
     * The rows of the phone query; the first row of each letter shows the letter above it.
     */
    private static final class ContactsAdapter extends SectionIndexerAdapter {
        private final LayoutInflater inflater;
        /**
         * Read once, when the adapter is built.
         */
        private final boolean premium = CodecLicense.isPremiumContacts();
        private Cursor cursor;

        ContactsAdapter(ContactsActivity activity) {
            super(activity);
            inflater = LayoutInflater.from(activity);
            setSectionsEnabled(true);
        }

        /**
         * Closes the old cursor unless the same one comes back. The indexer is rebuilt on column
         * 1, the name, and a null cursor clears it.
         */
        void changeCursor(Cursor newCursor) {
            if (cursor != null && cursor != newCursor) {
                cursor.close();
            }
            cursor = newCursor;
            setIndexer(newCursor == null ? null : new AlphabetIndexer(newCursor, 1, ALPHABET));
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return cursor == null ? 0 : cursor.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Moves the shared cursor and returns it, so the caller must read the row before
            // anything else moves it.
            cursor.moveToPosition(position);
            return cursor;
        }

        @Override
        public long getItemId(int position) {
            // Column 0 is the row id. A position off the end gives 0.
            return cursor.moveToPosition(position) ? cursor.getLong(0) : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : inflater.inflate(R.layout.contact_list_item, parent, false);
            // The header is shown only on the first row of a section, so every other row hides it.
            SectionInfo section = getSectionInfo(position);
            TextView header = (TextView) view.findViewById(R.id.header);
            header.setVisibility(section.isSectionStart ? View.VISIBLE : View.GONE);
            header.setText(section.sectionName);
            // The reads below use the shared cursor, which another row may have moved.
            cursor.moveToPosition(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(1));
            ((TextView) view.findViewById(android.R.id.text2)).setText(cursor.getString(2));
            CustomQuickContactBadge badge = (CustomQuickContactBadge) view.findViewById(R.id.badge);
            badge.setVisibility(premium ? View.VISIBLE : View.GONE);
            if (premium) {
                // Column 3 is the contact id: the badge opens that contact, and its thumbnail is
                // loaded by the same id.
                badge.assignContactUri(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(3)));
                ((ContactPhotoManager) mContext.getApplicationContext().getSystemService("contactPhotos"))
                        .loadThumbnail(badge, cursor.getLong(3));
            }
            return view;
        }
    }

    private static final class PhoneQueryHandler extends AsyncQueryHandler {
        private final ContactsActivity activity;

        PhoneQueryHandler(ContactsActivity activity) {
            super(activity.getContentResolver());
            this.activity = activity;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // If the result arrives after the screen is closing, the cursor is closed here rather
            // than handed to an adapter that has already let go of its own.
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
