/*
 * Opens the speaker gain dialog of the audio preferences screen on a preference click, returning
 * false so the framework's default click handling still runs.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.AudioPreferences;

public class AudioPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final AudioPreferences preferences;

    public AudioPreferenceClickListener(AudioPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceClick(Preference p) {
        AudioPreferences.showSpeakerGainDialog(preferences);
        return false;
    }
}
