/*
 * Opens the bitrate dialog by calling the preference's click listener directly, then moves the
 * dialog's seek bar and reads its text through static getters on VideoPreferences, and finally
 * presses OK.
 */
package valnorel;

import static org.junit.Assert.assertEquals;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.VideoPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bitrate dialog shows no rate under 64 Kbits and stores the chosen rate.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSettingsTest {

    @Test
    public void bitrateBelowTheFloorShowsTheFloorAndTheChoiceIsStored() {
        VideoPreferences screen = Robolectric.buildActivity(VideoPreferences.class).setup().get();
        Preference bitrate = screen.findPreference(screen.getString(R.string.pref_key_video_bitrate));
        bitrate.getOnPreferenceClickListener().onPreferenceClick(bitrate);

        VideoPreferences.getBitrateSeekBar(screen).setProgress(30);
        // Progress 30 is below 64, so the text shows 64 Kbits, not 30.
        assertEquals("64 Kbits", VideoPreferences.getBitrateValueText(screen).getText().toString());

        VideoPreferences.getBitrateSeekBar(screen).setProgress(512);
        assertEquals("512 Kbits", VideoPreferences.getBitrateValueText(screen).getText().toString());
        VideoPreferences.getOkButton(screen).performClick();

        // The rate is stored in bits per second: 512 Kbits becomes 512 × 1000 = 512000, and the
        // default 256000 comes back only when nothing was stored.
        assertEquals(512000, PreferenceManager.getDefaultSharedPreferences(screen)
                .getInt("video_bitrate_int_value", 256000));
    }
}
