/*
 * Turns content-change callbacks into a refresh: each onContentChanged asks ConversationList to
 * refresh its conversations, so it can be set as an adapter's ContentChangedListener.
 */
package valnorel;

import com.valnorel.android.msg.ui.ConversationList;

/**
 * Refresher when conversation list is changed
 *
 */
public class ConversationListRefresher implements ContentChangedListener {
    final ConversationList conversationList;

    public ConversationListRefresher(ConversationList conversationList) {
        this.conversationList = conversationList;
    }

    @Override
    public final void onContentChanged() {
        ConversationList.refreshConversations(conversationList);
    }
}
