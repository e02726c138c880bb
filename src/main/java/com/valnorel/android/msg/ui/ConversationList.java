/*
 * Shows the conversation threads list with a search box, a presence menu item, and compose and
 * delete actions. onStart registers for conversation updates and runs two queries through
 * queryHandler, one for all conversations and one for unread ones; onStop unregisters and releases
 * the adapter's cursor. The scroll position is saved on pause and across recreation. Listener,
 * runnable and handler helpers receive this activity and reach its private state through the
 * static accessors at the end.
 */
package com.valnorel.android.msg.ui;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.SetUserPresenceActivity;
import com.valnorel.android.ui.ValnorelTab;

import java.util.ArrayList;
import java.util.Collection;

import valnorel.ActionBarHelper;
import valnorel.ActionBarLayoutParams;
import valnorel.QueryTextAdapter;
import valnorel.PhoneUtils;
import valnorel.SdkVersion;
import valnorel.ContactItem;
import valnorel.Conversation;
import valnorel.BaseQueryHandler;
import valnorel.ConversationItemClickListener;
import valnorel.ConversationListRefresher;
import valnorel.ConversationAdapterNotifier;
import valnorel.SearchQueryListener;
import valnorel.ConversationContextMenuListener;
import valnorel.ConversationKeyListener;
import valnorel.ConversationListLoader;
import valnorel.DeleteConfirmListener;
import valnorel.ConversationQueryHandler;
import valnorel.ConversationListAdapter;
import valnorel.ContentChangedListener;
import valnorel.ConversationUpdateNotifier;
import valnorel.ConversationUpdateListener;
import valnorel.PresenceInfo;
import valnorel.PresenceListener;
import valnorel.PresenceIconCache;
import valnorel.PresenceManager;
import valnorel.BaseActivity;
import valnorel.ToastHelper;
import valnorel.CodecLicense;

public class ConversationList extends BaseActivity implements ConversationUpdateListener, PresenceListener {
    private final View.OnKeyListener keyListener = new ConversationKeyListener(this);
    private Handler mHandler;
    /**
     * Called by ConversationUpdateNotifier between onStart and onStop; the work is posted so
     * ConversationAdapterNotifier runs on queryHandler's thread, not the caller's.
     */
    public final void onConversationUpdated(long j, boolean z) {
        this.queryHandler.post(new ConversationAdapterNotifier(this, j, z));
    }
    private final View.OnCreateContextMenuListener contextMenuListener = new ConversationContextMenuListener(this);
    QueryTextAdapter queryTextListener = new SearchQueryListener(this);
    /**
     * Top pixel offset of the first visible row at the last pause.
     */
    private int lastListOffset;
    /**
     * Adapter position of the first visible row at the last pause; -1 means nothing saved.
     */
    private int lastListPosition = -1;
    private ConversationQueryHandler queryHandler;
    private ListView listView;
    private MenuItem searchMenuItem;
    private ConversationListAdapter adapter;
    private MenuItem presenceMenuItem;
    private SearchView searchView;
    /**
     * Set on each onStart and cleared only through clearReloadPending.
     */
    private boolean reloadPending;
    private final Runnable reloadRunnable = new ConversationListLoader(this);
    private TextView unreadCountView;
    private final ContentChangedListener adapterListener = new ConversationListRefresher(this);

