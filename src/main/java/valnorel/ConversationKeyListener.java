/*
 * Lets the delete key remove the selected conversation. On key-down of KEYCODE_DEL it reads the
 * list's selected row id and, if that id is positive, starts deletion through ConversationList
 * using the list's query handler.
 */
package valnorel;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.valnorel.android.msg.ui.ConversationList;

/**
 * Conversation key event listener
 *
 */
public class ConversationKeyListener implements View.OnKeyListener {
    final ConversationList conversationList;

    public ConversationKeyListener(ConversationList conversationList) {
        this.conversationList = conversationList;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The delete key removes the selected conversation.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    final ListView listView = ConversationList.getListView(conversationList);
                    // With no selection, getSelectedItemId returns ListView.INVALID_ROW_ID, which
                    // is negative, so the id > 0 test also skips that case.
                    long id = listView.getSelectedItemId();
                    if (id > 0) {
                        // if list is empty then it does not enter here
                        ConversationList.deleteConversations(id, ConversationList.getQueryHandler(conversationList), conversationList);
                    }
                    // Delete key-down is consumed even when nothing was deleted. Key-up events and
                    // other keys return false and pass on.
                    return true;
            }
        }
        return false;
    }
}
