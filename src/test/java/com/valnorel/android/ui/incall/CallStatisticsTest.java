/*
 * Checks that the statistics dialog shows the values the engine holds for the connected call. The
 * test registers the values with ShadowFa under the call's id before it presses the button. It
 * then waits on one field, so the dialog has been filled before the other fields are read and
 * compared with the formatted strings the screen is expected to build.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import valnorel.CallStatisticsDialog;
import valnorel.ShadowFa;
import valnorel.fv;

/**
 * The in-call statistics button opens the statistics dialog, which shows the figures the
 * engine reports for the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallStatisticsTest {

    @Test
    public void statisticsDialogShowsTheEngineFigures() throws InterruptedException {
        ConnectedCall call = new ConnectedCall("5551234");
        // The call id is the key under which ShadowFa looks up the values, so it must come from
        // the call that ConnectedCall placed.
        int callId = call.app.telephonyState.getForegroundCall().getCallId();
        fv figures = new fv();
        figures.setPacketsSent(1500);
        figures.setBytesReceived(64000);
        figures.setInputJitterMs(12);
        figures.setInputLossPermill(3);
        // Registered before the click, so the dialog has values to read from the moment it opens.
        ShadowFa.setCallFigures(callId, figures);

        call.screen.findViewById(R.id.statisticsButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CallStatisticsDialog);
        assertTrue(dialog.isShowing());
        TextView packets = (TextView) dialog.findViewById(R.id.totalInputPacketsValue);
        // The dialog can be showing before its fields are filled, so the test waits until the
        // packet count reads "1500" and only then reads the other fields.
        ConnectedCall.settle(() -> "1500".equals(packets.getText().toString()));

        // A received-bytes value of 64000 is expected to appear as "64.0 kbit/s"; the formatting
        // is the dialog's.
        assertEquals("64.0 kbit/s", text(dialog, R.id.currentInputBitrateValue));
        assertEquals("12 " + call.screen.getString(R.string.network_statistics_milliseconds),
                text(dialog, R.id.currentInputJitterMsValue));
        assertEquals("3 " + call.screen.getString(R.string.network_statistics_percent),
                text(dialog, R.id.currentInputLossPermillValue));
    }

    /**
     * Reads a dialog field's text; a missing id would throw NullPointerException here.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