    /**
     * Builds the list, adapter and custom action bar view. The content-changed listener is
     * attached before the adapter goes to the list, and the adapter also acts as recycler listener
     * for scrapped rows. A saved bundle restores the scroll fields, defaulting to -1 and 0.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.conversation_list_screen);
        this.queryHandler = new ConversationQueryHandler(this, getContentResolver());
        this.listView = (ListView) findViewById(R.id.conversationListView);
        this.listView.setOnCreateContextMenuListener(this.contextMenuListener);
        this.listView.setOnKeyListener(this.keyListener);
        this.listView.setOnItemClickListener(new ConversationItemClickListener(this));
        this.listView.setEmptyView(findViewById(R.id.empty));
        this.adapter = new ConversationListAdapter(this);
        this.adapter.setOnContentChangedListener(this.adapterListener);
        this.listView.setAdapter(this.adapter);
        this.listView.setRecyclerListener(this.adapter);
        ActionBarHelper actionBar = actionBarDelegate.getActionBarHelper();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.conversation_list_actionbar, null);
        actionBar.setDisplayOptions(16, 16);
        actionBar.setCustomView(viewGroup, new ActionBarLayoutParams(-2, 21));
        actionBar.disableHomeAsUp();
        actionBar.hideTitle();
        actionBar.showHomeIcon();
        actionBar.setIcon(R.drawable.ic_nav_messaging_dialer);
        this.unreadCountView = (TextView) viewGroup.findViewById(R.id.unread_conv_count);
        this.mHandler = new Handler();
        if (bundle != null) {
            this.lastListPosition = bundle.getInt("last_list_pos", -1);
            this.lastListOffset = bundle.getInt("last_list_offset", 0);
            return;
        }
        this.lastListPosition = -1;
        this.lastListOffset = 0;
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("last_list_pos", this.lastListPosition);
        bundle.putInt("last_list_offset", this.lastListOffset);
    }

    /**
     * Records the first visible position and that row's top; an empty list has no child 0, so the
     * offset falls back to 0.
     */
    public void onPause() {
        super.onPause();
        this.lastListPosition = this.listView.getFirstVisiblePosition();
        View childAt = this.listView.getChildAt(0);
        this.lastListOffset = childAt != null ? childAt.getTop() : 0;
    }

    /**
     * Re-runs the queries; the new intent is not stored with setIntent.
     */
    protected void onNewIntent(Intent intent) {
        queryConversations();
    }

    /**
     * Pairs with onStop: each time the activity becomes visible it registers for updates, sets
     * reloadPending and queries again. Contacts are invalidated while the conversation cache is
     * not ready.
     */
    protected void onStart() {
        super.onStart();
        ConversationUpdateNotifier.getInstance().addListener(this);
        this.reloadPending = true;
        queryConversations();
        if (!Conversation.isCacheReady()) {
            ContactItem.invalidateAll();
        }
    }

    /**
     * Closes the cursor, then detaches it with changeCursor(null) so the adapter keeps no closed
     * cursor; onStart fetches fresh data.
     */
    protected void onStop() {
        super.onStop();
        ConversationUpdateNotifier.getInstance().removeListener(this);
        Cursor cursor = this.adapter.getCursor();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        this.adapter.changeCursor(null);
    }

    /**
     * The presence listener is added in onCreateOptionsMenu only under the license check, but
     * removal runs every time.
     */
    protected void onDestroy() {
        PresenceManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        switch (i) {
            // Back returns to the tab screen instead of only finishing.
            case KeyEvent.KEYCODE_BACK:
                returnToTabs();
                return true;
            default:
                return super.onKeyDown(i, keyEvent);
        }
    }

    /**
     * The empty view is cast to a TextView and shows a loading message until results arrive. Two
     * async queries go to queryHandler: all conversations, and one under token 1702 limited to
     * read=0 rows.
     */
    private void queryConversations() {
        ((TextView) this.listView.getEmptyView()).setText(R.string.loading_conversations);
        Conversation.queryAll(this.queryHandler);
        Conversation.query(this.queryHandler, 1702, "read=0");
    }

