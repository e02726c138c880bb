/*
 * Loads the call log off the main thread with an AsyncQueryHandler and swaps each result into a
 * SimpleCursorAdapter, whose binder formats the two lines. A query runs on every resume and on
 * every change the content observer sees. The adapter holds the current cursor: changeCursor
 * closes the previous one, and onDestroy unregisters the observer and releases the last cursor.
 */
package com.valnorel.android.ui;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.AsyncQueryHandler;
import android.content.ContentUris;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog.Calls;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.vtalk.android.app.R;

import valnorel.CancelDialogClickListener;
import valnorel.ClearCallLogClickListener;

/**
 * The call log tab: the platform call log, newest first. A row opens CallDetailActivity with the
 * row's URI; the menu clears the log after a confirmation.
 */
public class RecentCallsListActivity extends ListActivity {

    /**
     * CACHED_NAME is fetched for the binder even though no view maps it, and _ID supplies the row
     * id used on click.
     */
    static final String[] CALL_LOG_PROJECTION = { Calls._ID, Calls.NUMBER, Calls.CACHED_NAME,
            Calls.DATE, Calls.TYPE };

    /**
     * The same token is used to start and to cancel, so only this activity's query is cancelled.
     */
    private static final int QUERY_TOKEN = 53;
    private static final int MENU_ITEM_DELETE_ALL = 1;

    private SimpleCursorAdapter adapter;
    private CallsQueryHandler queryHandler;
    /**
     * The Handler is created with the activity on the main thread, so onChange runs there and can
     * start the query directly.
     */
    private final ContentObserver callLogObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            startQuery();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recent_calls);
        // The cursor starts null, so the list stays empty until the first query completes.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, null,
                new String[] { Calls.NUMBER, Calls.DATE },
                new int[] { android.R.id.text1, android.R.id.text2 }, 0);
        adapter.setViewBinder(new CallRowBinder());
        setListAdapter(adapter);
        // Created after the adapter exists, because results go straight into it.
        queryHandler = new CallsQueryHandler(this);
        // A change to the log (a new call, the log cleared) queries it again.
        getContentResolver().registerContentObserver(Calls.CONTENT_URI, true, callLogObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startQuery();
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(callLogObserver);
        adapter.changeCursor(null);
        super.onDestroy();
    }

    private void startQuery() {
        // cancelOperation drops a query with this token that has not run yet, so repeated changes
        // do not queue several queries.
        queryHandler.cancelOperation(QUERY_TOKEN);
        // DEFAULT_SORT_ORDER sorts by date, descending, which gives newest first.
        queryHandler.startQuery(QUERY_TOKEN, null, Calls.CONTENT_URI, CALL_LOG_PROJECTION, null,
                null, Calls.DEFAULT_SORT_ORDER);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, CallDetailActivity.class);
        // SimpleCursorAdapter takes row ids from the _id column, so id is the tapped call's _ID.
        intent.setData(ContentUris.withAppendedId(Calls.CONTENT_URI, id));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_ITEM_DELETE_ALL, 0, R.string.recentCalls_deleteAll);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_DELETE_ALL) {
            // The dialog's OK button does the clearing through ClearCallLogClickListener.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.clear_call_log_title)
                    .setMessage(R.string.clear_call_log_msg)
                    .setPositiveButton(android.R.string.ok, new ClearCallLogClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new CancelDialogClickListener(this))
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first line is the contact's cached name, or the number without one; the second line the
     * call's time.
     */
    private static final class CallRowBinder implements SimpleCursorAdapter.ViewBinder {
        @Override
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
            TextView text = (TextView) view;
            if (Calls.NUMBER.equals(cursor.getColumnName(columnIndex))) {
                // The column is found by name, which works only because CACHED_NAME is in the
                // projection.
                String name = cursor.getString(cursor.getColumnIndex(Calls.CACHED_NAME));
                text.setText(TextUtils.isEmpty(name) ? cursor.getString(columnIndex) : name);
            } else {
                text.setText(DateUtils.getRelativeTimeSpanString(cursor.getLong(columnIndex)));
            }
            return true;
        }
    }

    private static final class CallsQueryHandler extends AsyncQueryHandler {
        private final RecentCallsListActivity activity;

        CallsQueryHandler(RecentCallsListActivity activity) {
            super(activity.getContentResolver());
            this.activity = activity;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // A result that arrives after finishing is closed here, since no adapter will take it
            // over.
            if (activity.isFinishing()) {
                if (cursor != null) {
                    cursor.close();
                }
                return;
            }
            // From here the adapter owns the cursor.
            activity.adapter.changeCursor(cursor);
        }
    }
}
