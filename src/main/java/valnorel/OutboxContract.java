/*
 * Exposes the outbox content URI by appending outbox to the conversations URI.
 */
package valnorel;

import android.net.Uri;
import android.provider.BaseColumns;

public final class OutboxContract extends Object implements BaseColumns, MessageColumns {

    public static final Uri CONTENT_URI;

    static {
        CONTENT_URI = Uri.withAppendedPath(ConversationContract.CONTENT_URI, "outbox");
    }
}
