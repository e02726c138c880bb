/*
 * Closes the speaker gain dialog held by the given audio preferences screen when the view this
 * listener is attached to is clicked.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.preferences.AudioPreferences;

public class AudioDialogDismissListener implements View.OnClickListener {

    final AudioPreferences preferences;

    public AudioDialogDismissListener(AudioPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        AudioPreferences.getSpeakerGainDialog(preferences).dismiss();
    }

}