    /**
     * Wires the search view to queryTextListener and a hint, collapsed to an icon by default. When
     * CodecLicense.isAdvancedAudioUnlocked() is true, the presence item shows the current status
     * icon and this activity registers for presence changes; otherwise the item is hidden. On API
     * 11 and above the search view also gets this activity's searchable configuration if the
     * search service exists.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.conversation_list_menu, menu);
        this.searchMenuItem = menu.findItem(R.id.search);
        this.searchView = (SearchView) MenuItemCompat.getActionView(this.searchMenuItem);
        this.searchView.setOnQueryTextListener(this.queryTextListener);
        this.searchView.setQueryHint(getString(R.string.search_hint));
        this.searchView.setIconifiedByDefault(true);
        this.presenceMenuItem = menu.findItem(R.id.set_presence_status);
        if (CodecLicense.isAdvancedAudioUnlocked()) {
            PresenceManager instance = PresenceManager.getInstance();
            instance.addListener(this);
            Drawable iconFor = PresenceIconCache.getInstance().getIconFor(instance.getCurrentStatus());
            this.presenceMenuItem.setIcon(iconFor);
        } else {
            this.presenceMenuItem.setVisible(false);
        }
        if (SdkVersion.isAtLeastApi11()) {
            SearchManager searchManager = (SearchManager) getSystemService("search");
            if (searchManager != null) {
                SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
                this.searchView.setSearchableInfo(searchableInfo);
            }
        }
        return true;
    }

    /**
     * Delete-all is shown only when the adapter has at least one row, checked each time the menu
     * is prepared.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem findItem = menu.findItem(R.id.action_delete_all);
        if (findItem != null) {
            findItem.setVisible(this.adapter.getCount() > 0);
        }
        return true;
    }

    /**
     * Expands the search action view instead of the system search, and returns true even before
     * the menu exists.
     */
    public boolean onSearchRequested() {
        if (this.searchMenuItem != null) {
            MenuItemCompat.expandActionView(this.searchMenuItem);
        }
        return true;
    }

