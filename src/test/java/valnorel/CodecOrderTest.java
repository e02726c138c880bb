/*
 * Opens the codec screen from the settings menu with SettingsNavigator.startSettingsScreen at
 * index 1, then edits it through the CodecScreen helpers. Two results are checked: the order
 * stored in AppDatabase, and the codec ids that ShadowFa recorded as given to the engine.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.valnorel.android.ui.CodecActivity;
import com.valnorel.android.ui.CodecScreen;
import com.valnorel.android.ui.ConfigActivity;
import com.vtalk.android.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The general codec screen shows each codec's stored state (G.729 locked while not
 * purchased); a codec turned off and one dragged to the top by its name are stored by Save, and
 * the engine is given the codecs left on in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class CodecOrderTest {

    @Test
    public void codecTurnedOffAndMovedUpIsStoredAndGivenToTheEngine() {
        ConfigActivity menu = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        SettingsNavigator.startSettingsScreen(menu, 1);
        CodecActivity screen = CodecScreen.show(shadowOf(menu).getNextStartedActivity());
        AppDatabase database = AppDatabase.getInstance();
        // The screen must first match what is already stored, so later differences come only from
        // the edits below.
        CodecScreen.assertShows(screen, database.getGeneralAudioCodecs());
        assertFalse(CodecScreen.box(screen, "g729").isEnabled());

        CodecScreen.box(screen, "uLaw").performClick();
        CodecScreen.drag(screen, "aLaw", "Opus wide");
        Button save = (Button) screen.findViewById(R.id.saveButton);
        // Checked before the click, so a disabled Save fails here rather than showing up as wrong
        // stored data.
        assertTrue(save.isEnabled());
        // ShadowFa's list of general codecs only grows, so its size before Save marks where this
        // Save's ids begin; the sublist below takes only those.
        int given = ShadowFa.generalCodecs().size();
        save.performClick();

        List<CodecBase> stored = database.getGeneralAudioCodecs();
        assertEquals("aLaw", stored.get(0).name);
        // The drag put aLaw first and Opus wide second; uLaw keeps its row at index 3 even though
        // it is turned off.
        assertEquals("Opus wide", stored.get(1).name);
        assertEquals("uLaw", stored.get(3).name);
        assertFalse(((AbstractCodec) stored.get(3)).isActive);
        // Only three ids are given to the engine, in stored order; uLaw, now inactive, is not
        // among them.
        assertEquals(Arrays.asList(CodecType.CODEC_PCMA.getId(), CodecType.CODEC_GSM.getId(),
                CodecType.CODEC_TEL_EVENT.getId()),
                ShadowFa.generalCodecs().subList(given, ShadowFa.generalCodecs().size()));
        // A successful Save also closes the screen.
        assertTrue(screen.isFinishing());
    }
}
