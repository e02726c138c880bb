/*
 * Item click listener attached by ContentListFragment.ensureList. Every click calls the static
 * onListItemClick, passing on neither the position nor the id.
 */
package valnorel;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener
        implements android.widget.AdapterView.OnItemClickListener {

    ListItemClickListener(ContentListFragment listfragment)
    {
        fragment = listfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        ContentListFragment.onListItemClick();
    }

    final ContentListFragment fragment;
}