    /**
     * Home and unknown ids return true; compose, presence and delete-all return false after
     * acting.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                returnToTabs();
                return true;
            case R.id.action_compose_new:
                // Compose needs canDial(true) to pass and a SIP account id other than -1; with no
                // account a warning toast shows instead, and otherwise compose starts with thread
                // id 0.
                if (PhoneUtils.canDial(true)) {
                    if (PhoneUtils.getSipAccountId() == -1) {
                        ToastHelper.showLongToast(getApplicationContext(), R.string.chat_sip_account_warning);
                    } else {
                        startActivity(ComposeMessageActivity.createIntent(this, 0));
                    }
                }
                return false;
            case R.id.set_presence_status:
                startActivity(new Intent(this, SetUserPresenceActivity.class));
                return false;
            case R.id.action_delete_all:
                // -1 requests deletion of every conversation.
                deleteConversations(-1, this.queryHandler, this);
                return false;
            default:
                return true;
        }
    }

    /**
     * Finishes this activity and starts the tab screen, so Back and Home both leave the list.
     */
    private void returnToTabs() {
        finish();
        Intent intent = new Intent(this, ValnorelTab.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing tab screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void openComposeForThread(long j) {
        startActivity(ComposeMessageActivity.createIntent(this, j));
    }

    /**
     * Builds a contact insert-or-edit intent prefilled with the given number and phone type 2.
     */
    public static Intent createAddContactIntent(String str) {
        Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
        intent.setType("vnd.android.cursor.item/contact");
        intent.putExtra("phone", str);
        intent.putExtra("phone_type", 2);
        intent.setFlags(524288);
        return intent;
    }

    /**
     * Acts on the row at the adapter cursor's current position; a null cursor or a position below
     * 0 goes straight to super. Item 0 deletes the thread, 1 opens it in compose, 2 views the
     * first recipient's contact and 3 adds a contact for that recipient's number. Handled items
     * still return super's result.
     */
    public boolean onContextItemSelected(MenuItem menuItem) {
        Cursor cursor = this.adapter.getCursor();
        if (cursor == null || cursor.getPosition() < 0) {
            return super.onContextItemSelected(menuItem);
        }
        Conversation conversation = Conversation.from(this, cursor);
        long threadId = conversation.getThreadId();
        ContactItem contact;
        Intent intent;
        switch (menuItem.getItemId()) {
            case 0:
                deleteConversations(threadId, this.queryHandler, this);
                break;
            case 1:
                openComposeForThread(threadId);
                break;
            case 2:
                // get(0) requires at least one recipient.
                contact = (ContactItem) conversation.getRecipients().get(0);
                intent = new Intent("android.intent.action.VIEW", contact.getUri());
                intent.setFlags(524288);
                startActivity(intent);
                break;
            case 3:
                startActivity(createAddContactIntent(((ContactItem) conversation.getRecipients().get(0)).getNumber()));
                break;
        }
        return super.onContextItemSelected(menuItem);
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * j of -1 leaves threadIds null, meaning all conversations; any other value becomes a
     * one-element list. The same list goes to both the deleting listener and the dialog text.
     */
    public static void deleteConversations(long j, BaseQueryHandler handler, Context context) {
        ArrayList<Long> threadIds = null;
        if (j != -1) {
            threadIds = new ArrayList<>();
            threadIds.add(Long.valueOf(j));
        }
        showDeleteConfirmation(new DeleteConfirmListener(threadIds, handler), threadIds, context);
    }

    /**
     * A null collection shows the delete-all text; otherwise the plural string takes the count, so
     * one thread id picks the quantity form for 1 with 1 formatted in. The dialog is cancelable,
     * No only dismisses, and Delete calls the listener.
     */
    public static void showDeleteConfirmation(DeleteConfirmListener deleteConfirmListener, Collection<Long> collection, Context context) {
        View inflate = View.inflate(context, R.layout.delete_thread_dialog_view, null);
        TextView textView = (TextView) inflate.findViewById(R.id.message);
        if (collection == null) {
            textView.setText(R.string.confirm_delete_all_conversations);
        } else {
            int size = collection.size();
            textView.setText(context.getResources().getQuantityString(R.plurals.confirm_delete_conversation, size, Integer.valueOf(size)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.confirm_dialog_title).setCancelable(true).setPositiveButton(R.string.delete, deleteConfirmListener).setNegativeButton(R.string.no, null).setView(inflate);
        if (SdkVersion.isAtLeastApi11()) {
            builder.setIconAttribute(R.attr.alertDialogIcon);
        }
        builder.show();
    }

    /**
     * Ignores the passed info and reads the current status from PresenceManager; presenceMenuItem
     * is set in onCreateOptionsMenu before this activity registers there.
     */
    public final void onPresenceChanged(PresenceInfo presenceInfo) {
        PresenceManager presenceManager = PresenceManager.getInstance();
        Drawable iconFor = PresenceIconCache.getInstance().getIconFor(presenceManager.getCurrentStatus());
        this.presenceMenuItem.setIcon(iconFor);
    }

    /**
     * The static methods from here on expose private fields and methods, taking the activity as an
     * argument.
     */
    public static ListView getListView(ConversationList conversationList) {
        return conversationList.listView;
    }

    public static void openThreadFromList(ConversationList conversationList, long threadId) {
        conversationList.openComposeForThread(threadId);
    }

    public static void refreshConversations(ConversationList conversationList) {
        conversationList.queryConversations();
    }

    public static ConversationListAdapter getAdapter(ConversationList conversationList) {
        return conversationList.adapter;
    }

    public static MenuItem getSearchMenuItem(ConversationList conversationList) {
        return conversationList.searchMenuItem;
    }

    public static ConversationQueryHandler getQueryHandler(ConversationList conversationList) {
        return conversationList.queryHandler;
    }

    public static Runnable getReloadRunnable(ConversationList conversationList) {
        return conversationList.reloadRunnable;
    }

    public static Handler getHandler(ConversationList conversationList) {
        return conversationList.mHandler;
    }

    public static boolean isReloadPending(ConversationList conversationList) {
        return conversationList.reloadPending;
    }

    /**
     * Always returns false, the value just stored.
     */
    public static boolean clearReloadPending(ConversationList conversationList) {
        conversationList.reloadPending = false;
        return false;
    }

    public static int getLastListPosition(ConversationList conversationList) {
        return conversationList.lastListPosition;
    }

    public static int getLastListOffset(ConversationList conversationList) {
        return conversationList.lastListOffset;
    }

    /**
     * Returns -1, the value just stored.
     */
    public static int resetLastListPosition(ConversationList conversationList) {
        conversationList.lastListPosition = -1;
        return -1;
    }

    public static TextView getUnreadCountView(ConversationList conversationList) {
        return conversationList.unreadCountView;
    }
}
