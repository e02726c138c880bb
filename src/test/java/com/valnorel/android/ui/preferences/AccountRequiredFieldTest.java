/*
 * Opens the SIP account editor in add mode and fills in name, username and password but not host.
 * Pressing save must show the missing-fields toast, keep the editor open and leave the stored
 * account count unchanged.
 */
package com.valnorel.android.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.EditTextPreference;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import valnorel.AppDatabase;

/**
 * A new SIP account with an empty host is refused with the editor's own message and
 * nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRequiredFieldTest {

    @Test
    public void emptyHostIsRefused() {
        // The extra action selects add mode, so a save would create a new account.
        Intent intent = new Intent().putExtra(
                "com.vtalk.android.ui.preferences.accountpreferences.extra.action",
                "com.vtalk.android.ui.preferences.accountpreferences.action.add");
        SIPPreferences editor = Robolectric.buildActivity(SIPPreferences.class, intent).setup().get();
        // Counted before saving, so the check holds however many accounts earlier tests stored.
        int before = AppDatabase.getInstance().countAccounts();

        ((EditTextPreference) editor.findPreference(editor.getString(R.string.pref_key_account_name))).setText("Alice");
        ((EditTextPreference) editor.findPreference(editor.getString(R.string.pref_key_username))).setText("alice");
        ((EditTextPreference) editor.findPreference(editor.getString(R.string.pref_key_password))).setText("secret");
        // The host was never set, and that alone is the missing field.
        editor.findViewById(R.id.saveButton).performClick();

        // Only the start is compared, since the toast may carry more text after the message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
                editor.getString(R.string.toast_some_fields_are_missing)));
        // A refused save keeps the editor open.
        assertFalse(editor.isFinishing());
        assertEquals(before, AppDatabase.getInstance().countAccounts());
    }
}
