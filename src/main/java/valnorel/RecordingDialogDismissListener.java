/*
 * Closes the recording delete confirm dialog of the call recording screen when its view is
 * clicked, leaving the recording and the list unchanged.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.preferences.CallRecordingPreference;

public class RecordingDialogDismissListener implements View.OnClickListener {

    final CallRecordingPreference preference;

    public RecordingDialogDismissListener(CallRecordingPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(View view) {
        CallRecordingPreference.getDeleteConfirmDialog(preference).dismiss();
    }

}
