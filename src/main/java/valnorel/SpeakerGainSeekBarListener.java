/*
 * Only mirrors the seek bar into the gain label; the start and stop tracking callbacks do nothing.
 */
package valnorel;

import android.widget.SeekBar;

import com.valnorel.android.ui.preferences.AudioPreferences;

/**
 * Updates the gain label while the seek bar moves; the gain is saved by SpeakerGainSaveListener.
 */
public class SpeakerGainSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final AudioPreferences preferences;

    public SpeakerGainSeekBarListener(AudioPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * fromUser is ignored, so the label also follows positions set in code, not only drags.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The position carries the offset of 20 that getSpeakerGainText takes off.
        AudioPreferences.getSpeakerGainValueView(preferences).setText(
                AudioPreferences.getSpeakerGainText(preferences, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
