/*
 * Applies the results of asynchronous conversation queries and deletes to a ConversationList. A
 * finished thread-list query swaps the adapter cursor, shows an empty-list message, posts a
 * pending reload and restores a saved scroll position. An unread-threads query sets the unread
 * count text. A thread delete updates the contact and conversation caches, refreshes notifications
 * and reloads the list. The tokens tell these cases apart, so whoever starts an operation must
 * pass the matching token.
 */
package valnorel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.ui.ConversationList;

/**
 * Handle conversation query and delete completions
 *
 */
public final class ConversationQueryHandler extends BaseQueryHandler {
    /**
     * Unknown tokens are logged for queries; for deletes they get only the base handling.
     */
    private static final int THREAD_LIST_QUERY_TOKEN = 1701;
    private static final int UNREAD_THREADS_QUERY_TOKEN = 1702;
    private static final int THREAD_DELETE_TOKEN = 1801;

    final ConversationList conversationList;

    public ConversationQueryHandler(ConversationList conversationList, ContentResolver contentResolver) {
        super(contentResolver);
        this.conversationList = conversationList;
    }

    @Override
    protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        switch (token) {
            case THREAD_LIST_QUERY_TOKEN:
                // changeCursor closes the adapter's previous cursor, so no earlier cursor from it
                // may be used after this line.
                ConversationList.getAdapter(conversationList).changeCursor(cursor);

                // Show empty placeholder
                if (ConversationList.getAdapter(conversationList).getCount() == 0) {
                    final ListView listView = ConversationList.getListView(conversationList);
                    ((TextView) listView.getEmptyView()).setText(R.string.no_conversations);
                }

                // The pending flag is cleared before the reload runnable is posted, so that reload
                // does not find the flag still set.
                if (ConversationList.isReloadPending(conversationList)) {
                    ConversationList.clearReloadPending(conversationList);
                    ConversationList.getHandler(conversationList).post(ConversationList.getReloadRunnable(conversationList));
                    Conversation.onListReloaded(conversationList.getApplicationContext());
                }

                // Restore the saved list position.
                if (ConversationList.getLastListPosition(conversationList) != -1) {
                    final ListView listView = ConversationList.getListView(conversationList);
                    listView.setSelectionFromTop(ConversationList.getLastListPosition(conversationList), ConversationList.getLastListOffset(conversationList));
                    ConversationList.resetLastListPosition(conversationList);
                }
                break;

            case UNREAD_THREADS_QUERY_TOKEN:
                int count = 0;
                // Only the row count is needed, so the cursor is closed here; a null cursor counts
                // as 0.
                if (cursor != null) {
                    count = cursor.getCount();
                    cursor.close();
                }
                final TextView unreadCountView = ConversationList.getUnreadCountView(conversationList);
                String text = null;
                // A count of 0 leaves the text null so the view shows nothing rather than "0"; 3
                // unread threads show "3".
                if (count > 0) {
                    text = Integer.toString(count);
                }
                unreadCountView.setText(text);
                break;

            default:
                Logger3.logError("ConversationList", "onQueryComplete called with unknown token " + token);
        }
    }

    @Override
    protected final void onDeleteComplete(int token, Object cookie, int result) {
        // The base class handles every delete completion first, before the thread-specific work
        // below.
        super.onDeleteComplete(token, cookie, result);

        switch (token) {
            case THREAD_DELETE_TOKEN:
                threadDeleteInternal(cookie);
                break;
        }
    }

    private void threadDeleteInternal(final Object cookie) {
        // -1 means all threads were deleted.
        long threadId = -1;

        if (cookie != null) {
            // The cookie must be a Long, or the cast throws ClassCastException. A null cookie
            // keeps -1 and is handled as delete-all.
            threadId = (Long) cookie;
        }

        if (threadId == -1) {
            // Rebuild the contacts cache.
            ContactItem.init(conversationList);
        } else {
            // Remove the recipients of this single thread from the contacts cache.
            final Conversation conv = Conversation.get(conversationList, threadId);
            // When Conversation.get gives null, no recipients are detached, but the caches and
            // list are still refreshed below.
            if (conv != null) {
                ContactList recipients = conv.getRecipients();
                for (ContactItem recipient : recipients) {
                    recipient.detachFromCache();
                }
            }
        }

        // Make sure the conversations cache reflects the threads in the DB.
        Conversation.initCache(conversationList);

        // Update the notification for new messages since they may be deleted.
        MessageNotifier.refreshNotifications(conversationList, -1, false);

        // Update the notification for failed messages since they may be deleted.
        MessageNotifier.refreshSendFailedNotification(conversationList);

        // Make sure the list reflects the delete
        ConversationList.refreshConversations(conversationList);

    }

}
