/*
 * Opens the thread for a tapped row. The row's cursor is taken from the list view and wrapped in a
 * Conversation to get its thread id, and that id is passed to ConversationList.openThreadFromList.
 */
package valnorel;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnorel.android.msg.ui.ConversationList;

/**
 * Add conversation click listener
 *
 */
public class ConversationItemClickListener implements AdapterView.OnItemClickListener {
    final ConversationList conversationList;

    public ConversationItemClickListener(final ConversationList conversationList) {
        this.conversationList = conversationList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListView listView = ConversationList.getListView(conversationList);
        // For a cursor-backed adapter, getItemAtPosition returns the adapter's cursor already
        // moved to that position, so Conversation.from reads the tapped row.
        final Cursor cursor = (Cursor) listView.getItemAtPosition(position);
        final Conversation conv = Conversation.from(conversationList.getApplicationContext(), cursor);
        final long threadId = conv.getThreadId();
        ConversationList.openThreadFromList(conversationList, threadId);
    }
}
