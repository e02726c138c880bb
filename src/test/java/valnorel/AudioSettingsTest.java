/*
 * One test opens the speaker gain dialog, sets its seek bar to 25 and presses OK. It checks the
 * stored value, the value view and the preference summary. The other test taps the echo
 * cancellation row the way a user's tap reaches it. It checks that the box is cleared and that
 * ShadowFa holds false for echo cancellation.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.AudioPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The speaker gain chosen in its dialog is stored and shown on the audio screen; echo
 * cancellation turned off on the screen is turned off in the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSettingsTest {

    @Test
    public void speakerGainIsStoredAndShown() {
        AudioPreferences screen = Robolectric.buildActivity(AudioPreferences.class).setup().get();
        Preference gain = screen.findPreference(screen.getString(R.string.pref_key_set_speaker_gаin));
        // Calls the click listener directly to open the gain dialog.
        gain.getOnPreferenceClickListener().onPreferenceClick(gain);

        AudioPreferences.getSpeakerGainSeekBar(screen).setProgress(25);
        // The expected text comes from the screen's own formatter, so the test does not depend on
        // the exact wording.
        String shown = AudioPreferences.getSpeakerGainText(screen, 25);
        assertEquals(shown, AudioPreferences.getSpeakerGainValueView(screen).getText().toString());
        // OK stores the value and closes the dialog.
        AudioPreferences.getSpeakerGainDialog(screen).findViewById(R.id.okButton).performClick();

        // For progress 25 the stored value must be 5; the default of 0 makes a missing value fail.
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(screen).getInt("speaker_g\u0430in", 0));
        // The summary shows the same text as the dialog's value view.
        assertEquals(shown, gain.getSummary().toString());
    }

    @Test
    public void echoCancellationOffReachesTheEngine() {
        AudioPreferences screen = Robolectric.buildActivity(AudioPreferences.class).setup().get();
        // Lets work the screen posted during setup run before the list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        CheckBoxPreference echo = (CheckBoxPreference) screen.findPreference(
                screen.getString(R.string.pref_key_echo_cancellation));
        // Finds the echo preference's row in the root adapter and clicks that row, so the change
        // goes through the screen's click path rather than setChecked.
        ListAdapter items = screen.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) == echo) {
                shadowOf(screen.getListView()).performItemClick(i);
            }
        }

        assertFalse(echo.isChecked());
        // The click turned the box off and passed the change to the engine.
        assertEquals(Boolean.FALSE, ShadowFa.echoCancellation());
    }
}
