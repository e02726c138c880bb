/*
 * Makes the recordings folder with one .wav and one .txt file before building the preference
 * screen, and reads the screen's list through its adapter. It then gives the package manager a
 * player for the recording's view intent, clicks the play button of a row built from the adapter,
 * and catches the started intent through the activity's shadow.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.CallRecordingPreference;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The call recording screen lists the recorded calls, and a row's play button opens the
 * recording.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingsListTest {

    @Test
    public void recordingsAreListedAndPlayed() throws IOException {
        File dir = new File(ValnorelApp.callRecordingsDir);
        dir.mkdirs();
        new File(dir, "Call_20260101_120000.wav").createNewFile();
        // With the text file present the count must still be 1, so only the .wav is listed.
        new File(dir, "notes.txt").createNewFile();

        CallRecordingPreference screen =
                Robolectric.buildActivity(CallRecordingPreference.class).setup().get();
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Call_20260101_120000.wav", list.getAdapter().getItem(0));

        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(Uri.fromFile(new File(dir, "Call_20260101_120000.wav")), "audio/*");
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "org.example.player";
        player.activityInfo.name = "org.example.player.Play";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(view, player);

        View row = list.getAdapter().getView(0, null, new FrameLayout(screen));
        row.findViewById(R.id.imageButton_play_recording).performClick();
        // Only the action and the end of the data URI are checked, so the type and the chosen
        // player may differ without failing the test.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertTrue(play.getData().toString().endsWith("Call_20260101_120000.wav"));
    }
}
