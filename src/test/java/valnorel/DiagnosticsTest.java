/*
 * Writes one log file into the app's log directory, opens the diagnostics preference screen with
 * debug logging checked, then sends the log and confirms the dialog. The mail intent the screen
 * starts is then read for its action, subject and attachments.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.DiagnosticPreference;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Sending the debug log stops logging and mails the log files with the engine's revision.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {

    @Test
    public void sendingTheLogStopsLoggingAndMailsTheFiles() throws IOException {
        // mkdirs lets the test run when the directory does not exist yet; the file name is looked
        // for later among the attached URIs.
        File logDir = new File(CodecLicense.APP_DIRECTORY + "log/");
        logDir.mkdirs();
        FileWriter log = new FileWriter(new File(logDir, "logfile_20260101_120000.txt"));
        log.write("registered\n");
        log.close();

        DiagnosticPreference screen = Robolectric.buildActivity(DiagnosticPreference.class).setup().get();
        CheckBoxPreference enabled = (CheckBoxPreference) screen.findPreference(
                screen.getString(R.string.pref_key_enable_debug_log));
        // Checked first so that turning logging off can only come from sending.
        enabled.setChecked(true);
        Preference send = screen.findPreference(screen.getString(R.string.pref_key_sent_debug_log));
        // The listener is called directly rather than through a list row click; it opens a confirm
        // dialog, and that dialog's positive button does the sending.
        send.getOnPreferenceClickListener().onPreferenceClick(send);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains posted work so the unchecking and the started mail intent are both visible to the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(enabled.isChecked());
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The subject must carry the engine's revision text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("engine stand-in 1.0"));
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The list's text is the failure message, so a failing run prints which URIs were
        // attached.
        assertTrue(files.toString(), files.toString().contains("logfile_20260101_120000.txt"));
    }
}
