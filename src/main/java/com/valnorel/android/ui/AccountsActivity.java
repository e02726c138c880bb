/*
 * Lists the configured accounts in two ListViews, one for SIP and one for IAX records queried by
 * type, and sizes each list to the total height of its rows. Taps open the matching preference
 * editor, and the context menu toggles activation, edits or deletes an account. Request codes link
 * the flows: 3 returns a chosen account type, 1 returns a newly added account, and 2 returns an
 * edited one. Results register, re-register or update accounts through the app's accountManager.
 * Lists reload on resume, after results and deletions, and through requestReload from the
 * AccountsHandler subscribed to USER_STATE_CHANGED. The presence control is wired only when
 * CodecLicense.isAdvancedAudioUnlocked() is true.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.IAXPreferences;
import com.valnorel.android.ui.preferences.SIPPreferences;

import java.util.List;

import valnorel.Account2;
import valnorel.AccountAdapter;
import valnorel.AccountRecord;
import valnorel.AccountSession;
import valnorel.AccountsHandler;
import valnorel.AppDatabase;
import valnorel.BaseActivity;
import valnorel.CallEvent2;
import valnorel.CallSession;
import valnorel.CodecLicense;
import valnorel.ContactLookupException;
import valnorel.EventBus;
import valnorel.ManualConfigListener;
import valnorel.PhoneUtils;
import valnorel.PresenceInfo;
import valnorel.PresenceIconCache;
import valnorel.PresenceListener;
import valnorel.PresenceManager;
import valnorel.Protocol;
import valnorel.SelectProviderListener;
import valnorel.SetupNoListener;
import valnorel.SetupYesListener;
import valnorel.ToastHelper;

/**
 * Displays a list with all configured accounts.
 */
public class AccountsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        PresenceListener {
    /** The SIP account adapter. */
    public AccountAdapter sipAccountAdapter;

    /**
     * Registry of live Account2 objects and sessions, looked up by the ids of stored AccountRecord
     * rows.
     */
    public CallSession accountRegistry = CallSession.getInstance();

    /** The account store. */
    private AppDatabase accountStore;

    /** The list with SIP accounts. */
    private ListView sipListView;

    /** The IAX account adapter. */
    private AccountAdapter iaxAccountAdapter;

    /** The list with IAX accounts. */
    private ListView iaxListView;

    /** The add account button. */
    private View addAccountButton;

    /** The ValnorelApp. */
    private final ValnorelApp valnorelApp = ValnorelApp.getInstance();

    /**
     * Tapping it opens SetUserPresenceActivity; it is hidden when advanced audio is locked.
     */
    private View setPresenceView;

    /**
     * Stays null unless this activity registered as a presence listener, and onDestroy uses that
     * to decide whether to remove the listener.
     */
    private ImageView presenceIcon;

    private TextView sipIdLabel;
    private TextView iaxIdLabel;

    /** The account list. */
    private List<AccountRecord> accountList;

    /** The handler. */
    private Handler handler;

    {
        // Created in an instance initializer so the handler exists before onCreate subscribes it.
        handler = new AccountsHandler(AccountsActivity.this);
    }

    /**
     * Resolves the live account by the record's id, then the session by that account's user id. It
     * returns null when the account is not live.
     */
    public static AccountSession findSessionForAccount(AccountsActivity activity, AccountRecord ar) {
        Account2 a = activity.accountRegistry.getAccountById(ar.getAccountId());
        return a == null ? null : activity.accountRegistry.getSessionByUserId(a.getUserId());
    }

    public static void requestReload(AccountsActivity activity) {
        activity.reloadAccountLists();
    }

    public static ValnorelApp getValnorelApp(AccountsActivity activity) {
        return activity.valnorelApp;
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list);
        // The labels and lists are looked up before reloadAccountLists runs, because it sets their
        // visibility.
        setPresenceView = findViewById(R.id.set_presence);
        sipIdLabel = (TextView) findViewById(R.id.label_sip_id);
        iaxIdLabel = (TextView) findViewById(R.id.label_iax_id);
        sipListView = (ListView) findViewById(R.id.account_list_sip);
        iaxListView = (ListView) findViewById(R.id.account_list_iax);

