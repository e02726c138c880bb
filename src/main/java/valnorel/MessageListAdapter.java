/*
 * Feeds message rows from a cursor into MessageListItem views, choosing one of two layouts by box
 * type: 0 or 1 is received, anything else is sent. Each row's MessageItem is built once per
 * message id and kept in MessageItemCache until notifyDataSetChanged or clearCache empties it, so
 * rebinding reuses parsed data. Content changes reach one ContentChangedListener while an open
 * cursor is attached, and rows the list recycles are unbound through MessageRecyclerListener.
 */
package valnorel;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.ui.MessageListItem;

import java.util.regex.Pattern;

/**
 * The back-end data adapter of MessageListItems.
 */
public class MessageListAdapter extends CursorAdapter {
    /* SMS provider projection map */
    public static final String[] PROJECTION = new String[]{
            "_id",
            "address",
            "message",
            "date",
            "date_sent",
            "read",
            "type",
            "status",
            "error_code"
    };
    /**
     * Column positions shared by every MessageItem this adapter builds.
     */
    private final ColumnIndices columnIndices;
    protected LayoutInflater inflater;
    private final MessageItemCache cache;
    private Pattern highlightPattern;
    private Handler itemHandler;
    private ContentChangedListener listener;
    private boolean selectionMode;
    private Context mContext;

    public MessageListAdapter(Context context, ListView listView, Pattern highlightPattern) {
        super(context, null, 2); // registers a content observer so content changes are reported
        this.mContext = context;
        this.highlightPattern = highlightPattern;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cache = new MessageItemCache();
        columnIndices = new ColumnIndices();
        // setRecyclerListener keeps only one listener, so this replaces any recycler the list had
        // before.
        listView.setRecyclerListener(new MessageRecyclerListener(this));
    }

    @Override
    public final void bindView(final View view, final Context context, final Cursor cursor) {
        if (!(view instanceof MessageListItem)) {
            return;
        }

        // The id is read first so the cache can be checked before any other column is parsed.
        final long messageId = cursor.getLong(columnIndices.idColumn);
        MessageItem msgItem = getOrCreateItem(messageId, cursor);
        // Null means the id was not cached and the cursor was not on a valid row; the view then
        // keeps its previous binding.
        if (msgItem == null) {
            return;
        }
        final MessageListItem item = (MessageListItem) view;
        cursor.getPosition();
        item.bind(msgItem, selectionMode);
        item.setMsgListItemHandler(itemHandler);
    }

    public final void setListener(ContentChangedListener listener) {
        this.listener = listener;
    }

    public final void setMsgListItemHandler(Handler handler) {
        itemHandler = handler;
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final void clearCache() {
        cache.evictAll();
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is emptied after observers are told, so every MessageItem is rebuilt from the
        // cursor on its next bind.
        super.notifyDataSetChanged();
        cache.evictAll();
        if (listener != null) {
            final ContentChangedListener current = listener;
        }
    }

    @Override
    protected final void onContentChanged() {
        // Forwards only while an open cursor is attached and a listener has been set.
        if (getCursor() != null && !getCursor().isClosed() && listener != null) {
            listener.onContentChanged();
        }
    }

    @Override
    public final View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        // Uses the same test as getItemViewType: type 0 inflates the received layout, type 1 the
        // sent layout. getViewTypeCount returns 2 so the list keeps recycled views of each layout
        // apart.
        final int itemLayout = getViewTypeFor(cursor) == 0 ? R.layout.message_list_item_recv : R.layout.message_list_item_send;
        final View view = inflater.inflate(itemLayout, parent, false);
        return view;
    }

    public final MessageItem getOrCreateItem(final long msgId, final Cursor cursor) {
        // A cache hit returns the existing item even if the row's columns changed since; only
        // eviction forces a rebuild. Items are keyed by message id, so rows sharing an id share
        // one item.
        MessageItem messageItem = cache.get(msgId);
        if (messageItem == null) {
            if (cursor != null && isCursorValid(cursor)) {
                messageItem = new MessageItem(mContext, cursor, columnIndices, highlightPattern);
                cache.put(messageItem.messageId, messageItem);
            }
        }
        return messageItem;
    }

    private static boolean isCursorValid(final Cursor cursor) {
        // Valid means open and on a real row, so the before-first (-1) and after-last positions
        // both fail.
        return cursor != null && !cursor.isClosed() && !cursor.isBeforeFirst() && !cursor.isAfterLast();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeFor((Cursor) getItem(position));
    }

    private int getViewTypeFor(final Cursor cursor) {
        int boxType = cursor.getInt(columnIndices.typeColumn);
        // Box types 0 and 1 give view type 0 and all others give 1; for example, type 5 uses the
        // sent layout.
        if (boxType == 1 || boxType == 0) {
            return 0;
        }
        return 1;
    }

    public final Cursor getCursorFor(final MessageItem msgItem) {
        final Cursor cursor = getCursor();
        // The validity check looks at the cursor's current position, so a cursor left after its
        // last row returns null without scanning. moveToFirst then rewinds the adapter's shared
        // cursor, and the loop leaves it on the match or past the end.
        if (!isCursorValid(cursor) || !cursor.moveToFirst()) {
            return null;
        }

        do {
            // A linear scan that looks up the _id column by name on each row; a miss ends after
            // the last row and returns null.
            long currentId = cursor.getLong(cursor.getColumnIndex("_id"));
            if (currentId == msgItem.messageId) {
                return cursor;
            }
        } while (cursor.moveToNext());

        return null;
    }
}
