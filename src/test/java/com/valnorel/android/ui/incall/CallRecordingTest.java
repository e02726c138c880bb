/*
 * Records a connected call from the in-call screen and checks the file it leaves behind. External
 * storage is made mounted, and stats are registered for it so that a check for free room succeeds.
 * The record button is pressed once to start recording and, after the engine reports recording and
 * a short run, pressed again to stop. Because the file is written on the recorder's own thread,
 * the test polls the recordings folder until exactly one file of more than 44 bytes appears. The
 * recording screen must then list it by name.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.CallRecordingPreference;
import com.vtalk.android.app.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import valnorel.ShadowFa;

/**
 * The in-call record button records the call, and once it is pressed again the recording
 * is a file in the folder that the call recording screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {

    @Test
    public void recordButtonWritesARecordingTheRecordingScreenLists() throws InterruptedException {
        // A device with a memory card that has room
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Stats are registered on the storage directory, so space queries on that path read them.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        ConnectedCall.ownGold();
        ConnectedCall call = new ConnectedCall("5551234");
        int callId = call.app.telephonyState.getForegroundCall().getCallId();

        call.screen.findViewById(R.id.moreButton).performClick();
        View record = call.screen.findViewById(R.id.recordButton);
        assertEquals(View.VISIBLE, record.getVisibility());
        record.performClick();
        // Waits until the engine reports that this call is being recorded, so the second press
        // stops an active recording.
        ConnectedCall.settle(() -> ShadowFa.isRecording(callId));
        // Lets the recording run for a while before it is stopped.
        Thread.sleep(200);
        record.performClick();
        File[] files = new File(ValnorelApp.callRecordingsDir).listFiles();
        // Waits up to 100 × 50 ms, stopping once a file longer than 44 bytes exists, which is the
        // same size bound asserted below.
        for (int i = 0; i < 100 && (files.length == 0 || files[0].length() <= 44); i++) {
            Thread.sleep(50); // the recording is stopped and written on the recorder's thread
            files = new File(ValnorelApp.callRecordingsDir).listFiles();
        }
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 44);

        CallRecordingPreference screen = Robolectric.buildActivity(CallRecordingPreference.class).setup().get();
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        // The recording screen lists exactly one entry, and it is the recorded file's name.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(files[0].getName(), list.getAdapter().getItem(0));
    }
}
