/*
 * Callback for changes to one thread.
 */
package valnorel;

/**
 * Told when a conversation got a new message or changed otherwise.
 */
public interface ConversationUpdateListener {

    void onConversationUpdated(long threadId, boolean forceRefresh);
}
