/*
 * Two SIP accounts are registered, one of them refused by the engine shadow, and the test checks
 * that the account list rows and the Dialer's status bar show "registering" first and the engine's
 * answer later. The test starts the engine itself and drives it: each loop round sleeps, calls
 * pollEvents so engine events are delivered, and drains the main looper so posted UI updates run.
 * The loop ends when neither account is still REGISTERING, or after 100 rounds.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.ShadowFa;
import valnorel.VoipContext;

/**
 * The account list and the Dialer's status bar show an account registering, then
 * registered or refused, as the engine reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStateShownTest {

    /**
     * Asks the adapter for a fresh row view with no view to reuse, so the current status text can
     * be read without laying out the list.
     */
    private static String statusOf(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.accountStatus)).getText().toString();
    }

    @Test
    public void registeringThenRegisteredOrFailed() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        // The refusal is set before either account is stored or registered, so bob's registration
        // is answered with Forbidden.
        ShadowFa.refuseRegistration("bob");
        AccountRecord home = TestAccounts.storeSipAccount("Home", "bob");
        AccountRecord office = TestAccounts.storeSipAccount("Office", "alice");
        VoipContext.getInstance().startEngine(); // as the poll service does; the test polls itself
        // Home was stored first and is at list position 0, Office at position 1, as the checks
        // below show; the status bar names Office.
        app.accountManager.register(office);
        app.accountManager.register(home);
        Account2 officeUser = app.telephonyState.findAccount(office.getAccountId());
        Account2 homeUser = app.telephonyState.findAccount(home.getAccountId());

        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        ListView list = (ListView) accounts.findViewById(R.id.account_list_sip);
        TextView statusBar = (TextView) dialer.findViewById(R.id.statusBar);
        assertEquals(accounts.getString(R.string.status_registering), statusOf(list, 0));
        assertEquals(accounts.getString(R.string.status_registering), statusOf(list, 1));
        assertEquals(dialer.getString(R.string.dialer_label_registering, "Office"), statusBar.getText().toString());

        // At most 100 rounds of 50 ms, so the engine has about 5 seconds to answer both accounts.
        for (int i = 0; i < 100 && (officeUser.getRegistrationState() == AccountState.REGISTERING
                || homeUser.getRegistrationState() == AccountState.REGISTERING); i++) {
            Thread.sleep(50); // the engine answers on the account's register thread
            VoipContext.getInstance().pollEvents();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The refused account's status is the failure text followed by " (Forbidden (403))".
        assertEquals(accounts.getString(R.string.status_register_failed) + " (Forbidden (403))", statusOf(list, 0));
        assertEquals(accounts.getString(R.string.status_ready), statusOf(list, 1));
        assertEquals(dialer.getString(R.string.dialer_label_ready, "Office"), statusBar.getText().toString());
    }
}
