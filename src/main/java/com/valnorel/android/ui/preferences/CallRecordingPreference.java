/*
 * Screen for call recording. A checkbox turns recording of all calls on or off; its state is
 * stored under "call_recording" and mirrored into the VoIP engine. A list shows recording file
 * names read from the app's recordings directory. Long presses on list entries go to
 * RecordingLongClickListener. showDeleteDialog opens a reusable confirmation dialog whose buttons
 * are bound again to the chosen position on each call. Static accessors expose the directory,
 * names, dialog, list and app to code outside the class.
 */
package com.valnorel.android.ui.preferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import valnorel.DeleteRecordingListener;
import valnorel.RecordingDialogDismissListener;
import valnorel.RecordingLongClickListener;
import valnorel.RecordingsAdapter;
import valnorel.VoipContext;

public class CallRecordingPreference extends Activity implements
        View.OnClickListener {

    private ValnorelApp valnorelApp;
    private Button deleteOkButton;
    private Button deleteCancelButton;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private Dialog deleteConfirmDialog;
    private ListView recordingsList;
    private File recordingsDirectory;
    private RecordingsAdapter recordingsAdapter;
    private CheckBox recordAllCallsCheckBox;
    private List<String> recordingNames;

    /**
     * Runs before onCreate, so the preferences and their editor come from the app singleton, not
     * the activity. recordingNames starts empty, and the shown code only appends to it.
     */
    public CallRecordingPreference() {
        this.valnorelApp = ValnorelApp.getInstance();
        this.preferences = this.valnorelApp.getPreferences();
        this.preferencesEditor = this.preferences.edit();
        this.recordingsDirectory = new File(ValnorelApp.callRecordingsDir);
        this.recordingNames = new ArrayList<String>();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        this.setContentView(R.layout.call_recording);
        this.recordAllCallsCheckBox = (CheckBox) this
                .findViewById(R.id.record_all_calls_checkbox);
        this.recordAllCallsCheckBox.setOnClickListener(this);

        recordingsList = (ListView)findViewById(android.R.id.list);

        // The confirmation dialog is created once per onCreate and reused. Its buttons are looked
        // up again each time showDeleteDialog runs.
        deleteConfirmDialog = new Dialog(this);
        deleteConfirmDialog.setTitle(R.string.delete_recorded_file);
        deleteConfirmDialog.setCancelable(true);
        deleteConfirmDialog.setContentView(R.layout.ok_cancel_buttons);

        // The checkbox reflects the stored flag and is off when the flag was never saved.
        if (preferences.getBoolean("call_recording", false)) {
            recordAllCallsCheckBox.setChecked(true);
        } else {
            recordAllCallsCheckBox.setChecked(false);
        }
        loadRecordings();
        refreshAdapter();
    }

    private void loadRecordings() {
        recordingsAdapter = new RecordingsAdapter(this, this);
        recordingsList.setAdapter(recordingsAdapter);
        recordingsList
                .setOnItemLongClickListener(new RecordingLongClickListener(this));

        // listFiles returns null when the directory is missing or not a directory, and then no
        // names are added. Only names containing "Call_" are kept, so "Call_1" is listed and
        // "notes" is not.
        if (recordingsDirectory.listFiles() != null) {
            for (final File rec : recordingsDirectory.listFiles()) {
                if (rec.getName().contains("Call_")) {
                    recordingNames.add(rec.getName());
                }
            }
        }
    }

    /**
     * Creates the adapter if none exists; otherwise empties it and tells the list to redraw.
     */
    private void refreshAdapter() {
        if (recordingsAdapter == null) {
            recordingsAdapter = new RecordingsAdapter(this, this);
        } else {
            recordingsAdapter.clear();
            recordingsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position identifies the list entry to delete. It is captured in a new
     * DeleteRecordingListener on each call, replacing the earlier listener on the same button.
     */
    public final void showDeleteDialog(Context context, int position) {
        deleteOkButton = (Button) deleteConfirmDialog
                .findViewById(R.id.ok_delete_call);
        deleteOkButton
                .setOnClickListener(new DeleteRecordingListener(this, position));

        deleteCancelButton = (Button) deleteConfirmDialog
                .findViewById(R.id.cancel_delete_call);

        deleteCancelButton
                .setOnClickListener(new RecordingDialogDismissListener(this));

        deleteConfirmDialog.show();
    }

    public void onClick(View v) {
        final VoipContext engine = VoipContext.getInstance();
        // Reads the checkbox after the click has toggled it and saves the flag with commit, which
        // writes before returning. Only then is the same value handed to the engine.
        final boolean recordingEnabled = this.recordAllCallsCheckBox
                .isChecked();
        preferencesEditor.putBoolean("call_recording",
                recordingEnabled);
        preferencesEditor.commit();

        engine.setRecordingEnabled(recordingEnabled);
    }

    public static File getRecordingsDirectory(
            CallRecordingPreference crPreference) {
        return crPreference.recordingsDirectory;
    }

    public static List getRecordingNames(CallRecordingPreference crPreference) {
        return crPreference.recordingNames;
    }

    public static void refreshRecordings(CallRecordingPreference crPreference) {
        crPreference.refreshAdapter();
    }

    public static Dialog getDeleteConfirmDialog(
            CallRecordingPreference crPreference) {
        return crPreference.deleteConfirmDialog;
    }

    public static ListView getRecordingsList(CallRecordingPreference crPreference) {
        return crPreference.recordingsList;
    }

    public static ValnorelApp getValnorelApp(CallRecordingPreference crPreference) {
        return crPreference.valnorelApp;
    }
}
