/*
 * Caches the widgets of one recording row so a recycled row can be rebound without looking them up
 * again; the adapter stores it as the view's tag.
 */
package valnorel;

import android.widget.ImageButton;
import android.widget.TextView;

import com.valnorel.android.ui.preferences.CallRecordingPreference;

public class RecordingViewHolder {

    final CallRecordingPreference preference;

    public int position;
    public ImageButton sendButton;
    public ImageButton playButton;
    public TextView nameView;

    public RecordingViewHolder(CallRecordingPreference preference) {
        this.preference = preference;
    }
}
