/*
 * Drives the SIP account list through its long-press context menu and checks what each entry does
 * to a registered account. Each test stores and registers one account before building the
 * activity, so the list has a single row and every action targets row 0. The helper choose returns
 * the label it picked, which lets each test pin the menu order: 0 deactivates, 1 modifies and 2
 * deletes. Each outcome is checked at three levels: the running account's registration state, the
 * stored record and the row's status text.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.SIPPreferences;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.AppDatabase;

/**
 * A registered account deactivated from the account list's context menu is unregistered
 * and kept; deleted from the same menu, it is gone from the list, the database and the registry;
 * the menu's modify entry only opens the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class DeactivateDeleteAccountTest {

    /**
     * Long-presses the list's first row and picks the context menu's entry.
     */
    private static String choose(ListView list, int entry) {
        // The long press opens the context menu as a dialog, and getLatestDialog picks it up, so
        // only the most recently shown dialog is ever used.
        list.getChildAt(0).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The label is read before the click so the caller can compare it with the expected
        // string; if the menu is reordered, the test fails instead of quietly running another
        // action.
        String title = menu.getListView().getAdapter().getItem(entry).toString();
        shadowOf(menu.getListView()).performItemClick(entry);
        // Draining the main looper runs the work the click posted to the main thread, so the
        // caller's assertions see its finished effect.
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }

    /**
     * Builds row 0 from the adapter with no recycled view, so the text reflects the adapter's
     * current data even if the list has not laid itself out again since the last change.
     */
    private static String statusOf(ListView list) {
        return ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.accountStatus)).getText().toString();
    }

    @Test
    public void deactivatedThenDeletedAccountIsGone() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        Account2 user = TestAccounts.register(account);

        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        ListView list = (ListView) accounts.findViewById(R.id.account_list_sip);
        // A freshly registered account shows the ready status, which is the baseline the
        // deactivation step changes.
        assertEquals(accounts.getString(R.string.status_ready), statusOf(list));

        assertEquals(accounts.getString(R.string.menu_context_deactivate), choose(list, 0));
        // Deactivation unregisters the running account but keeps it: the stored record still
        // exists, only its active flag is cleared.
        assertEquals(AccountState.NOT_REGISTERED, user.getRegistrationState());
        assertFalse(AppDatabase.getInstance().getAccount(account.getAccountId()).isActive());
        assertEquals(accounts.getString(R.string.status_not_registered), statusOf(list));

        // Entry 2 deletes the account that entry 0 has already deactivated.
        assertEquals(accounts.getString(R.string.menu_context_delete_account), choose(list, 2));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, AppDatabase.getInstance().countAccounts());
        // findAccount returning null shows that the account was also dropped from the running
        // registry, not only from the list and the table.
        assertNull(app.telephonyState.findAccount(account.getAccountId()));
    }

    @Test
    public void modifyEntryOpensTheEditorAndLeavesTheAccountRegistered() throws InterruptedException {
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        Account2 user = TestAccounts.register(account);

        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        ListView list = (ListView) accounts.findViewById(R.id.account_list_sip);

        // Unlike the other entries, modify only starts SIPPreferences for a result, and nothing
        // about the account changes.
        assertEquals(accounts.getString(R.string.menu_context_modify_account), choose(list, 1));
        ShadowActivity.IntentForResult editor = shadowOf(accounts).getNextStartedActivityForResult();
        assertEquals(SIPPreferences.class.getName(), editor.intent.getComponent().getClassName());
        // The registration state, the stored flag and the row text all stay as they were before
        // the menu was used.
        assertEquals(AccountState.READY, user.getRegistrationState());
        assertTrue(AppDatabase.getInstance().getAccount(account.getAccountId()).isActive());
        assertEquals(accounts.getString(R.string.status_ready), statusOf(list));
    }
}
