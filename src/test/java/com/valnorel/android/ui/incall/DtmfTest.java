/*
 * Opens the DTMF pad on a connected call, presses three keys and waits until ShadowFa has received
 * all three digits for that call id. The digits are checked in the order they were pressed.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valnorel.ShadowFa;

/**
 * Digits typed on the in-call DTMF pad reach the call in the engine, one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class DtmfTest {

    @Test
    public void digitsTypedOnThePadReachTheEngine() throws InterruptedException {
        ConnectedCall call = new ConnectedCall("5551234");
        int callId = call.app.telephonyState.getForegroundCall().getCallId();

        // The pad is hidden until the dialpad button shows it.
        call.screen.findViewById(R.id.dialpadButton).performClick();
        View pad = call.screen.findViewById(R.id.dtmf_dialer_id);
        assertEquals(View.VISIBLE, pad.getVisibility());
        pad.findViewById(R.id.one).performClick();
        pad.findViewById(R.id.two).performClick();
        pad.findViewById(R.id.pound).performClick();

        // Digits reach the engine asynchronously, so the test waits on the count before comparing
        // the string; a longer string would fail the wait, since it checks for exactly three.
        ConnectedCall.settle(() -> ShadowFa.dtmfHeard(callId).length() == 3);
        assertEquals("12#", ShadowFa.dtmfHeard(callId));
    }
}
