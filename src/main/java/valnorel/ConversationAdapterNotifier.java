/*
 * A Runnable that, when run, calls notifyDataSetChanged on the given ConversationList's adapter so
 * the list redraws its rows. It can be built now and posted to a Handler to run later.
 */
package valnorel;

import com.valnorel.android.msg.ui.ConversationList;

/**
 * updates adapter data
 */
public class ConversationAdapterNotifier implements Runnable {
    final boolean forceRefresh;
    final long threadId;
    final ConversationList conversationList;

    public ConversationAdapterNotifier(final ConversationList conversationList, final long threadId, final boolean forceRefresh) {
        this.conversationList = conversationList;
        this.threadId = threadId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        ConversationList.getAdapter(conversationList).notifyDataSetChanged();
    }
}
