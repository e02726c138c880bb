/*
 * Shows one message thread and sends new messages into it. threadId and recipient start from the
 * intent's conversation. A new thread has id 0 and no recipient until the first send fixes both.
 * queryMessages loads the thread and marks it read, and it runs on start, after the first send and
 * on each content change. Sending writes the message to the queued URI, then broadcasts
 * ACTION_SEND_MESSAGE to SipMessageReceiver.
 */
package com.valnorel.android.msg.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.transaction.SipMessageReceiver;

import valnorel.ContactItem;
import valnorel.ContentChangedListener;
import valnorel.Conversation;
import valnorel.ConversationContract;
import valnorel.Logger3;
import valnorel.MessageListAdapter;
import valnorel.PhoneUtils;
import valnorel.ServiceHandler;
import valnorel.ToastHelper;

/**
 * A message thread and the field to write to it. A new thread (id 0) first asks for the SIP
 * address to write to. Sending queues the message and wakes the message service, which hands it
 * to the engine; the thread shows it queued, then sent.
 */
public class ComposeMessageActivity extends Activity implements View.OnClickListener {

    private static final String LOG_TAG = "ComposeMessageActivity";
    private static final String EXTRA_THREAD_ID = "thread_id";
    /**
     * Checked in onActivityResult to recognise the return from the add-contact screen.
     */
    private static final int REQUEST_CODE_ADD_CONTACT = 108;

    /**
     * 0 means no thread yet, and queryMessages skips loading until a send sets it.
     */
    private long threadId;
    /**
     * Null until the conversation or the first send gives an address. While it is null, the
     * address field stays shown.
     */
    private String recipient;
    private EditText recipientsEditor;
    private EditText textEditor;
    private ListView listView;
    private MessageListAdapter adapter;
    private Intent addContactIntent;
    /**
     * Reloads the thread whenever the adapter reports a content change.
     */
    private final ContentChangedListener messagesListener = new ContentChangedListener() {
        @Override
        public void onContentChanged() {
            queryMessages();
        }
    };

    /**
     * A threadId of 0 or less leaves the extra out, so onCreate reads the default 0 and opens a
     * new thread.
     */
    public static Intent createIntent(Context context, long threadId) {
        Intent intent = new Intent(context, ComposeMessageActivity.class);
        if (threadId > 0) {
            intent.putExtra(EXTRA_THREAD_ID, threadId);
        }
        return intent;
    }

    public static void setAddContactIntent(ComposeMessageActivity activity, Intent intent) {
        activity.addContactIntent = intent;
    }

    public static Intent getAddContactIntent(ComposeMessageActivity activity) {
        return activity.addContactIntent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.compose_message_activity);
        recipientsEditor = (EditText) findViewById(R.id.recipients_editor);
        textEditor = (EditText) findViewById(R.id.embedded_text_editor);
        listView = (ListView) findViewById(R.id.history);
        findViewById(R.id.send_button).setOnClickListener(this);
        adapter = new MessageListAdapter(this, listView, null);
        adapter.setListener(messagesListener);
        listView.setAdapter(adapter);
        threadId = getIntent().getLongExtra(EXTRA_THREAD_ID, 0);
        if (threadId > 0) {
            // If no conversation is found, recipient stays null and the screen acts as a new
            // thread.
            Conversation conversation = Conversation.get(this, threadId);
            if (conversation != null) {
                recipient = conversation.getRecipient();
            }
        }
        recipientsEditor.setVisibility(recipient == null ? View.VISIBLE : View.GONE);
        updateTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        queryMessages();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the cursor while the screen is not visible. onStart queries again.
        adapter.changeCursor(null);
    }

    public final long getThreadId() {
        return threadId;
    }

    @Override
    public void onClick(View view) {
        sendMessage();
    }

    /**
     * An empty text is not queued; neither is a text without an address to send it to.
     */
    private void sendMessage() {
        String text = textEditor.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (recipient == null) {
            String address = recipientsEditor.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                recipientsEditor.requestFocus();
                return;
            }
            // -1 means there is no SIP account to send from, so nothing is queued.
            int accountId = PhoneUtils.getSipAccountId();
            if (accountId == -1) {
                ToastHelper.showLongToast(getApplicationContext(), R.string.chat_sip_account_warning);
                return;
            }
            // The thread is found from the address and account. After that, recipient is no longer
            // null, so later sends skip this block.
            threadId = Conversation.findThreadId(address, accountId);
            recipient = address;
            recipientsEditor.setVisibility(View.GONE);
            updateTitle();
            // Loads any history the found thread already has before the new message is added.
            queryMessages();
        }
        // The message is stored with the current time in milliseconds as its date, in the thread
        // found above.
        Uri uri = ConversationContract.addMessageToUri(getContentResolver(), ConversationContract.QUEUED_URI,
                recipient, text, Long.valueOf(System.currentTimeMillis()), threadId);
        Logger3.logDebug(LOG_TAG, "queued " + uri + " in thread " + threadId);
        textEditor.setText("");
        // The broadcast wakes the receiver to send what is queued. The message itself is already
        // stored.
        sendBroadcast(new Intent(ServiceHandler.ACTION_SEND_MESSAGE, null, this, SipMessageReceiver.class));
    }

    private void updateTitle() {
        if (recipient != null) {
            setTitle(ContactItem.getItem(recipient, false).getName());
        } else {
            setTitle(R.string.menu_compose_new);
        }
    }

    /**
     * Shows the thread's messages, oldest first, and marks them read.
     */
    private void queryMessages() {
        // A new thread has nothing to show or mark read.
        if (threadId <= 0) {
            return;
        }
        Uri uri = ContentUris.withAppendedId(ConversationContract.CONTENT_URI, threadId);
        Cursor cursor = getContentResolver().query(uri, MessageListAdapter.PROJECTION, null, null, "date ASC");
        adapter.changeCursor(cursor);
        ContentValues values = new ContentValues(1);
        values.put("read", Integer.valueOf(1));
        // Only unread rows are updated, so rows already read are left unchanged.
        getContentResolver().update(uri, values, "read = 0", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ADD_CONTACT) {
            // the contact may have been saved under a name: look it up again
            ContactItem.invalidateAll();
            updateTitle();
            adapter.notifyDataSetChanged();
        }
    }
}
