/*
 * Diagnostics settings screen. It toggles debug logging, shows how much space the log directory
 * uses, offers to delete it, and can mail the top-level log files with device details through an
 * ACTION_SEND_MULTIPLE intent. Clicks and changes are handled by listener objects built with this
 * activity, and the dialogs they lead to are built by the static helpers here. The size summary
 * and the send path both use CodecLicense.APP_DIRECTORY followed by "log/".
 */
package com.valnorel.android.ui.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.Window;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import valnorel.CodecLicense;
import valnorel.DebugLogClickListener;
import valnorel.DebugLogDisableListener;
import valnorel.DebugLogToggleListener;
import valnorel.DeleteDebugLogCancelListener;
import valnorel.DeleteDebugLogClickListener;
import valnorel.DeleteDebugLogConfirmListener;
import valnorel.NoOpClickListener;
import valnorel.SendLogCancelListener;
import valnorel.VoipContext;

public class DiagnosticPreference extends ValnorelPreferenceActivity {

    private ValnorelApp valnorelApp;
    private VoipContext engine;
    private CheckBoxPreference debugLogPreference;
    private Preference deleteDebugLogPreference;
    private Preference sendDebugLogPreference;
    private Preference latencyCheckPreference;

    /**
     * Both singletons are fetched at construction. The engine supplies the library revision for
     * the mail subject and is exposed through getEngine.
     */
    public DiagnosticPreference() {
        this.valnorelApp = ValnorelApp.getInstance();
        this.engine = VoipContext.getInstance();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        debugLogPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_enable_debug_log));
        debugLogPreference.setOnPreferenceChangeListener(new DebugLogToggleListener(this));

        deleteDebugLogPreference = findPreference(getString(R.string.pref_key_delete_debug_log));
        deleteDebugLogPreference.setOnPreferenceClickListener(new DeleteDebugLogClickListener(this));

        // A missing directory and an empty directory both get the not-existing summary; otherwise
        // the total size is shown in megabytes. For example, 1572864 bytes / 1024 / 1024 = 1.5,
        // which the "##.##" pattern prints with at most two decimals.
        File file = new File(CodecLicense.APP_DIRECTORY + "log/");
        if (file.exists()) {
            if (file.list().length != 0) {
                deleteDebugLogPreference.setSummary(getString(R.string.delete_debug_log_summary,
                        new DecimalFormat("##.##").format((measureDirectorySize(file) / 1024.0 / 1024.0))
                                + getString(R.string.network_statistics_megabyte)));
            }
            else {
                deleteDebugLogPreference.setSummary(getString(R.string.delete_debug_log_file_not_existing_summary));
            }
        }
        else {
            deleteDebugLogPreference.setSummary(getString(R.string.delete_debug_log_file_not_existing_summary));
        }

        sendDebugLogPreference = findPreference(getString(R.string.pref_key_sent_debug_log));
        sendDebugLogPreference.setOnPreferenceClickListener(new DebugLogClickListener(this));

        latencyCheckPreference = findPreference(getString(R.string.pref_key_latency_check));
        latencyCheckPreference.setOnPreferenceClickListener(new NoOpClickListener(this));
    }

    @Override
    final protected void initComponents () {

    }

    @Override
    final protected void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.diagnostic_preference;
    }

    /**
     * @param file
     *            Directory holding the log files.
     *
     * @return URIs of the files directly inside it.
     */
    private static ArrayList<Uri> collectLogUris(File file) {
        ArrayList<Uri> tempUris = new ArrayList<Uri>();

        // Only direct children that are not directories are added; subdirectories are skipped, not
        // descended into. The directory must exist, since listFiles returns null otherwise.
        for (File logFile : file.listFiles()) {
            if (!logFile.isDirectory()) {
                tempUris.add(Uri.fromFile(logFile));
            }
        }

        return tempUris;
    }

    /**
     * @param dir
     *            Directory to measure.
     *
     * @return Total size in bytes of all files below it.
     */
    private double measureDirectorySize(File dir) {
        double size = 0.0d;
        // Recurses into every entry that is not a plain file, so files in nested folders count
        // too. The sum of bytes is kept as a double.
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                size += file.length();
            }
            else {
                size += measureDirectorySize(file);
            }
        }
        return size;
    }

    public static VoipContext getEngine(DiagnosticPreference kp) {
        return kp.engine;
    }

    public static CheckBoxPreference getDebugLogPreference(DiagnosticPreference kp) {
        return kp.debugLogPreference;
    }

    public static Preference getDeleteDebugLogPreference(DiagnosticPreference kp) {
        return kp.deleteDebugLogPreference;
    }

    /**
     * The dialog cannot be cancelled, so the user must pick send, handled by
     * DebugLogDisableListener, or cancel, handled by SendLogCancelListener.
     */
    public static void showSendLogDialog (final DiagnosticPreference kp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(kp);
        builder.setMessage(kp.getString(R.string.send_debug_log_mail_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(kp.getString(R.string.send_mail),
                new DebugLogDisableListener(kp));
        builder.setNegativeButton(kp.getString(R.string.button_cancel),
                new SendLogCancelListener(kp));
        Dialog statusDialog = builder.create();
        statusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        statusDialog.show();
    }

    public static void sendDebugLog (DiagnosticPreference kp) {
        // Every top-level file in the log directory becomes one EXTRA_STREAM URI, so the directory
        // must exist.
        ArrayList<Uri> getUris = collectLogUris(new File(
                CodecLicense.APP_DIRECTORY + "log" + "/"));

        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("plain/text");
        sendIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[] { "debuglog@mail.example" });
        // The subject is a fixed title, the app version line and then the library revision label.
        // The manufacturer, brand, model and Android version lines are joined into that label's
        // format argument, not appended after it.
        sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Softphone for Android debug log"
                        + "\n"
                        + kp.getString(
                        R.string.about_title,
                        kp.valnorelApp.versionName)
                        + "\n"
                        + kp.getString(
                        R.string.about_label_library_revision,
                        kp.engine.G4 ()
                                + "\n"
                                + kp.getString(
                                R.string.about_label_manufacturer,
                                Build.MANUFACTURER)
                                + "\n"
                                + kp.getString(
                                R.string.about_label_brand,
                                Build.BRAND)
                                + "\n"
                                + kp.getString(
                                R.string.about_label_model,
                                Build.MODEL)
                                + "\n"
                                + kp.getString(
                                R.string.sent_mail_android_version,
                                Build.VERSION.RELEASE)));

        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getUris);

        // The intent is started directly from this activity, with no chooser, in a new task.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        kp.startActivity(sendIntent);
    }

    /**
     * Each button gets its own new DeleteDebugLogClickListener, wrapped in a confirm or cancel
     * listener. Unlike the send dialog, this one keeps the builder's default and can be cancelled
     * with back.
     */
    public static void showClearLogDialog(final DiagnosticPreference kp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(kp);
        builder.setMessage(kp.getString(R.string.clear_devug_log_msg));
        builder.setPositiveButton(kp.getString(R.string.yes),
                new DeleteDebugLogConfirmListener(new DeleteDebugLogClickListener(kp)));
        builder.setNegativeButton(kp.getString(R.string.plain_no),
                new DeleteDebugLogCancelListener(new DeleteDebugLogClickListener(kp)));
        Dialog statusDialog = builder.create();
        statusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        statusDialog.show();
    }
}
