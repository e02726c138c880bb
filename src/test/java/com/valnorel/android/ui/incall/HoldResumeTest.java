/*
 * Presses hold and then hold again on a connected call. After each press it waits for the engine's
 * state and then checks the call lists and the text of the call card's elapsed-time view.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valnorel.CallState;
import valnorel.CallSession;

/**
 * The in-call screen's hold button holds the connected call in the engine and the call
 * card shows it on hold; a second press resumes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HoldResumeTest {

    @Test
    public void holdButtonHoldsAndResumesTheCall() throws InterruptedException {
        ConnectedCall call = new ConnectedCall("5551234");
        CallSession calls = call.app.telephonyState;
        TextView elapsed = (TextView) call.screen.findViewById(R.id.elapsedTime);

        call.screen.findViewById(R.id.holdButton).performClick();
        // A held call moves to the background call slot.
        ConnectedCall.settle(() -> calls.getBackgroundCall().getState() == CallState.HOLDING);
        assertFalse(calls.hasActiveCall());
        // While on hold, the elapsed-time view shows the on-hold title in place of a timer.
        assertEquals(call.screen.getString(R.string.card_title_on_hold), elapsed.getText().toString());

        call.screen.findViewById(R.id.holdButton).performClick();
        // Resuming brings the call back to the foreground slot as ACTIVE.
        ConnectedCall.settle(() -> calls.getForegroundCall().getState() == CallState.ACTIVE);
        assertFalse(calls.hasHeldCall());
        // Only checks that the on-hold title is gone, since the timer text itself varies.
        assertNotEquals(call.screen.getString(R.string.card_title_on_hold), elapsed.getText().toString());
    }
}
