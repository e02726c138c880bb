package valnorel;

import static org.junit.Assert.assertEquals;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.AudioPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33: the speaker gain chosen in its dialog is stored and shown on the audio screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioSettingsTest {

    @Test
    public void speakerGainIsStoredAndShown() {
        AudioPreferences screen = Robolectric.buildActivity(AudioPreferences.class).setup().get();
        Preference gain = screen.findPreference(screen.getString(R.string.pref_key_set_speaker_gаin));
        gain.getOnPreferenceClickListener().onPreferenceClick(gain);

        AudioPreferences.getSpeakerGainSeekBar(screen).setProgress(25);
        String shown = AudioPreferences.getSpeakerGainText(screen, 25);
        assertEquals(shown, AudioPreferences.getSpeakerGainValueView(screen).getText().toString());
        AudioPreferences.getSpeakerGainDialog(screen).findViewById(R.id.okButton).performClick();

        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(screen).getInt("speaker_g\u0430in", 0));
        assertEquals(shown, gain.getSummary().toString());
    }
}
