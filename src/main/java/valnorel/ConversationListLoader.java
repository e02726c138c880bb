/*
 * A Runnable that starts the query for all conversations. If ConversationStore reports busy, it
 * instead posts the list's reload runnable to the list's handler and returns without querying.
 */
package valnorel;

import android.content.AsyncQueryHandler;
import android.os.Handler;

import com.valnorel.android.msg.ui.ConversationList;

/**
 * Loads the conversation list, retrying later while the store is busy.
 *
 */
public class ConversationListLoader implements Runnable {
    final ConversationList conversationList;

    public ConversationListLoader(ConversationList conversationList) {
        this.conversationList = conversationList;
    }

    public void run() {
        final ConversationStore data = ConversationStore.getInstance();
        if (data.isBusy()) {
            final Handler conversationListHandler = ConversationList.getHandler(conversationList);
            final Runnable reloadRunnable = ConversationList.getReloadRunnable(conversationList);
            // The delay is in milliseconds, so the retry comes 1 s later; nothing here limits how
            // many times this can repeat.
            conversationListHandler.postDelayed(reloadRunnable, 1000L);
            return;
        }
        Conversation.startQueryForAll((AsyncQueryHandler) ConversationList.getQueryHandler(conversationList));
    }

}
