/*
 * Renames a registered account through the editor that the account list opens and checks the new
 * name in every place that holds it. The list's startActivityForResult request is captured and
 * SIPPreferences is built from its intent. The editor's result is then fed back with
 * receiveResult, so the list handles it as it would after a real editor session. The list screen
 * is paused while the editor runs and resumed afterwards, as the system would do.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.ui.preferences.SIPPreferences;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AppDatabase;

/**
 * A registered account opened from the account list and renamed in its editor keeps the
 * new name in the database, the list and the running account.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAccountTest {

    @Test
    public void renamedAccountIsSaved() throws InterruptedException {
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        Account2 user = TestAccounts.register(account);

        ActivityController<AccountsActivity> screen = Robolectric.buildActivity(AccountsActivity.class).setup();
        AccountsActivity accounts = screen.get();
        ShadowActivity shadow = shadowOf(accounts);
        ListView list = (ListView) accounts.findViewById(R.id.account_list_sip);
        // A plain click on row 0 opens the editor for a result, and the request code 2 is pinned
        // so any change to it is noticed.
        shadowOf(list).performItemClick(0);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        // Pausing the list mirrors the editor covering it; the matching resume follows once the
        // result has been delivered.
        screen.pause();

        // Built from the exact request intent, so the editor loads this account's settings, which
        // starts with the stored name "Office".
        SIPPreferences editor = Robolectric.buildActivity(SIPPreferences.class, request.intent).setup().get();
        EditTextPreference name = (EditTextPreference) editor.findPreference(
                editor.getString(R.string.pref_key_account_name));
        assertEquals("Office", name.getText());
        name.setText("Head office");
        editor.findViewById(R.id.saveButton).performClick();
        // Saving must finish with RESULT_OK, because that result is what the list acts on.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Delivers the editor's result code and intent to the list for the request started with
        // request.intent.
        shadow.receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        screen.resume();

        // The rename must update the stored record without adding a second one, and it must reach
        // the running account and the list row.
        assertEquals("Head office", AppDatabase.getInstance().getAccount(account.getAccountId()).getName());
        assertEquals(1, AppDatabase.getInstance().countAccounts());
        assertEquals("Head office", user.getName());
        // The row is built fresh from the adapter, so it shows the data the list holds after the
        // resume.
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.accountName);
        assertEquals("Head office", row.getText().toString());
    }
}
