/*
 * Builds one message's display data from the current cursor row when constructed. It reads the id,
 * box type, address, sender name, body, formatted date and error code, and derives a status from
 * the raw status column and a per-message URI. Box-type helpers classify the row, and
 * getStatusText serves cached status text that is dropped once when the pending state differs from
 * the stored flag.
 */
package valnorel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.vtalk.android.app.R;

import java.util.regex.Pattern;

/**
 * Message item model
 *
 */
public class MessageItem {
    final Context mContext;
    final public long messageId;
    final public int boxType;

    public Pattern highlightPattern;
    public String address;
    public String contactName;
    public String body;
    public String dateText;

    public MessageStatus status;

    Uri uri;
    Cursor cursor;
    ColumnIndices columnIndices;
    boolean lastFailedState;
    CharSequence cachedText;

    int errorCode;

    /**
     * The cursor must already sit on this message's row. Every column is read here, once, and the
     * cursor and indices are also kept.
     */
    MessageItem(final Context context, final Cursor cursor, final ColumnIndices indices, final Pattern highlightPattern) {
        mContext = context;
        messageId = cursor.getLong(indices.idColumn);
        this.highlightPattern = highlightPattern;

        this.cursor = cursor;
        this.columnIndices = indices;

        long sendingStatus = cursor.getLong(indices.statusColumn);
        // Raw status maps as follows: -1 gives NONE, 64 and up FAILED, 32 to 63 PENDING, and
        // anything else RECEIVED, including 0 to 31 and values below -1. For example, 40 gives
        // PENDING and 70 gives FAILED.
        if (sendingStatus == -1) {
            status = MessageStatus.NONE;
        } else if (sendingStatus >= 64) {
            status = MessageStatus.FAILED;
        } else if (sendingStatus >= 32) {
            status =  MessageStatus.PENDING;
        } else {
            status = MessageStatus.RECEIVED;
        }

        // Produces CONTENT_URI/msgId/<id>, for example .../msgId/42 for message 42.
        uri = ConversationContract.CONTENT_URI
                    .buildUpon()
                    .appendPath("msgId")
                    .appendPath(String.valueOf(messageId)).build();

        boxType = cursor.getInt(indices.typeColumn);

        address = cursor.getString(indices.addressColumn);

        // Box types that ConversationContract flags as failures show a fixed string resource as
        // the sender instead of looking up a contact.
        if (ConversationContract.isFailureType(boxType)) {
            contactName = mContext.getString(R.string.messagelist_sender_self);
        } else {
            final ContactItem contact = ContactItem.getItem(address, false);
            contactName = contact.getName();
        }

        body = cursor.getString(indices.bodyColumn);

        // Outgoing box types (4, 5 and 6) leave dateText null.
        if (!isOutgoingBox()) {
            dateText = DateFormatter.formatDate(context, cursor.getLong(indices.dateColumn));
        }

        errorCode = cursor.getInt(indices.errorCodeColumn);
    }

    public final boolean isOtherBox() {
        // True for any box type other than 0 and 1, the two types MessageListAdapter shows with
        // the received layout.
        return !(boxType == 1 ||
                boxType == 0);
    }

    public final boolean isOutgoingBox() {
        return boxType == 5 ||
                boxType == 4 ||
                boxType == 6;
    }
    public final boolean isPendingBox() {
        // Type 5 counts as failed, so only types 4 and 6 count as pending.
        return !isFailedBox() && isOutgoingBox();
    }
    public final boolean isFailedBox() {
        return boxType == 5;
    }

    public final void setCachedText(CharSequence sequence) {
        cachedText = sequence;
    }

    public final CharSequence getStatusText() {
        final boolean isPending = isPendingBox();
        // boxType is final and lastFailedState starts false, so a mismatch can only occur on the
        // first call for a pending item. That call clears any cached text and returns null; later
        // calls return whatever setCachedText stored.
        if (isPending != lastFailedState) {
            lastFailedState = isPending;
            cachedText = null;
        }

        return cachedText;
    }

    @Override
    public String toString() {
        return " box: " + boxType + " " + "uri: " + uri + " address: " + address + " contact: " + contactName;
    }
}
