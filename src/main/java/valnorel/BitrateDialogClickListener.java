/*
 * Builds and shows the video bitrate dialog when its preference is clicked, and stores the dialog,
 * seek bar, value label and both buttons on the VideoPreferences screen through its static
 * setters. The seek bar, OK and Cancel listeners each keep a reference to this listener and reach
 * those stored views through its preferences field, so they rely on onPreferenceClick having run
 * first.
 */
package valnorel;

import android.app.Dialog;
import android.preference.Preference;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.VideoPreferences;

public class BitrateDialogClickListener implements Preference.OnPreferenceClickListener{

	final VideoPreferences preferences;
	
	public BitrateDialogClickListener(VideoPreferences preferences) {
		this.preferences = preferences;
	}

	public boolean onPreferenceClick(Preference preference) {
		
		// A new Dialog is made on each click and replaces any earlier one held by the screen.
		VideoPreferences.setBitrateDialog(preferences, new Dialog(preferences));
		VideoPreferences.getBitrateDialog(preferences).setContentView(R.layout.bitrate_dialog_layout);
		VideoPreferences.getBitrateDialog(preferences).setTitle(preferences.getString(R.string.video_bitrate));
        VideoPreferences.getBitrateDialog(preferences).setCanceledOnTouchOutside(true);
        VideoPreferences.getBitrateDialog(preferences).setCancelable(true);
        
        VideoPreferences.setBitrateSeekBar(preferences, (SeekBar) VideoPreferences.getBitrateDialog(preferences).findViewById(R.id.betrate_seekbar));
        VideoPreferences.getBitrateSeekBar(preferences).setOnSeekBarChangeListener(new BitrateSeekBarListener(this));
        
        VideoPreferences.setBitrateValueText(preferences, (TextView) VideoPreferences.getBitrateDialog(preferences).findViewById(R.id.betrate_seekbar_value));
        VideoPreferences.getBitrateValueText(preferences).setText(VideoPreferences.formatBitrate(VideoPreferences.getPrefs(preferences).getInt("video_bitrate_int_value", 256000)));
        // The stored value is in bits per second and the seek bar counts thousands, so the default
        // 256000 gives progress 256; the integer division drops any remainder below 1000.
        VideoPreferences.getBitrateSeekBar(preferences).setProgress(VideoPreferences.getPrefs(preferences).getInt("video_bitrate_int_value", 256000) / 1000);

        VideoPreferences.setOkButton(preferences, (Button) VideoPreferences.getBitrateDialog(preferences).findViewById(R.id.okButton));
        VideoPreferences.getOkButton(preferences).setOnClickListener(new BitrateOkListener(this));
        
        VideoPreferences.setCancelButton(preferences, (Button) VideoPreferences.getBitrateDialog(preferences).findViewById(R.id.cancelButton));
        VideoPreferences.getCancelButton(preferences).setOnClickListener(new BitrateCancelListener(this));
        
        VideoPreferences.getBitrateDialog(preferences).show();
		return false;
	}
}
