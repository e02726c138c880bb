package valnorel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.CallRecordingPreference;

import java.io.File;
import java.util.List;

class PlayRecordingListener implements View.OnClickListener {
    final RecordingsAdapter adapter;
    final int position;

    PlayRecordingListener(RecordingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The package manager is queried first because startActivity throws when no activity
        // matches the intent.
        PackageManager pkgMngr = adapter.preference.getPackageManager();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String filetype = "audio/*";

        // The path is rebuilt from the directory and the name at the stored position, so it
        // reflects the list as it is at click time.
        String path = CallRecordingPreference.getRecordingsDirectory(adapter.preference) + "/" + (String) CallRecordingPreference.getRecordingNames(adapter.preference).get(position);
        intent.setDataAndType(Uri.fromFile(new File(path)), filetype);

        List<ResolveInfo> list = pkgMngr.queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            adapter.preference.startActivity(intent);
        } else {
            ToastHelper.showShortToast(R.string.no_app_to_handle_intent);
        }
    }
}
