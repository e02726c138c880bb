/*
 * Unbinds MessageListItem views when the list moves them to its scrap heap for reuse; other views
 * are left alone.
 */
package valnorel;

import android.view.View;
import android.widget.AbsListView;

import com.valnorel.android.msg.ui.MessageListItem;

class MessageRecyclerListener implements AbsListView.RecyclerListener {
    final MessageListAdapter adapter;

    MessageRecyclerListener(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMovedToScrapHeap(final View view) {
        if (view instanceof MessageListItem) {
            ((MessageListItem) view).unbind();
        }
    }
}
