/*
 * Each thread id maps to a single shared Conversation object, so every screen sees the same
 * fields. Rows arrive either from a synchronous provider query (get, initCache) or from a query
 * handler's cursor. Each row passes through from(), which finds or creates the cached object and
 * then refills its fields from the row. Deletes go through a query handler and first mark
 * ConversationStore as deleting, so the list can tell a reload is pending. The cache map is
 * guarded by its own lock, and each object's fields by the object's lock.
 */
package valnorel;

import android.content.AsyncQueryHandler;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A message thread: its recipient, snippet, date, message count and read state, read from the
 * provider's thread rows and kept in a cache by thread id.
 */
public final class Conversation {

    private static final String LOG_TAG = "Conversation";
    /**
     * Token of the thread-list query; the handler uses it to tell this result from others.
     */
    private static final int THREAD_LIST_QUERY_TOKEN = 1701;
    /**
     * Token shared by every delete started here; single deletes and delete-all are told apart by
     * the cookie, a thread id or null.
     */
    private static final int THREAD_DELETE_TOKEN = 1801;
    private static final Uri SIMPLE_URI = Uri.withAppendedPath(ThreadContract.CONTENT_URI, "simple");
    /**
     * Column order is fixed: fill() and from() read by index, so 0 is _id, 1 date, 2 recipient, 3
     * message_count, 4 read, 5 snippet, 6 account_id.
     */
    private static final String[] PROJECTION = {
            "_id", "date", "recipient", "message_count", "read", "snippet", "account_id"
    };
    /**
     * Newest thread first.
     */
    private static final String SORT_ORDER = "date DESC";

    /**
     * The map lock guards the map only. A Conversation taken from it is filled under its own lock.
     */
    private static final Map<Long, Conversation> cache = new HashMap<Long, Conversation>();
    /**
     * Set only after a full initCache pass, and never cleared here.
     */
    private static boolean cacheReady;

    private final long threadId;
    /**
     * Holds at most the one contact of recipient and is rebuilt only when the recipient changes.
     */
    private final ContactList recipients = new ContactList();
    private String recipient;
    private long date;
    private int messageCount;
    private boolean hasUnread;
    private String snippet;
    private int accountId;

    private Conversation(long threadId) {
        this.threadId = threadId;
    }

    /**
     * The conversation of the cursor's row (a row of the thread list).
     */
    public static Conversation from(Context context, Cursor cursor) {
        // Column 0 is _id in PROJECTION.
        long threadId = cursor.getLong(0);
        Conversation conversation;
        // Find-or-create happens under the map lock, so two callers for one id get the same
        // object.
        synchronized (cache) {
            conversation = cache.get(threadId);
            if (conversation == null) {
                conversation = new Conversation(threadId);
                cache.put(threadId, conversation);
            }
        }
        // Filling happens outside the map lock. fill() is synchronized on the object, so readers
        // see either the old row or the new one.
        conversation.fill(cursor);
        return conversation;
    }