        if (CodecLicense.isAdvancedAudioUnlocked()) {
            PresenceManager presenceManager = PresenceManager.getInstance();

            presenceManager.addListener(this);

            presenceIcon = (ImageView) findViewById(R.id.set_presence_icon);
            presenceIcon.setImageDrawable(PresenceIconCache.getInstance().getIconFor(
                    presenceManager.getCurrentPresence()));

            setPresenceView.setOnClickListener(this);
        } else {
            setPresenceView.setVisibility(View.GONE);
        }

        EventBus.subscribe(CallEvent2.USER_STATE_CHANGED, handler);

        addAccountButton = findViewById(R.id.add_account);
        addAccountButton.setOnClickListener(this);

        accountStore = AppDatabase.getInstance();
        // The first reload creates both adapters, so it has to run before the setAdapter calls
        // below, or they would receive null.
        reloadAccountLists();

        sipListView.setAdapter(sipAccountAdapter);
        sipListView.setOnItemClickListener(this);
        sipListView.setOnCreateContextMenuListener(this);
        // These fixed visibilities override the ones just computed by the reload. The onResume
        // that follows onCreate reloads again and shows or hides each list by its content.
        sipListView.setVisibility(View.VISIBLE);

        iaxListView.setAdapter(iaxAccountAdapter);
        iaxListView.setOnItemClickListener(this);
        iaxListView.setOnCreateContextMenuListener(this);
        iaxListView.setVisibility(View.GONE);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // The group id records which list opened the menu (1 for SIP, 2 for IAX), and
        // onContextItemSelected reads it back.
        int groupId = 0;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        AccountRecord ar = null;

        switch (view.getId()) {
            case R.id.account_list_sip:
                groupId = 1;
                ar = sipAccountAdapter.getItem(info.position);
                break;
            case R.id.account_list_iax:
                groupId = 2;
                ar = iaxAccountAdapter.getItem(info.position);
                break;
        }

