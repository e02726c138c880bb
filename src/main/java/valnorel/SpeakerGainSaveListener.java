/*
 * Saves the speaker gain chosen on the dialog's seek bar and updates the preference summary. It
 * then applies the gain to the VoIP context and closes the dialog.
 */
package valnorel;

import android.content.SharedPreferences;
import android.view.View;

import com.valnorel.android.ui.preferences.AudioPreferences;

public class SpeakerGainSaveListener implements View.OnClickListener{

    final AudioPreferences preferences;

    public SpeakerGainSaveListener(AudioPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(View v) {
        VoipContext voipContext = VoipContext.getInstance();
        // The seek bar is offset by 20, so progress 20 gives gain 0, progress 26 gives 6 and
        // progress 5 gives -15.
        int gain = AudioPreferences.getSpeakerGainSeekBar(preferences).getProgress() - 20;

        // Persist
        SharedPreferences.Editor e = AudioPreferences.getPreferencesStore(preferences).edit();
        e.putInt("speaker_g\u0430in", gain);
        // commit writes synchronously, so the value is stored before the gain is applied.
        e.commit();

        // Change UI
        AudioPreferences.getSpeakerGainPreference(preferences).setSummary(AudioPreferences.getSpeakerGainText(preferences, AudioPreferences.getSpeakerGainSeekBar(preferences).getProgress()));

        // Apply the gain
        try {
            // Zero switches gain off instead of setting it; an engine failure is reported, and the
            // dialog still closes.
            if (gain == 0) {
                voipContext.setSpeakerGainEnabled(false);
            } else {
                voipContext.setSpeakerGainEnabled(true);
                voipContext.setSpeakerGain(gain);
            }
        }
        catch(ContactLookupException ex)
        {
            PhoneUtils.logAndReport("AudioPreferences", ex);
        }
        AudioPreferences.getSpeakerGainDialog(preferences).dismiss();
    }

}
