/*
 * Looks the account up by id and routes the action to AccountManager; only the register action is
 * matched by name, and any other action unregisters.
 */
package com.valnorel.android.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import valnorel.AccountManager;
import valnorel.AccountRecord;
import valnorel.AppDatabase;
import valnorel.ContactLookupException;
import valnorel.Logger3;

/**
 * Registers or unregisters one account (int extra "account_id") on REGISTER_ACCOUNT or
 * UNREGISTER_ACCOUNT, sent by the widget, the certificate error screen and the engine context.
 * The boolean extra "remove_account" also removes the account's user on unregistration. The
 * state change that follows refreshes the widgets.
 */
public class AccountRegistrationReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "AccountRegistrationReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, and when no account matches the broadcast is ignored.
        AccountRecord account = AppDatabase.getInstance().getAccount(intent.getIntExtra("account_id", -1));
        if (account == null) {
            return;
        }
        AccountManager accountManager = ValnorelApp.getInstance().accountManager;
        if ("com.valnorel.android.phone.REGISTER_ACCOUNT".equals(intent.getAction())) {
            // A ContactLookupException from register is logged and swallowed, so the broadcast
            // still ends normally.
            try {
                accountManager.register(account);
            } catch (ContactLookupException e) {
                Logger3.logErrorThrowable(LOG_TAG, "register failed", e);
            }
        } else {
            // The second argument is always true here; the third comes from the remove_account
            // extra and is false when that extra is absent.
            accountManager.unregister(account, true, intent.getBooleanExtra("remove_account", false));
        }
    }
}