        if (ar != null) {
            menu.setHeaderTitle(ar.getName());

            // Menu.FIRST is 1, so the item ids are 1 for toggling activation, 2 for modify and 3
            // for delete, which matches the cases in onContextItemSelected.
            menu.add(groupId, Menu.FIRST, Menu.NONE, ar.isActive() ? R.string.menu_context_deactivate
                    : R.string.menu_context_activate);

            menu.add(groupId, Menu.FIRST + 1, Menu.NONE, R.string.menu_context_modify_account);
            menu.add(groupId, Menu.FIRST + 2, Menu.NONE, R.string.menu_context_delete_account);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The group id picks the adapter to read the record from and the editor class to open.
        int groupId = item.getGroupId();
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        Intent intent = null;
        AccountRecord ar = null;

        switch (groupId) {
            case 1:
                ar = sipAccountAdapter.getItem(info.position);
                intent = new Intent(this, SIPPreferences.class);
                break;
            case 2:
                ar = iaxAccountAdapter.getItem(info.position);
                intent = new Intent(this, IAXPreferences.class);
                break;
        }

        switch (item.getItemId()) {
            case 1:
                valnorelApp.accountManager.switchAccount(ar);

                break;
            case 2:
                startAccountEditor(ar, intent);
                break;
            case 3:
                // A delete is refused with a toast while the live account has an active call. An
                // account that is not live is treated as having no call.
                boolean accountHasActiveCall = false;

                Account2 a = accountRegistry.getAccountById(ar.getAccountId());

                if (a != null) {
                    if (a.isCallActive(accountRegistry)) {
                        accountHasActiveCall = true;
                    }
                }

                if (accountHasActiveCall == false) {
                    // Only a live account is unregistered; the stored record is deleted and the
                    // lists reload in either case.
                    if (a != null)
                        valnorelApp.accountManager.unregister(ar, true, true);

                    accountStore.deleteAccount(ar);

                    reloadAccountLists();
                } else {
                    ToastHelper.showShortToast(R.string.toast_account_has_active_call);
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_account:

                // When the promo flag is set, the user is first asked whether they already have an
                // account. Otherwise the account-type picker opens directly under request code 3.
                if (CodecLicense.promoShown == true) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(AccountsActivity.this);

                    dialog.setTitle(getString(R.string.providers_account_setup));

                    dialog.setMessage(getString(R.string.do_you_have_an_account));

                    dialog.setPositiveButton(R.string.yes, new SetupYesListener(AccountsActivity.this));

                    dialog.setNegativeButton(R.string.plain_no, new SetupNoListener(AccountsActivity.this));

                    dialog.show();
                } else {
                    startActivityForResult(new Intent(AccountsActivity.this, CodecLicense.ACCOUNT_TYPE_ACTIVITY), 3);
                }
                break;
            case R.id.set_presence:
                startActivity(new Intent(this, SetUserPresenceActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 1 means an account was just added, so the newest row of the
                    // "account" table is read back. It is registered only if it is enabled on
                    // start, and registration failures are logged and reported, not thrown.
                    long lastId = accountStore.getLastInsertedId("account");
                    AccountRecord ar = accountStore.getAccount(lastId);

                    if (ar.isEnableOnStart()) {
                        try {
                            valnorelApp.accountManager.register(ar);
                        } catch (ContactLookupException e) {
                            PhoneUtils.logAndReport("AccountsActivity", e);
                        }
                    }

                    reloadAccountLists();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The editor returns the account id under android.intent.extra.UID, and -1
                    // means no id came back. A busy live account is unregistered and registered
                    // again. A live account that is not busy gets its codecs reloaded from the
                    // store and is updated in place. Accounts that are not live are left alone.
                    int id = data.getIntExtra("android.intent.extra.UID", -1);

                    if (id != -1) {
                        AccountRecord ar = accountStore.getAccount(id);
                        Account2 a = accountRegistry.getAccountById(id);

                        if (a != null) {
                            if (a.isBusy()) {
                                try {
                                    valnorelApp.accountManager.unregister(ar, true, true);

                                    valnorelApp.accountManager.register(ar);
                                } catch (ContactLookupException e) {
                                    PhoneUtils.logAndReport("AccountsActivity", e);
                                }
                            } else {
                                try {
                                    ar.setCodecs(accountStore.getAllAccountCodecs(id));

                                    valnorelApp.accountManager.updateAccount(ar);
                                } catch (ContactLookupException e) {
                                    PhoneUtils.logAndReport("AccountsActivity", e);
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String accountTypeResult = data
                                .getStringExtra("ACCOUNT_TYPE");

                        if (accountTypeResult != null) {
                            Intent intent = new Intent();

                            // The returned type string is compared with each protocol's string
                            // form to choose the editor. It opens in add mode under request code
                            // 1, so the new account comes back to the first case.
                            if (accountTypeResult.equals(Protocol.PROTO_SIP.toString())) {
                                intent = new Intent(this, SIPPreferences.class);
                            } else if (accountTypeResult.equals(Protocol.PROTO_IAX.toString())) {
                                intent = new Intent(this, IAXPreferences.class);
                            }

                            intent.putExtra("com.vtalk.android.ui.preferences.accountpreferences.extra.action",
                                    "com.vtalk.android.ui.preferences.accountpreferences.action.add");

                            startActivityForResult(intent, 1);
                        }
                    }
                }
                break;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // As in the context menu, the id of the tapped list decides the adapter and the editor
        // class.
        int listId = parent.getId();
        Intent intent = null;
        AccountRecord a = null;

        switch (listId) {
            case R.id.account_list_sip:
                a = sipAccountAdapter.getItem(position);
                intent = new Intent(this, SIPPreferences.class);
                break;
            case R.id.account_list_iax:
                a = iaxAccountAdapter.getItem(position);
                intent = new Intent(this, IAXPreferences.class);
                break;
        }

        startAccountEditor(a, intent);
    }

    /** {@inheritDoc} */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made in the editors or elsewhere while this
        // screen was hidden.
        reloadAccountLists();
    }

    /** {@inheritDoc} */
    @Override
    protected void onDestroy() {
        EventBus.unregister(handler);

        // presenceIcon is set only when the presence listener was registered in onCreate.
        if (presenceIcon != null) {
            PresenceManager.getInstance().removeListener(this);
        }
        super.onDestroy();
    }

    /**
     * Reloads account lists.
     */
    private synchronized void reloadAccountLists() {
        // Null or empty results hide both the label and the list of that protocol.
        accountList = accountStore.getAccountsWhere("type = '" + Protocol.PROTO_SIP.toString() + "'");

        if (accountList == null || accountList.isEmpty()) {
            sipIdLabel.setVisibility(View.GONE);
            sipListView.setVisibility(View.GONE);
        } else {
            sipIdLabel.setVisibility(View.VISIBLE);
            sipListView.setVisibility(View.VISIBLE);

        }

        // The first call builds the adapter; later calls refill the existing one so the ListView
        // keeps the adapter it was given.
        if (sipAccountAdapter == null) {
             sipAccountAdapter = new AccountAdapter(AccountsActivity.this,
             AccountsActivity.this, accountList);
        } else {
            sipAccountAdapter.clear();

            for (AccountRecord ar : accountList) {
                sipAccountAdapter.add(ar);
            }

            sipAccountAdapter.notifyDataSetChanged();
        }

        // accountList is reused for the IAX query, so it holds the IAX records once the method
        // returns.
        accountList = accountStore.getAccountsWhere("type = '" + Protocol.PROTO_IAX.toString() + "'");

        if (accountList == null || accountList.isEmpty()) {
            iaxIdLabel.setVisibility(View.GONE);
            iaxListView.setVisibility(View.GONE);
        } else {
            iaxIdLabel.setVisibility(View.VISIBLE);
            iaxListView.setVisibility(View.VISIBLE);
        }

        if (iaxAccountAdapter == null) {
             iaxAccountAdapter = new AccountAdapter(AccountsActivity.this, AccountsActivity.this, accountList);
        } else {
            iaxAccountAdapter.clear();

            for (AccountRecord ar : accountList) {
                iaxAccountAdapter.add(ar);
            }

            iaxAccountAdapter.notifyDataSetChanged();
        }

        // Heights are recomputed after every reload because each list is sized to its current
        // rows.
        setListViewHeightToContent(sipListView);
        setListViewHeightToContent(iaxListView);
    }

    /**
     * Starts an activity to edit an account.
     *
     * @param ar The account record to edit.
     * @param intent The intent to start the activity with.
     */
    private void startAccountEditor(AccountRecord ar, Intent intent) {
        // The id extra is added only when it is not -1, and request code 2 sends the result to the
        // edit branch of onActivityResult.
        intent.putExtra("com.vtalk.android.ui.preferences.accountpreferences.extra.action",
                "com.vtalk.android.ui.preferences.accountpreferences.action.edit");

        if (ar.getAccountId() != -1) {
            intent.putExtra("android.intent.extra.UID", ar.getAccountId());

        }
        startActivityForResult(intent, 2);
    }

    /**
     * Offers two setup routes, choosing a provider from a list or manual configuration. Each
     * button listener receives this activity.
     */
    public final void showAddAccountDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(AccountsActivity.this);

        dialog.setTitle(R.string.providers_account_setup);

        dialog.setPositiveButton(R.string.select_provider_from_list, new SelectProviderListener(AccountsActivity.this));

        dialog.setNegativeButton(R.string.manual_configuration, new ManualConfigListener(AccountsActivity.this));

        dialog.show();
    }

    /**
     * The View argument is not used; the call only finishes the activity.
     */
    public void selfDestruct(View view) {
        this.finish();
    }

    @Override
    public final void onPresenceChanged(PresenceInfo presenceInfo) {
        // The icon is redrawn from the manager's current presence; the passed presenceInfo is not
        // read.
        presenceIcon.setImageDrawable(PresenceIconCache.getInstance().getIconFor(
                PresenceManager.getInstance().getCurrentPresence()));
    }

    /**
     * Reframe list to content.
     *
     * @param listView The ListView to resize.
     */
    private static void setListViewHeightToContent(ListView listView) {
        // Sums the measured height of every row plus the dividers between them. For example, 3
        // rows of 60 px with a 1 px divider give 180 + 1 × 2 = 182.
        ListAdapter adapter = listView.getAdapter();

        if (adapter != null) {
            int height = 0;
            View view = null;

            // Mode 0 is MeasureSpec.UNSPECIFIED. The width comes from the list's current width.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), 0);

            for (int i = 0; i < adapter.getCount(); i++) {
                // The previous row view is passed as convertView, so the adapter may reuse one
                // view for every row.
                view = adapter.getView(i, view, listView);

                if (i == 0) {
                    // Layout params are set only on the first row view; later rows can reuse that
                    // view through convertView.
                    view.setLayoutParams(new ViewGroup.LayoutParams(widthMeasureSpec,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                view.measure(widthMeasureSpec, 0);

                height += view.getMeasuredHeight();
            }

            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();

            layoutParams.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);

            listView.setLayoutParams(layoutParams);
        }
    }
}
