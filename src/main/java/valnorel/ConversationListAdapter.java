/*
 * Feeds conversation rows from a cursor into ConversationListItem views. newView inflates the row
 * layout, bindView wraps the current cursor row in a Conversation and binds it, and rows moved to
 * the scrap heap are unbound. Content changes are forwarded to one ContentChangedListener, and
 * only while an open cursor is attached.
 */
package valnorel;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CursorAdapter;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.ui.ConversationListItem;

/**
 * The back-end data adapter of ConversationList.
 */
public class ConversationListAdapter extends CursorAdapter implements AbsListView.RecyclerListener{
    private ContentChangedListener contentChangedListener;
    private final LayoutInflater inflater;

    public ConversationListAdapter(Context context) {
        // Starts with no cursor and with auto-requery off; the cursor is supplied later through
        // changeCursor.
        super(context, null, false /* auto-requery */);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Views of any other class are logged and left unbound rather than cast.
        if (!(view instanceof ConversationListItem)) {
            Logger3.logError("ConversationListAdapter", "Unexpected bound view: " + view);
            return;
        }

        final ConversationListItem headerView = (ConversationListItem) view;
        final Conversation conv = Conversation.from(context, cursor);

        headerView.bind(context, conv);
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        ConversationListItem headerView = (ConversationListItem) view;
        headerView.unbind();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.conversation_list_item, parent, false);
    }

    public final void setOnContentChangedListener(ContentChangedListener l) {
        contentChangedListener = l;
    }

    @Override
    protected void onContentChanged() {
        // A change notice that arrives with no cursor, or after the cursor was closed, is dropped
        // instead of reaching the listener.
        if (getCursor() != null && !getCursor().isClosed() &&
                contentChangedListener != null) {
            contentChangedListener.onContentChanged();
        }
    }
}
