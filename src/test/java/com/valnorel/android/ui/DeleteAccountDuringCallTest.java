/*
 * Checks that the delete entry of the account list's context menu refuses an account with a call
 * in progress. The engine rings a call on the registered account before the list is built. After
 * delete is picked, the test expects a toast and expects the list, the table and the registration
 * to be unchanged.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.AppDatabase;
import valnorel.ShadowFa;

/**
 * An account with a call in progress is not deleted from the account list's context menu;
 * the list's own message says why.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountDuringCallTest {

    /**
     * Long-presses the list's first row and picks the context menu's entry.
     */
    private static String choose(ListView list, int entry) {
        list.getChildAt(0).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        String title = menu.getListView().getAdapter().getItem(entry).toString();
        shadowOf(menu.getListView()).performItemClick(entry);
        // Runs whatever the click posted to the main thread, including the toast, before the
        // caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }

    @Test
    public void deleteIsRefusedDuringACall() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        Account2 user = TestAccounts.register(account);

        // The incoming call is rung in the engine, and it only becomes active for the account once
        // events are delivered.
        ShadowFa.ringIncomingCall(user.getUserId(), "bob@sip.example.org");
        // The loop waits at most 100 × 50 ms, about 5 s, and stops as soon as the call is active.
        // If it never becomes active, nothing here fails; the later assertions do.
        for (int i = 0; i < 100 && !user.isCallActive(app.telephonyState); i++) {
            Thread.sleep(50); // the call comes through the poll
        }

        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        ListView list = (ListView) accounts.findViewById(R.id.account_list_sip);

        // Index 2 is the delete entry, which the returned label confirms.
        assertEquals(accounts.getString(R.string.menu_context_delete_account), choose(list, 2));
        // The refusal is shown only as this toast, whose text must be the list's own message.
        assertEquals(accounts.getString(R.string.toast_account_has_active_call), ShadowToast.getTextOfLatestToast());
        // The account is kept everywhere: one row, one stored record and an unchanged
        // registration.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, AppDatabase.getInstance().countAccounts());
        assertEquals(AccountState.READY, user.getRegistrationState());
    }
}
