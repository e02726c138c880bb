/*
 * Saves the chosen bitrate and closes the dialog when OK is clicked; the seek bar progress is
 * multiplied by 1000, so progress 300 stores 300000 under video_bitrate_int_value.
 */
package valnorel;

import android.content.SharedPreferences;
import android.view.View;

import com.valnorel.android.ui.preferences.VideoPreferences;

class BitrateOkListener implements View.OnClickListener {

	final BitrateDialogClickListener owner;
	
	BitrateOkListener(BitrateDialogClickListener dialogClickListener) {
		owner = dialogClickListener;
	}

	public void onClick(View v) {
		SharedPreferences.Editor editor = VideoPreferences.getPrefs(owner.preferences).edit();
		editor.putInt("video_bitrate_int_value", VideoPreferences.getBitrateSeekBar(owner.preferences).getProgress() * 1000);
		editor.commit();
		VideoPreferences.getBitrateDialog(owner.preferences).dismiss();
	}

}
