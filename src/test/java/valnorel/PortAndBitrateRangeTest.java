/*
 * Drives two preference screens through their real dialogs: the STUN port in the SIP account
 * editor and the video bitrate dialog. click finds a preference's row in the screen's root adapter
 * and clicks that list position. It then idles the main looper, so the dialog the click opens
 * exists before the test reaches for it.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.SIPPreferences;
import com.valnorel.android.ui.preferences.VideoPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Out-of-range values are refused as the screens say: a STUN port above 65535 in the SIP account
 * editor is answered with the editor's message and the default port put back; a video
 * bitrate beyond the bitrate dialog's range stops at its top rate, which is what is
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
public class PortAndBitrateRangeTest {

    /**
     * Preferences are rows of the screen's ListView, so clicking one means finding its index by
     * identity. A preference not on the root screen is never clicked, and the loop does not stop
     * early, so duplicates would each be clicked.
     */
    private static void click(PreferenceActivity screen, Preference preference) {
        ListAdapter items = screen.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) == preference) {
                shadowOf(screen.getListView()).performItemClick(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void portAboveTheRangeIsRefused() {
        // This extra opens the editor for adding a new account, so the STUN port starts from its
        // default.
        Intent intent = new Intent().putExtra(
                "com.vtalk.android.ui.preferences.accountpreferences.extra.action",
                "com.vtalk.android.ui.preferences.accountpreferences.action.add");
        SIPPreferences editor = Robolectric.buildActivity(SIPPreferences.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        click(editor, editor.findPreference(editor.getString(R.string.pref_key_use_stun)));
        // The latest alert dialog is taken, so it must be the list the click above just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // custom STUN
        EditTextPreference port = (EditTextPreference) editor.findPreference(editor.getString(R.string.pref_key_stun_port));
        click(editor, port);
        // 70000 is above 65535, the largest value a 16-bit port field can hold.
        port.getEditText().setText("70000");
        ((AlertDialog) port.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the toast and the reset of the text happen before the checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(editor.getString(R.string.toast_max_port_number), ShadowToast.getTextOfLatestToast());
        assertEquals("3478", port.getText());
    }

    @Test
    public void bitrateBeyondTheRangeStopsAtTheTop() {
        VideoPreferences screen = Robolectric.buildActivity(VideoPreferences.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(screen, screen.findPreference(screen.getString(R.string.pref_key_video_bitrate)));

        // 5000 is beyond the seek bar's range, and SeekBar clamps progress to its maximum.
        VideoPreferences.getBitrateSeekBar(screen).setProgress(5000);
        // The clamped top rate is shown as 1.024 Mbits, that is 1024000 bits per second.
        assertEquals("1.024 Mbits", VideoPreferences.getBitrateValueText(screen).getText().toString());
        VideoPreferences.getOkButton(screen).performClick();

        // 256000 is only the default when nothing is stored, so reading 1024000 shows that OK
        // wrote the clamped rate in bits per second.
        assertEquals(1024000, PreferenceManager.getDefaultSharedPreferences(screen)
                .getInt("video_bitrate_int_value", 256000));
    }
}
