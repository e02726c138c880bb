/*
 * Gives SearchView listeners a default onQueryTextChange that returns false, so implementers write
 * only the submit handler.
 */
package valnorel;

import android.support.v7.widget.SearchView;

/**
 * A search view listener that acts on the submitted text only.
 */
public interface QueryTextAdapter extends SearchView.OnQueryTextListener {

    @Override
    default boolean onQueryTextChange(String newText) {
        return false;
    }
}
