/*
 * Runs the search once, on create. The query extra becomes the "pattern" parameter of the search
 * URI, and the resulting cursor feeds a two-line list and gives the hit count for a plural title.
 * The cursor is closed when the activity is destroyed. A tap reads the first column of the tapped
 * row.
 */
package com.valnorel.android.msg.ui;

import android.app.ListActivity;
import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.vtalk.android.app.R;

import valnorel.ConversationContract;

/**
 * The messages that hold the searched text, with their sender; a tap opens the thread.
 */
public class SearchActivity extends ListActivity {

    private static final String[] FROM = {"address", "message"};
    private static final int[] TO = {android.R.id.text1, android.R.id.text2};

    private Cursor cursor;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        // Without a query extra an empty pattern is sent instead of null, and the title still gets
        // a string.
        if (query == null) {
            query = "";
        }
        Uri uri = ConversationContract.SEARCH_URI.buildUpon().appendQueryParameter("pattern", query).build();
        cursor = getContentResolver().query(uri, null, null, null, null);
        // A null cursor counts as zero hits, and the adapter then shows an empty list.
        int count = cursor == null ? 0 : cursor.getCount();
        // The count is passed twice: once to pick the plural form and once as a format argument,
        // with the query as the second argument.
        setTitle(getResources().getQuantityString(R.plurals.search_results_title, count, count, query));
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor, FROM, TO, 0));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Cursor row = (Cursor) listView.getItemAtPosition(position);
        // Column 0 of the search row is the long handed to the compose screen's intent.
        startActivity(ComposeMessageActivity.createIntent(this, row.getLong(0)));
    }

    @Override
    protected void onDestroy() {
        if (cursor != null) {
            cursor.close();
        }
        super.onDestroy();
    }
}
