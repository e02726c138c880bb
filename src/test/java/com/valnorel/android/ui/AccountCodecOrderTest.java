/*
 * Takes a stored, registered SIP account from the account list into its editor, then into the
 * codec screen, and checks what the database and the engine shadow hold afterwards. The list
 * starts the editor for a result and is paused while the editor is shown. The editor opens the
 * codec screen with request code 4. After the GSM box is clicked and one codec is dragged, the
 * codec screen's result goes back to the editor and the editor's result goes back to the list,
 * which is then resumed. The stored codecs are checked, then the test waits until the engine's
 * codec list for the user starts with PCMA.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.ui.incall.ConnectedCall;
import com.valnorel.android.ui.preferences.SIPPreferences;
import com.vtalk.android.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import valnorel.AbstractCodec;
import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AppDatabase;
import valnorel.CodecBase;
import valnorel.CodecType;
import valnorel.ShadowFa;

/**
 * A registered SIP account's audio codecs, opened from its editor, show their stored
 * state; a codec turned off and one dragged to the top by its name are stored for the account by
 * the codec screen's and the editor's Save, and the engine is given the account's codecs in that
 * order.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCodecOrderTest {

    @Test
    public void codecTurnedOffAndMovedUpIsStoredAndGivenToTheEngine() throws InterruptedException {
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        Account2 user = TestAccounts.register(account);

        ActivityController<AccountsActivity> list = Robolectric.buildActivity(AccountsActivity.class).setup();
        AccountsActivity accounts = list.get();
        // The account was stored just above, so it is the row at position 0 in the SIP list; the
        // click starts the editor for a result, which is read on the next line.
        shadowOf((ListView) accounts.findViewById(R.id.account_list_sip)).performItemClick(0);
        ShadowActivity.IntentForResult edit = shadowOf(accounts).getNextStartedActivityForResult();
        // The list is paused while the editor is built and resumed only after it gets the editor's
        // result.
        list.pause();
        SIPPreferences editor = Robolectric.buildActivity(SIPPreferences.class, edit.intent).setup().get();
        CodecActivity screen = CodecScreen.openFromEditor(editor, R.string.pref_key_audio_codec_settings, 4);
        AppDatabase database = AppDatabase.getInstance();
        CodecScreen.assertShows(screen, database.getAccountAudioCodecs(account.getAccountId()));
        // The g729 box is disabled before anything is changed, so that codec's state is fixed by
        // the screen, not by this test.
        assertFalse(CodecScreen.box(screen, "g729").isEnabled());

        CodecScreen.box(screen, "GSM").performClick();
        // aLaw's name is dropped onto the row showing "Opus wide"; the checks below expect aLaw at
        // index 0 of the stored list afterwards.
        CodecScreen.drag(screen, "aLaw", "Opus wide");
        CodecScreen.saveInto(screen, editor);
        shadowOf(accounts).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        list.resume();

        List<CodecBase> stored = database.getAccountAudioCodecs(account.getAccountId());
        assertEquals("aLaw", stored.get(0).name);
        // GSM is still stored at index 2 after the click, only with isActive false.
        assertEquals("GSM", stored.get(2).name);
        assertFalse(((AbstractCodec) stored.get(2)).isActive);
        // The engine is given the codecs asynchronously, so settle is handed a condition that
        // holds once PCMA's id is first in the list the engine shadow has for this user.
        ConnectedCall.settle(() -> ShadowFa.userCodecs(user.getUserId()).indexOf(CodecType.CODEC_PCMA.getId()) == 0);
        List<Integer> given = ShadowFa.userCodecs(user.getUserId());
        assertEquals(Arrays.asList(CodecType.CODEC_PCMA.getId(), CodecType.CODEC_PCMU.getId()), given.subList(0, 2));
        // The turned-off GSM stays stored but must be missing from what the engine was given.
        assertFalse(given.contains(CodecType.CODEC_GSM.getId()));
    }
}
