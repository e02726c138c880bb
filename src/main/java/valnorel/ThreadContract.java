/*
 * Creates the message thread table and finds or creates the thread row for a recipient.
 * getOrCreateThreadId looks up an exact recipient match. On a hit it calls ensureContactId to
 * refresh the stored user, contact and account ids. On a miss it inserts a row stamped with the
 * current time, the account's user id and a contact id from getContactId. ensureContactId and
 * getContactId read shared app state (the telephony state's accounts, PollEventsService and
 * VoipContext), so their results depend on that state at call time.
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.valnorel.android.common.ValnorelContentProvider;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ThreadContract extends Object implements ThreadColumns {

    public static final Uri CONTENT_URI;
    public static final Uri OBSOLETE_URI;

    /**
     * Only column 0, _id, is read from the rows this projection returns.
     */
    private static final String[] PROJECTION =
    {
            "_id",
            "account_id",
            "last_user_id",
            "contact_id"
    };

    /**
     * Rows start with message_count 0 and read 0; the conversation triggers in
     * ConversationContract later keep snippet, read, date and message_count in step with inserted,
     * deleted and updated messages.
     */
    public static void createTable(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS im_thread ( _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date " +
                "INTEGER NOT NULL,recipient VARCHAR(256) NOT NULL,message_count INTEGER NOT NULL DEFAULT 0,read " +
                "INTEGER NOT NULL DEFAULT 0,snippet TEXT,account_id INTEGER NOT NULL,last_user_id INTEGER NOT NULL," +
                "contact_id INTEGER NOT NULL );");
    }

    /**
     * Wraps the single recipient in a set so it takes the same lookup-or-create path.
     */
    public static long getOrCreateThreadIdForRecipient(String recipient, int accountId)
    {
        Set<String> recipients = new HashSet<String>();
        recipients.add(recipient);
        return ThreadContract.getOrCreateThreadId(recipients, accountId);
    }

    /**
     * Throws IllegalArgumentException when the set is empty, when the chosen recipient is null, or
     * when the query returns no cursor. Only the recipient is matched, not accountId, so an
     * existing thread is reused for any account, and ensureContactId decides whether to restamp
     * it.
     */
    public static long getOrCreateThreadId(Set<String> recipients, int accountId)
    {
        SQLiteDatabase db = AppDatabase.getInstance().getDatabase();
        String recipient = null;

        // only the last recipient of the set is used
        Iterator<String> iterator = recipients.iterator();
        // With several recipients, the one kept depends on the set's iteration order, which a
        // HashSet does not define.
        while (iterator.hasNext())
        {
            recipient = iterator.next();
        }

        if (recipient != null)
        {
            long returnValue = -1;
            String[] selectionArgs = new String[1];
            selectionArgs[0] = recipient;
            Cursor cursor = db.query("im_thread", PROJECTION, "recipient = ?", selectionArgs, null, null, null);
            if (cursor != null)
            {
                try
                {
                    if (cursor.moveToFirst())
                    {
                        // The long id is narrowed to int, so the returned id matches the stored
                        // one only while it fits in an int.
                        returnValue = (int) cursor.getLong(0);
                        // This means we have an already created thread with this recipient
                        // And now we only need to make sure the last_user_id is up to date
                        ThreadContract.ensureContactId((((int) returnValue)), recipient, accountId);
                    }
                    else
                    {
                        db = AppDatabase.getInstance().getDatabase();
                        ContentValues values = new ContentValues();
                        values.put("recipient", recipient);
                        values.put("date", Long.valueOf(System.currentTimeMillis()));
                        // No null check guards this account lookup, unlike in ensureContactId, so
                        // an accountId with no account fails with NullPointerException before
                        // anything is inserted.
                        int userId = ValnorelApp.getInstance().telephonyState.getAccountById(accountId).getUserId();
                        values.put("account_id", Integer.valueOf(accountId));
                        values.put("last_user_id", Integer.valueOf(userId));
                        values.put("contact_id", ThreadContract.getContactId(recipient, userId));
                        // insertOrThrow throws SQLException on failure instead of returning -1,
                        // and the new row id becomes the thread id.
                        returnValue = db.insertOrThrow("im_thread", null, values);
                    }
                }
                catch (Throwable e)
                {
                    // Closes the cursor before rethrowing, so a failure in the lookup or the
                    // insert does not leave it open; the normal path closes it after the try
                    // block.
                    cursor.close();
                    throw e;
                }

                cursor.close();
                return returnValue;
            }
            else
            {
                // A null cursor is treated as a failure to find or allocate a thread.
                Logger3.logError("Messaging", "getOrCreateThreadId failed");
                throw new IllegalArgumentException("Unable to find or allocate a thread ID.");
            }
        }
        else
        {
            throw new IllegalArgumentException("No recipients to search for.");
        }
    }

    /**
     * Returns 0 when there is no cursor or no row for threadId, so a missing thread reads as
     * stored user 0.
     */
    private static int getLastUserId(int threadId)
    {
        int lastUserId;
        Cursor cursor = AppDatabase.getInstance().getDatabase().query("im_thread", new String[] {
            "last_user_id"}, "_id = ?", new String[] {
            String.valueOf(threadId)}, null, null, null);
        if (cursor == null)
        {
            lastUserId = 0;
        } else
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    lastUserId = cursor.getInt(0);
                }
                else
                {
                    lastUserId = 0;
                }
            }
            catch (Throwable e)
            {
                cursor.close();
                throw e;
            }

            cursor.close();
        }

        return lastUserId;
    }

    /**
     * Updates last_user_id, contact_id and account_id only when the account exists,
     * PollEventsService reports running, and the account's user id is not -1 and differs from the
     * stored one. For example, stored 0 with account user 42 triggers an update, while stored 42
     * changes nothing.
     */
    public static void ensureContactId(int threadId, String recipient, int accountId)
    {
        int lastUserId = ThreadContract.getLastUserId(threadId);
        Account2 account = ValnorelApp.getInstance().telephonyState.getAccountById(accountId);
        if (account != null && PollEventsService.isRunning())
        {
            Logger3.logDebugFormat("Messaging", " - ensureContactId : lastUserId=%d voipContext.mUserId=%d", Integer.valueOf(
                    lastUserId), Integer.valueOf(account.getUserId()));
            int userId = account.getUserId();
            if (lastUserId != userId && userId != -1)
            {
                SQLiteDatabase db = AppDatabase.getInstance().getDatabase();
                ContentValues values = new ContentValues();
                values.put("last_user_id", Integer.valueOf(userId));
                values.put("contact_id", ThreadContract.getContactId(recipient, userId));
                values.put("account_id", Integer.valueOf(accountId));
                // The id is concatenated into the where clause as a number; an id with no matching
                // row updates nothing.
                db.update("im_thread", values, "_id = " + threadId, null);
            }
        }
    }

    /**
     * Passes the buffer to voipContext.g1 and afterwards returns whatever the buffer holds as the
     * contact id.
     */
    private static String getContactId(String recipient, int userId) {
        Logger3.logDebugFormat("Messaging", " - getContactId : recipient=%s userId=%d", recipient, Integer.valueOf(userId));
        StringBuffer buffer = new StringBuffer();
        VoipContext voipContext = VoipContext.getInstance();
        try {
            voipContext.g1(userId, recipient, buffer, ContactLookup.DEFAULT_TYPE, -1, 0);
        } catch (VoipException e) {
            // A VoipException is logged and reported rather than thrown, and the buffer's contents
            // are still returned.
            PhoneUtils.logAndReport("Messaging", e);
        }

        return buffer.toString();
    }

    static {
        // Both thread URIs come from the provider's base URI; the obsolete URI is a sub-path of
        // the threads URI.
        CONTENT_URI = Uri.withAppendedPath(ValnorelContentProvider.CONTENT_URI, "threads");
        OBSOLETE_URI = Uri.withAppendedPath(ThreadContract.CONTENT_URI, "obsolete");
    }

    private ThreadContract() {
    }
}
