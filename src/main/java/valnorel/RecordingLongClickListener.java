/*
 * Opens the delete confirm dialog for the long-pressed recording, passing the row index; returning
 * false reports the long click as not consumed.
 */
package valnorel;

import android.view.View;
import android.widget.AdapterView;

import com.valnorel.android.ui.preferences.CallRecordingPreference;

public class RecordingLongClickListener implements AdapterView.OnItemLongClickListener {

    final CallRecordingPreference preference;

    public RecordingLongClickListener(CallRecordingPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        preference.showDeleteDialog(preference, i);
        return false;
    }
}
