/*
 * A Runnable that redraws one ConversationListItem through the static refreshView, so the redraw
 * can be posted and run later.
 */
package valnorel;

import com.valnorel.android.msg.ui.ConversationListItem;

/**
 * Updating view data
 *
 */
public class ConversationItemUpdater implements Runnable {
    final ConversationListItem item;

    public ConversationItemUpdater(ConversationListItem conversationListItem) {
        this.item = conversationListItem;
    }

    @Override
    public void run() {
        ConversationListItem.refreshView(item);
    }
}
