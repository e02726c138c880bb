/*
 * Keeps the dialog's value label in step with the seek bar as it moves; the start and stop touch
 * callbacks do nothing.
 */
package valnorel;

import android.widget.SeekBar;

import com.valnorel.android.ui.preferences.VideoPreferences;

class BitrateSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final BitrateDialogClickListener owner;
	
	BitrateSeekBarListener(BitrateDialogClickListener dialogClickListener) {
		owner = dialogClickListener;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress at or below 64 is shown as 64000, while progress 100 is shown as 100000.
		if (progress <= 64) {
			VideoPreferences.getBitrateValueText(owner.preferences).setText(
					VideoPreferences.formatBitrate(64000));
		} else {
			VideoPreferences.getBitrateValueText(owner.preferences).setText(
					VideoPreferences.formatBitrate(progress * 1000));
		}

	}

}
