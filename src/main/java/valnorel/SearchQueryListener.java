/*
 * On query submit, starts SearchActivity with the query text under the SearchManager.QUERY extra,
 * then collapses the search action view and returns true to mark the submit as handled.
 */
package valnorel;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;

import com.valnorel.android.msg.ui.ConversationList;
import com.valnorel.android.msg.ui.SearchActivity;

/**
 * Starts a search for the submitted query text.
 *
 */
public class SearchQueryListener implements QueryTextListener {

    final ConversationList conversationList;

    public SearchQueryListener(ConversationList conversationList) {
        this.conversationList = conversationList;
    }

    @Override
    public final boolean onQueryTextSubmit(final String query) {
        final Intent intent = new Intent();
        intent.setClass(conversationList, SearchActivity.class);
        intent.putExtra(SearchManager.QUERY, query);
        conversationList.startActivity(intent);
        // Collapsing the action view closes the search field in the list's action bar after the
        // search activity is started.
        MenuItemCompat.collapseActionView(ConversationList.getSearchMenuItem(conversationList));
        return true;
    }

}
