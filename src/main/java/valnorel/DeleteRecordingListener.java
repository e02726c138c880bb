/*
 * Deletes the recording at a fixed list position from the recordings directory. Only when the file
 * was actually removed does it drop the name from the shared list, refresh the view and close the
 * confirm dialog.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.preferences.CallRecordingPreference;

import java.io.File;

public class DeleteRecordingListener implements View.OnClickListener {

    final CallRecordingPreference preference;
    final int position;

    public DeleteRecordingListener(CallRecordingPreference preference, int position) {
        this.preference = preference;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean result = new File(CallRecordingPreference.getRecordingsDirectory(preference) + "/" + (String) CallRecordingPreference.getRecordingNames(preference).get(position)).delete();
        // On failure the dialog stays open and the list is left unchanged.
        if(result) {
            CallRecordingPreference.getRecordingNames(preference).remove(position);
            CallRecordingPreference.refreshRecordings(preference);
            CallRecordingPreference.getDeleteConfirmDialog(preference).dismiss();
        }
    }

}
