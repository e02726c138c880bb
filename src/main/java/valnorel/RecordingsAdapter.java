/*
 * Lists call recordings by reading the name list owned by the call recording screen on every call
 * rather than keeping its own copy. Counts and items therefore follow that list. getView builds or
 * recycles a row, shows the name and attaches send and play listeners for the row's position.
 */
package valnorel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.CallRecordingPreference;

// Recording adapter
public class RecordingsAdapter extends ArrayAdapter {
    final CallRecordingPreference preference;

    @Override
    public Object getItem(int index) {
        String recordingName = (String) CallRecordingPreference.getRecordingNames(preference).get(index);
        return recordingName;
    }

    public RecordingsAdapter(CallRecordingPreference preference, Context context) {
        // Resource id 0 is passed because getView inflates its own layout, and the base class's
        // own array stays empty.
        super(context, 0);
        this.preference = preference;
    }

    @Override
    public int getCount() {
        return CallRecordingPreference.getRecordingNames(preference).size();
    }

    @Override
    public long getItemId(int id) {
        // The id is simply the position, so ids change when items before it are removed.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordingViewHolder holder;
        if (convertView == null) {
            // Create the view because there is no recycled view
            convertView = preference.getLayoutInflater().inflate(R.layout.recorded_calls_item, null);

            // ui component
            holder = new RecordingViewHolder(preference);
            holder.position = position;
            holder.sendButton = (ImageButton) convertView.findViewById(R.id.imageButton_send_recording);
            holder.playButton = (ImageButton) convertView.findViewById(R.id.imageButton_play_recording);
            holder.nameView = (TextView) convertView.findViewById(R.id.recorded_call_name);

            convertView.setTag(holder);
        } else {
            // get the view holder
            holder = (RecordingViewHolder) convertView.getTag();
        }

        String recordingName = (String) CallRecordingPreference.getRecordingNames(preference).get(position);
        holder.nameView.setText(recordingName);

        // New listeners are attached on every bind, so a recycled row acts on the position it now
        // shows rather than the one it was created for.
        holder.sendButton.setOnClickListener(new RecordingSendListener(this, position));
        holder.playButton.setOnClickListener(new PlayRecordingListener(this, position));
        return convertView;
    }
}
