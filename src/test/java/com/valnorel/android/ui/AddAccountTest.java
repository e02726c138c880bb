/*
 * Adds one SIP and one IAX account as a person would, then checks the database, the engine
 * registration and the list rows. The poll service is started so engine answers arrive without the
 * test calling pollEvents. The accounts screen is reached through the settings menu. Each
 * addAccount call clicks Add, builds the type chooser from the intent the list started, picks a
 * row, and passes the chooser's result back. It then builds the editor the list starts next, fills
 * and saves it, and passes its result back too. Robolectric does not return results on its own, so
 * every hand-off goes through receiveResult. classOf turns an intent's component name into the
 * activity class to build.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.AccountPreferences;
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
import valnorel.Protocol;
import valnorel.SettingsNavigator;

/**
 * A SIP and an IAX account added through the account list, the type chooser and the
 * account editor are stored, listed and registered by the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAccountTest {

    /**
     * Finds the EditTextPreference through the string resource that holds its key and sets its
     * text as if it were typed.
     */
    private static void setText(PreferenceActivity editor, int key, String text) {
        ((EditTextPreference) editor.findPreference(editor.getString(key))).setText(text);
    }

    /**
     * Add, choose the type at the position given, fill the editor and save; the list gets the
     * editor's result.
     */
    private static void addAccount(AccountsActivity accounts, int typePosition, String name) {
        // The shadow records the activities the list starts, in order; each
        // getNextStartedActivityForResult takes the oldest one not yet taken.
        ShadowActivity shadow = shadowOf(accounts);
        accounts.findViewById(R.id.add_account).performClick();
        Intent chooserIntent = shadow.getNextStartedActivityForResult().intent;
        PreferenceActivity chooser = (PreferenceActivity) Robolectric
                .buildActivity(classOf(chooserIntent), chooserIntent).setup().get();
        ListView types = chooser.getListView();
        // Position 0 gives the SIP account and position 1 the IAX account, as the database queries
        // in the test expect.
        shadowOf(types).performItemClick(typePosition);
        // The list only starts the editor after it gets the chooser's result, so the next started
        // intent is the editor's.
        shadow.receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        Intent editorIntent = shadow.getNextStartedActivityForResult().intent;
        AccountPreferences editor = (AccountPreferences) Robolectric
                .buildActivity(classOf(editorIntent), editorIntent).setup().get();
        setText(editor, R.string.pref_key_account_name, name);
        setText(editor, R.string.pref_key_host, "sip.example.org");
        setText(editor, R.string.pref_key_username, "alice");
        setText(editor, R.string.pref_key_password, "secret");
        editor.findViewById(R.id.saveButton).performClick();
        // The result is checked before it is passed on, so a rejected save fails here rather than
        // in the later checks.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadow.receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * Class.forName returns Class<?>, so the cast to an Activity subclass is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is wrapped in an unchecked exception, so the helpers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static String statusOf(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.accountStatus)).getText().toString();
    }

    @Test
    public void addedSipAndIaxAccountsAreListedStoredAndRegistered() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        // Flags 0 and start id 1; with the service running, the wait loop below only sleeps and
        // drains the main looper.
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);
        ConfigActivity menu = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // The accounts screen is built from the intent that entry 0 of the settings menu starts,
        // taken from the menu's shadow.
        SettingsNavigator.startSettingsScreen(menu, 0);
        Intent start = shadowOf(menu).getNextStartedActivity();
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class, start).setup().get();

        addAccount(accounts, 0, "Office");
        addAccount(accounts, 1, "Home");

        AppDatabase database = AppDatabase.getInstance();
        // The type is matched by its stored text; get(0) requires exactly such a row to have been
        // added.
        AccountRecord sip = database.getAccountsWhere("type = '" + Protocol.PROTO_SIP + "'").get(0);
        AccountRecord iax = database.getAccountsWhere("type = '" + Protocol.PROTO_IAX + "'").get(0);
        assertEquals("Office", sip.getName());
        assertEquals("Home", iax.getName());

        Account2 sipUser = app.telephonyState.findAccount(sip.getAccountId());
        Account2 iaxUser = app.telephonyState.findAccount(iax.getAccountId());
        // Waits up to 100 rounds of 50 ms, about 5 seconds, for both accounts to reach READY.
        for (int i = 0; i < 100 && (sipUser.getRegistrationState() != AccountState.READY
                || iaxUser.getRegistrationState() != AccountState.READY); i++) {
            Thread.sleep(50); // the engine's answer comes through the poll
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AccountState.READY, sipUser.getRegistrationState());
        assertEquals(AccountState.READY, iaxUser.getRegistrationState());

        ListView sipList = (ListView) accounts.findViewById(R.id.account_list_sip);
        ListView iaxList = (ListView) accounts.findViewById(R.id.account_list_iax);
        // Each protocol has its own list, and each must show exactly the one account just added.
        assertEquals(1, sipList.getAdapter().getCount());
        assertEquals(1, iaxList.getAdapter().getCount());
        assertEquals(accounts.getString(R.string.status_ready), statusOf(sipList, 0));
        assertEquals(accounts.getString(R.string.status_ready), statusOf(iaxList, 0));
    }
}