    /**
     * The cached conversation, else the one read from the provider, else null.
     */
    public static Conversation get(Context context, long threadId) {
        synchronized (cache) {
            Conversation conversation = cache.get(threadId);
            if (conversation != null) {
                return conversation;
            }
        }
        // A cache miss does a blocking provider query, so get() should not be called on the main
        // thread.
        Cursor cursor = context.getContentResolver().query(SIMPLE_URI, PROJECTION, "_id = ?",
                new String[] {String.valueOf(threadId)}, null);
        if (cursor == null) {
            return null;
        }
        try {
            // from() also puts the read conversation into the cache. An id with no row gives null
            // and caches nothing.
            return cursor.moveToFirst() ? from(context, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The thread of the address on the account, created when there is none.
     */
    public static long findThreadId(String address, int accountId) {
        return ThreadContract.getOrCreateThreadIdForRecipient(address, accountId);
    }

    public static boolean isCacheReady() {
        synchronized (cache) {
            return cacheReady;
        }
    }

    /**
     * Reads every thread into the cache, dropping the threads that are gone.
     */
    public static void initCache(Context context) {
        // The query runs before the lock is taken, so other cache users are not held up by it.
        Cursor cursor = context.getContentResolver().query(SIMPLE_URI, PROJECTION, null, null, SORT_ORDER);
        if (cursor == null) {
            Logger3.logWarn(LOG_TAG, "initCache: no cursor");
            return;
        }
        try {
            synchronized (cache) {
                // Clearing and refilling happen under one lock hold. A thread no longer in the
                // provider drops out, and readers never see a half-filled map. from() takes the
                // same lock again, which Java allows.
                cache.clear();
                while (cursor.moveToNext()) {
                    from(context, cursor);
                }
                // Reached only when every row was read. A missing cursor leaves the flag
                // unchanged.
                cacheReady = true;
            }
        } finally {
            cursor.close();
        }
    }

    public static void onListReloaded(Context context) {
        initCache(context);
    }

    public static void query(BaseQueryHandler handler, int token, String selection) {
        // Cancelling first keeps a slower earlier query with the same token from delivering after
        // this one.
        handler.cancelOperation(token);
        handler.startQuery(token, null, SIMPLE_URI, PROJECTION, selection, null, SORT_ORDER);
    }

    public static void queryAll(BaseQueryHandler handler) {
        query(handler, THREAD_LIST_QUERY_TOKEN, null);
    }

    public static void startQueryForAll(AsyncQueryHandler handler) {
        handler.cancelOperation(THREAD_LIST_QUERY_TOKEN);
        handler.startQuery(THREAD_LIST_QUERY_TOKEN, null, SIMPLE_URI, PROJECTION, null, null, SORT_ORDER);
    }

    /**
     * Deletes the threads and their messages; the handler gets each thread id as the cookie.
     */
    public static void startDelete(BaseQueryHandler handler, Collection<Long> threadIds) {
        for (Long threadId : threadIds) {
            // The flag is set per thread but is a single boolean. With an empty collection it is
            // not set and no delete starts.
            ConversationStore.getInstance().setDeleting(true);
            // The thread id is the cookie, so the delete handler knows which thread finished.
            handler.startDelete(THREAD_DELETE_TOKEN, threadId,
                    ContentUris.withAppendedId(ThreadContract.CONTENT_URI, threadId), null, null);
        }
    }

    public static void startDeleteAll(BaseQueryHandler handler) {
        ConversationStore.getInstance().setDeleting(true);
        // A delete on the whole thread URI, with a null cookie to mark delete-all.
        handler.startDelete(THREAD_DELETE_TOKEN, null, ThreadContract.CONTENT_URI, null, null);
    }

    private synchronized void fill(Cursor cursor) {
        date = cursor.getLong(1);
        String newRecipient = cursor.getString(2);
        messageCount = cursor.getInt(3);
        // The read column holds 0 for an unread thread. For example, read=0 gives hasUnread true.
        hasUnread = cursor.getInt(4) == 0;
        snippet = cursor.getString(5);
        accountId = cursor.getInt(6);
        // The recipient list is rebuilt only when it is empty, the new recipient is null, or it
        // differs. For example, a row with the same "x" as before and a non-empty list keeps the
        // existing ContactItem.
        if (recipients.isEmpty() || newRecipient == null || !newRecipient.equals(recipient)) {
            recipient = newRecipient;
            recipients.clear();
            if (recipient != null) {
                recipients.add(ContactItem.getItem(recipient, false));
            }
        }
    }

    public final long getThreadId() {
        return threadId;
    }

    /**
     * This returns the live list, not a copy, and fill() may clear it later.
     */
    public final synchronized ContactList getRecipients() {
        return recipients;
    }

    public final synchronized String getRecipient() {
        return recipient;
    }

    public final synchronized long getDate() {
        return date;
    }

    public final synchronized int getMessageCount() {
        return messageCount;
    }

    public final synchronized boolean hasUnreadMessages() {
        return hasUnread;
    }

    public final synchronized String getSnippet() {
        return snippet;
    }

    public final synchronized int getAccountId() {
        return accountId;
    }
}
