/*
 * Closes the bitrate dialog stored on the owner's VideoPreferences when Cancel is clicked, leaving
 * the saved bitrate unchanged.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.preferences.VideoPreferences;

class BitrateCancelListener implements View.OnClickListener {

	final BitrateDialogClickListener owner;
	
	BitrateCancelListener(BitrateDialogClickListener dialogClickListener) {
		owner = dialogClickListener;
	}

	public void onClick(View v) {
		VideoPreferences.getBitrateDialog(owner.preferences).dismiss();
	}

}
