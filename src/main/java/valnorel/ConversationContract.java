package valnorel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.valnorel.android.common.ValnorelContentProvider;

/**
 * The contract class used for conversations.
 */
public final class ConversationContract extends Object implements BaseColumns, MessageColumns {
    /**
     * The normal singe-table access to conversations
     */
    public static final Uri CONTENT_URI;

    /**
     * URI for queued messages
     */
    public static final Uri QUEUED_URI;

    /**
     * URI for message drafts
     */
    public static final Uri DRAFT_URI;

    /**
     * Message which were not delivered
     */
    public static final Uri UNDELIVERED_URI;

    /**
     * Search conversations
     */
    public static final Uri SEARCH_URI;

    /**
     * Create the conversation table and its triggers
     */
    public static void createTables(SQLiteDatabase db) {

        // Created before the triggers, because each trigger names this table.
        String createTableQuery = "CREATE TABLE IF NOT EXISTS im_conversation ( _id INTEGER NOT NULL PRIMARY KEY " +
                                  "AUTOINCREMENT,type INTEGER NOT NULL,thread_id INTEGER NOT NULL,address " +
                                  "VARCHAR(256) NOT NULL,date INTEGER NOT NULL,date_sent INTEGER,read INTEGER NOT " +
                                  "NULL DEFAULT 0,seen INTEGER NOT NULL DEFAULT 0,status INTEGER NOT NULL," +
                                  "message TEXT NOT NULL,error_code INTEGER,snippet TEXT NOT NULL );";
        db.execSQL(createTableQuery);

        // Every insert copies snippet, read and date onto the owning thread row and adds one to
        // its message count.
        createTableQuery = "CREATE TRIGGER im_conversation_insert_tgr AFTER INSERT ON im_conversation BEGIN UPDATE " +
                           "im_thread SET snippet = " +
                           "new.snippet,read = new.read,date = new.date,message_count = message_count+1 WHERE _id" +
                           " = new.thread_id; END;";
        db.execSQL(createTableQuery);

        // After a delete the thread takes snippet and date from its remaining message with the
        // highest _id. When none remain, the date becomes 0 and the snippet becomes null.
        createTableQuery = "CREATE TRIGGER im_conversation_delete_tgr AFTER DELETE ON im_conversation BEGIN UPDATE " +
                           "im_thread SET snippet = (SELECT snippet FROM im_conversation WHERE thread_id = " +
                           "old.thread_id ORDER BY _id DESC LIMIT 1),date = COALESCE((SELECT date FROM " +
                           "im_conversation WHERE thread_id = " +
                           "old.thread_id ORDER BY _id DESC LIMIT 1), 0),message_count = message_count-1 WHERE _id = " +
                           "old.thread_id; END;";
        db.execSQL(createTableQuery);

        // Only the read flag reaches the thread, and it comes from the updated row.
        createTableQuery = "CREATE TRIGGER im_conversation_update_tgr AFTER UPDATE ON im_conversation BEGIN UPDATE im_thread SET read = new.read WHERE _id = old.thread_id; END;";
        db.execSQL(createTableQuery);
    }

    /**
     * Add the message to the database.
     *
     * @param contentResolver         The content resolver to use to access the store.
     * @param uri                     The URI to write into.
     * @param address                 Address to relate the message to.
     * @param body                    The body of our message.
     * @param date                    The date of the message.
     * @param threadId                The thread id, or -1 to leave it unset.
     * @return The URI for the message.
     */
    public static Uri addMessageToUri(final ContentResolver contentResolver,
                                      Uri uri,
                                      final String address,
                                      final String body,
                                      final Long date,
                                      final long threadId) {
        // Date and thread id are set only when given. Type is never set, so the row gets whatever
        // the target URI supplies.
        final ContentValues values = new ContentValues(7);
        values.put("address", address);
        if (date != null)
            values.put("date", date);
        values.put("read", 1);
        values.put("seen", 1);
        values.put("message", body);
        // The snippet is cut to 45 characters, e.g. a 100-character body stores its first 45.
        values.put("snippet", truncateSnippet(body));
        values.put("status", 32);

        // -1 means no thread is given, so thread_id is left out of the values.
        if(threadId != -1)
            values.put("thread_id", threadId);

        Logger3.logDebug("Messaging", " - addMessageToUri : values=" + values);
        return contentResolver.insert(uri, values);
    }

    /**
     * Truncates a message snippet given a message.
     */
    public static String truncateSnippet(String message) {
        // Throws NullPointerException for a null message. A 45-character or shorter message is
        // returned as is.
        return message.length() > 45 ? message.substring(0, 45) : message;
    }

    /**
     * Update a message type given an URI for the message.
     *
     * @param context      The context to resolve the content.
     * @param uri          The provided URI.
     * @param type         The new type of the message.
     * @param errorCode    The error code.
     * @return If the update went ok.
     */
    public static boolean updateMessageType(final Context context,
                                            final Uri uri,
                                            final int type,
                                            final int errorCode) {
        boolean ok = false;
        if (uri != null) {
            final ContentResolver contentResolver = context.getContentResolver();
            boolean failed = false;
            boolean read = false;
            // Types 2 and 4 mark the row read, 5 and 6 mark it unread, 1 and 3 leave read alone.
            // Any other type returns false with no write.
            switch (type) {
            case 2:
            case 4:
                read = true;
                break;
            case 5:
            case 6:
                failed = true;
                read = true;
                break;
            case 1:
            case 3:
                break;
            default:
                return false;
            }
            final ContentValues values = new ContentValues(3);
            values.put("type", type);
            if (failed) {
                // A failed message is set unread even though the read flag was set above, so it
                // still shows as new.
                values.put("read", 0);
            } else if (read) {
                values.put("read", 1);
            }
            values.put("error_code", errorCode);
            // Counts as success only when exactly one row was changed. Zero rows or several rows
            // both return false.
            if (1 == contentResolver.update(uri, values, null, null)) {
                ok = true;
            }
        }
        // A null URI returns false without touching the resolver.
        return ok;
    }

    /**
     * Returns whether or not the message is of a type that could fail to be sent.
     */
    public static boolean isFailureType(int messageType) {
        // Types 2, 4, 5 and 6 count; 1 and 3 do not.
        return messageType == 5
                || messageType == 4
                || messageType == 2
                || messageType == 6;
    }


    static {
        CONTENT_URI = Uri.withAppendedPath(ValnorelContentProvider.CONTENT_URI, "conversations");
        // The sub-URIs depend on CONTENT_URI, so it has to be assigned first.
        QUEUED_URI = Uri.withAppendedPath(ConversationContract.CONTENT_URI, "queued");
        DRAFT_URI = Uri.withAppendedPath(ConversationContract.CONTENT_URI, "draft");
        UNDELIVERED_URI = Uri.withAppendedPath(ConversationContract.CONTENT_URI, "undelivered");
        SEARCH_URI = Uri.withAppendedPath(ConversationContract.CONTENT_URI, "search");
    }

    private ConversationContract() {
        // not used
    }
}
