/*
 * Shows a dialog-style list of accounts, filtered by an optional "account_type" extra, and marks
 * the account of the active session as the default. Display flags and the title come from intent
 * extras, and the flags are exposed through static accessors for code outside the class. Its
 * StateHandler listens for USER_STATE_CHANGED events, and requestRefresh reloads the list into the
 * same adapter in place. When there is no active session, the activity finishes without building
 * the list.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.List;

import valnorel.AccountItemClickListener;
import valnorel.AccountRecord;
import valnorel.AccountSelectionAdapter;
import valnorel.AccountSession;
import valnorel.Account2;
import valnorel.AppDatabase;
import valnorel.CallEvent2;
import valnorel.EventBus;
import valnorel.SdkVersion;
import valnorel.StateHandler;

/**
 * Displays a list of accounts to select from
 */
public class AccountSelectionActivity extends Activity {
    /**
     * Holds -1 when the active session has no account, so no row matches as default.
     */
    private int defaultAccountId;

    private AppDatabase accountStore = AppDatabase.getInstance();

    private boolean showDefaultAccount;
    private boolean showAccountStatus;

    private ValnorelApp valnorelApp = ValnorelApp.getInstance();

    private ArrayAdapter<AccountRecord> accountAdapter;

    private Intent intent;

    /** The handler. */
    private Handler handler;

    {
        // The instance initializer runs before onCreate, so the handler already exists when it is
        // subscribed and when getHandler is called.
        handler = new StateHandler(AccountSelectionActivity.this);
    }

    /**
     * These static accessors give outside code access to private state and to the reload routine.
     */
    public static void requestRefresh(AccountSelectionActivity activity) {
        activity.refreshAccountList();
    }

    public static Handler getHandler(AccountSelectionActivity activity) {
        return activity.handler;
    }

    public static boolean isShowingDefaultAccount(AccountSelectionActivity activity) {
        return activity.showDefaultAccount;
    }

    public static boolean isShowingAccountStatus(AccountSelectionActivity activity) {
        return activity.showAccountStatus;
    }

    public static ValnorelApp getValnorelApp(AccountSelectionActivity activity) {
        return activity.valnorelApp;
    }

    public static ArrayAdapter getAccountAdapter(AccountSelectionActivity activity) {
        return activity.accountAdapter;
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.account_selection_dialog);

        // setFinishOnTouchOutside exists only from API 11, so older devices skip it and the dialog
        // stays open on outside taps.
        if (SdkVersion.isBelowApi11() == false) {
            setFinishOnTouchOutside(true);
        }

        intent = getIntent();
        // Missing extras default to false, so both markers stay off unless the caller asks for
        // them.
        showDefaultAccount = intent.getBooleanExtra("show_default_account", false);
        showAccountStatus = intent.getBooleanExtra("show_account_status", false);

        List<AccountRecord> list = null;

        AccountSession as = valnorelApp.telephonyState.getActiveSession();

        // Without an active session there is nothing to mark as default, so the activity closes
        // and the handler is never subscribed.
        if (as == null) {
            finish();
        } else {
            Account2 a = as.getAccount();

            if (a != null) {
                defaultAccountId = a.getAccountId();
            } else {
                defaultAccountId = -1;
            }

            if (intent.hasExtra("title")) {
                TextView titleTextView = (TextView) findViewById(R.id.account_selection_title);

                titleTextView.setText(intent.getStringExtra("title"));
            }

            // String.valueOf turns a null extra into the text "null", so the query still gets a
            // literal.
            if (intent.hasExtra("account_type")) {
                // Quotes are doubled so the extra cannot break out of the SQL literal
                list = accountStore.getAccountsWhere("type = '"
                        + String.valueOf(intent.getStringExtra("account_type")).replace("'", "''") + "'");
            } else {
                list = accountStore.getAccounts();
            }

            ListView listView = (ListView) findViewById(R.id.select_default_account);

            accountAdapter = new AccountSelectionAdapter(AccountSelectionActivity.this,
                    AccountSelectionActivity.this, list, defaultAccountId);

            listView.setAdapter(accountAdapter);

            // The click listener receives the same list instance that the adapter started with.
            listView.setOnItemClickListener(new AccountItemClickListener(AccountSelectionActivity.this, list));

            EventBus.subscribe(CallEvent2.USER_STATE_CHANGED, handler);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void onDestroy() {
        // Unregistering and then dropping queued messages keeps late events from reaching the
        // handler after the activity is gone.
        EventBus.unregister(handler);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Synchronized so that two refreshes on the same activity cannot interleave their clear and
     * add steps on the adapter.
     */
    private synchronized void refreshAccountList() {
        List<AccountRecord> list = null;

        // For example, an extra of abc gives the filter type = 'abc'.
        if (intent.hasExtra("account_type")) {
            // Quotes are doubled so the extra cannot break out of the SQL literal
            list = accountStore.getAccountsWhere("type = '"
                    + String.valueOf(intent.getStringExtra("account_type")).replace("'", "''") + "'");
        } else {
            list = accountStore.getAccounts();
        }

        // The adapter already attached to the ListView is refilled rather than replaced, so the
        // view keeps its adapter. It is cleared, each record is added, and the view is notified
        // once at the end.
        if (accountAdapter == null) {
            accountAdapter = new AccountSelectionAdapter(this, AccountSelectionActivity.this, list, defaultAccountId);
        } else {
            accountAdapter.clear();

            for (AccountRecord ar : list) {
                accountAdapter.add(ar);
            }

            accountAdapter.notifyDataSetChanged();
        }
    }
}
