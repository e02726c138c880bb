/*
 * Opens an account's codec screen through the accounts list and its account editor, reorders
 * codecs and saves, then checks the order stored for the account. For an IAX account, the screen
 * shows only the narrow-band subset of the stored audio codecs. Speex is ticked and dragged to the
 * top, and the codecs that are not shown must keep their order after the six that are. For a SIP
 * account with Gold owned, all stored video codecs are shown and H.264's box is disabled. Dragging
 * H.263 Plus onto VP8 must store H.263 Plus first.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.ui.incall.ConnectedCall;
import com.valnorel.android.ui.preferences.AccountPreferences;
import com.valnorel.android.ui.preferences.IAXPreferences;
import com.valnorel.android.ui.preferences.SIPPreferences;
import com.vtalk.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valnorel.AbstractCodec;
import valnorel.AppDatabase;
import valnorel.CodecBase;
import valnorel.Protocol;

/**
 * An account's other two codec lists: an IAX account's audio codec screen lists only the
 * narrow-band codecs and stores the others after them; a SIP account's video codecs (with Gold)
 * show H.264 locked while it is not purchased, and are stored in the order they were dragged to.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCodecListsTest {

    /** The editor of the only account in the account list given, opened by a tap on its row. */
    private static <T extends AccountPreferences> T editorFromList(int listId, Class<T> type) {
        // Taps row 0 of the given list and reads back the editor intent the accounts screen
        // started for a result; the editor is then built from that intent, since Robolectric does
        // not start it.
        AccountsActivity accounts = Robolectric.buildActivity(AccountsActivity.class).setup().get();
        shadowOf((ListView) accounts.findViewById(listId)).performItemClick(0);
        Intent edit = shadowOf(accounts).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(type, edit).setup().get();
    }

    /**
     * Codec names in list order, so stored order can be compared with a plain list.
     */
    private static List<String> names(List<CodecBase> codecs) {
        List<String> names = new ArrayList<String>();
        for (CodecBase codec : codecs) {
            names.add(codec.name);
        }
        return names;
    }

    @Test
    public void iaxAccountListsTheNarrowCodecsAndStoresTheOthersAfterThem() {
        int accountId = TestAccounts.storeAccount("Home", "bob", Protocol.PROTO_IAX).getAccountId();
        IAXPreferences editor = editorFromList(R.id.account_list_iax, IAXPreferences.class);
        CodecActivity screen = CodecScreen.openFromEditor(editor, R.string.pref_key_audio_codec_settings, 4);
        // The shown list keeps the account's stored order and keeps only these six names, so it is
        // what the screen must display.
        List<String> narrow = Arrays.asList("GSM", "uLaw", "aLaw", "g729", "Speex", "iLBC30");
        List<CodecBase> shown = new ArrayList<CodecBase>();
        for (CodecBase codec : AppDatabase.getInstance().getAccountAudioCodecs(accountId)) {
            if (narrow.contains(codec.name)) {
                shown.add(codec);
            }
        }
        CodecScreen.assertShows(screen, shown);

        // Ticks Speex; the last check expects it active after the save.
        CodecScreen.box(screen, "Speex").performClick();
        // Speex is dropped at GSM's place, so it comes first and GSM moves to second.
        CodecScreen.drag(screen, "Speex", "GSM");
        CodecScreen.saveInto(screen, editor);

        List<CodecBase> stored = AppDatabase.getInstance().getAccountAudioCodecs(accountId);
        // The six shown codecs come first in their new order: Speex, GSM, uLaw, aLaw, g729,
        // iLBC30. The eight codecs that were not shown follow them.
        assertEquals(Arrays.asList("Speex", "GSM", "uLaw", "aLaw", "g729", "iLBC30", "Opus wide", "g722",
                "g726", "Speex wide", "Speex ultra", "Opus narrow", "Opus super", "Opus full"), names(stored));
        assertTrue(((AbstractCodec) stored.get(0)).isActive);
    }

    @Test
    public void videoCodecsShowH264LockedAndAreStoredInTheirNewOrder() throws InterruptedException {
        // Sets up Gold ownership before the account and its editor are opened.
        ConnectedCall.ownGold();
        int accountId = TestAccounts.storeSipAccount("Office", "alice").getAccountId();
        SIPPreferences editor = editorFromList(R.id.account_list_sip, SIPPreferences.class);
        CodecActivity screen = CodecScreen.openFromEditor(editor, R.string.pref_key_video_codec_settings, 6);
        CodecScreen.assertShows(screen, AppDatabase.getInstance().getAccountVideoCodecs(accountId));
        // The H.264 box is shown disabled while H.264 is not purchased.
        assertFalse(CodecScreen.box(screen, "H.264").isEnabled());

        // Moves H.263 Plus ahead of VP8; H.264 is left last, as the expected list shows.
        CodecScreen.drag(screen, "H.263 Plus", "VP8");
        CodecScreen.saveInto(screen, editor);

        assertEquals(Arrays.asList("H.263 Plus", "VP8", "H.264"),
                names(AppDatabase.getInstance().getAccountVideoCodecs(accountId)));
    }
}
