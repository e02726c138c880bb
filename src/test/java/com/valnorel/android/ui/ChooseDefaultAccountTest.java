/*
 * Stores and registers two SIP accounts with the poll service running, then waits until both are
 * READY. The Dialer's status bar names Office at first. A click on the bar starts
 * AccountSelectionActivity with request code 1. Picking Home and passing the selection's result to
 * the Dialer must change the bar, the telephony state's default user and the database's default
 * account.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.AppDatabase;

/**
 * An account picked from the Dialer's status bar becomes the default one, shown by the
 * Dialer and kept in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseDefaultAccountTest {

    @Test
    public void pickedAccountBecomesTheDefault() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord office = TestAccounts.storeSipAccount("Office", "alice");
        AccountRecord home = TestAccounts.storeSipAccount("Home", "bob");
        // The service polls the engine, so the loop below only sleeps.
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);
        app.accountManager.register(office);
        app.accountManager.register(home);
        Account2 officeUser = app.telephonyState.findAccount(office.getAccountId());
        Account2 homeUser = app.telephonyState.findAccount(home.getAccountId());
        // Up to 100 rounds of 50 ms, about 5 seconds, for both accounts to reach READY.
        for (int i = 0; i < 100 && (officeUser.getRegistrationState() != AccountState.READY
                || homeUser.getRegistrationState() != AccountState.READY); i++) {
            Thread.sleep(50); // the engine's answer comes through the poll
        }

        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        TextView statusBar = (TextView) dialer.findViewById(R.id.statusBar);
        // Before any choice the bar names Office, the account stored first.
        assertEquals(dialer.getString(R.string.dialer_label_ready, "Office"), statusBar.getText().toString());

        statusBar.performClick();
        ShadowActivity.IntentForResult request = shadowOf(dialer).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        AccountSelectionActivity selection = Robolectric
                .buildActivity(AccountSelectionActivity.class, request.intent).setup().get();
        ListView list = (ListView) selection.findViewById(R.id.select_default_account);
        // Accounts are listed in the order they were stored, so Home is at position 1.
        assertEquals("Home", ((AccountRecord) list.getAdapter().getItem(1)).getName());
        shadowOf(list).performItemClick(1);
        // The selection's result is passed to the Dialer by hand, as the request the Dialer
        // started.
        shadowOf(dialer).receiveResult(request.intent, shadowOf(selection).getResultCode(),
                shadowOf(selection).getResultIntent());

        assertEquals(dialer.getString(R.string.dialer_label_ready, "Home"), statusBar.getText().toString());
        assertEquals(homeUser, app.telephonyState.getDefaultUser().getAccount());
        assertEquals(home.getAccountId(), AppDatabase.getInstance().getDefaultAccount().getAccountId());
    }
}
