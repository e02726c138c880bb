/*
 * Renders one MessageItem into a row inflated from a layout. onFinishInflate looks up the three
 * child views once, and bind fills them each time the row is reused for another message. The date
 * line shows a status text that is worked out once per item and cached on the item, so later binds
 * of the same item skip the box checks. unbind drops the item and handler references when the row
 * is recycled.
 */
package com.valnorel.android.msg.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;

import valnorel.MessageItem;

/**
 * One message of a thread: its text, and the date or, for a message going out, its state.
 */
public class MessageListItem extends LinearLayout {

    private TextView textView;
    private TextView dateView;
    private ImageView deliveredIndicator;
    private MessageItem messageItem;
    private Handler handler;

    public MessageListItem(Context context) {
        super(context);
    }

    public MessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the inflated layout, because bind uses the fields without
        // checking them; a bind before inflation finishes would throw on the null views.
        textView = (TextView) findViewById(R.id.text_view);
        dateView = (TextView) findViewById(R.id.date_view);
        deliveredIndicator = (ImageView) findViewById(R.id.delivered_indicator);
    }

    public final MessageItem getMessageItem() {
        return messageItem;
    }

    public final void bind(MessageItem item, boolean selectionMode) {
        messageItem = item;
        textView.setText(item.body);
        // A cached text always wins. Otherwise the failed box is checked before the pending box,
        // so an item that is both shows the failed text, and any other item shows its date text.
        CharSequence status = item.getStatusText();
        if (status == null) {
            if (item.isFailedBox()) {
                status = getContext().getString(R.string.message_state_failed);
            } else if (item.isPendingBox()) {
                status = getContext().getString(R.string.message_state_sending);
            } else {
                status = item.dateText;
            }
            item.setCachedText(status);
        }
        dateView.setText(status);
        // The indicator follows the failed state on every bind rather than the cached text, so a
        // reused row never keeps the previous item's error icon.
        if (item.isFailedBox()) {
            deliveredIndicator.setImageResource(android.R.drawable.stat_notify_error);
            deliveredIndicator.setVisibility(View.VISIBLE);
        } else {
            deliveredIndicator.setVisibility(View.GONE);
        }
    }

    public final void setMsgListItemHandler(Handler handler) {
        this.handler = handler;
    }

    public final void unbind() {
        messageItem = null;
        handler = null;
    }
}
