/*
 * One listener per row of the recordings list. The row's position picks the recording name, which
 * serves as the file name, the mail subject and the chooser title.
 */
package valnorel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnorel.android.ui.preferences.CallRecordingPreference;

import java.io.File;

/**
 * Sends a recording with any app that can send audio files.
 */
class RecordingSendListener implements View.OnClickListener {
    final RecordingsAdapter adapter;
    final int position;

    RecordingSendListener(RecordingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position indexes the name list as it is at click time, so the list must still be in the
        // row order the adapter used.
        final String name = (String) CallRecordingPreference.getRecordingNames(adapter.preference).get(position);
        // For example, the name "a.wav" in directory D gives the path "D/a.wav".
        final String path = CallRecordingPreference.getRecordingsDirectory(adapter.preference) + "/" + name;

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        adapter.preference.startActivity(Intent.createChooser(intent, name));
    }
}
