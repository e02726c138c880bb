/*
 * Draws one conversation row and redraws it when a recipient's contact details change. bind stores
 * the conversation, registers the row as a ContactItem listener and draws it. onUpdate posts a
 * ConversationItemUpdater to the view's thread, and that calls refreshView. unbind removes the
 * listener.
 */
package com.valnorel.android.msg.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

import valnorel.ContactChangeListener;
import valnorel.ContactItem;
import valnorel.Conversation;
import valnorel.ConversationItemUpdater;

/**
 * A row of the conversation list: the recipients with the message count, the date and the last
 * message; a thread with unread messages is shown in bold.
 */
public class ConversationListItem extends FrameLayout implements ContactChangeListener {

    private TextView fromView;
    private TextView dateView;
    private TextView subjectView;
    /**
     * Null until bind. refresh does nothing while it is null.
     */
    private Conversation conversation;

    public ConversationListItem(Context context) {
        super(context);
    }

    public ConversationListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so bind and refresh depend on this having
        // run.
        fromView = (TextView) findViewById(R.id.from);
        dateView = (TextView) findViewById(R.id.date);
        subjectView = (TextView) findViewById(R.id.subject);
    }

    public final Conversation getConversation() {
        return conversation;
    }

    public final void bind(Context context, Conversation conversation) {
        this.conversation = conversation;
        // Each bind registers the row, and unbind is the only place that removes it.
        ContactItem.addListener(this);
        refresh();
    }

    public final void unbind() {
        ContactItem.removeListener(this);
    }

    /**
     * Lets ConversationItemUpdater reach the private refresh.
     */
    public static void refreshView(ConversationListItem item) {
        item.refresh();
    }

    /**
     * A recipient's name came in: the row is redrawn on the thread that owns it.
     */
    @Override
    public void onUpdate(ContactItem contact) {
        // Only changes to this row's recipients cause a redraw.
        if (conversation != null && conversation.getRecipients().contains(contact)) {
            post(new ConversationItemUpdater(this));
        }
    }

    private void refresh() {
        if (conversation == null) {
            return;
        }
        String from = conversation.getRecipients().formatNames(", ");
        int count = conversation.getMessageCount();
        // With names "Ann, Bob" and a count of 3, this shows "Ann, Bob (3)". A count of 1 or less
        // shows the names alone.
        fromView.setText(count > 1 ? from + " (" + count + ")" : from);
        dateView.setText(DateUtils.formatDateTime(getContext(), conversation.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL));
        subjectView.setText(conversation.getSnippet());
        // Both the names and the snippet follow the unread state.
        Typeface typeface = conversation.hasUnreadMessages() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        fromView.setTypeface(typeface);
        subjectView.setTypeface(typeface);
    }
}
