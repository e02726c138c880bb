/*
 * Starts from a connected call, presses the in-call transfer button and dials a new number, which
 * the engine must transfer the call to. The transfer button only starts the dialer tab, so the
 * test builds Dialer itself and dials from it. Waiting ends once the telephony state is IDLE, and
 * the transferred-to number is then read back from the engine by call id.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.valnorel.android.ui.Dialer;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valnorel.CallState2;
import valnorel.ShadowFa;

/**
 * Blind transfer: the in-call transfer button opens the dialer in unattended transfer
 * mode; the number dialed there is the one the engine transfers the call to, and the call ends.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindTransferTest {

    @Test
    public void callIsTransferredToTheNumberDialedAfterTransfer() throws InterruptedException {
        // Called before the ConnectedCall is built, in the same order CallRecordingTest uses.
        ConnectedCall.ownGold();
        ConnectedCall call = new ConnectedCall("5551234");
        // The id is read while the call is still in the foreground, because after the transfer no
        // foreground call remains to read it from.
        int callId = call.app.telephonyState.getForegroundCall().getCallId();

        // The transfer button is behind the more button and is only visible once that button has
        // been pressed.
        call.screen.findViewById(R.id.moreButton).performClick();
        View transfer = call.screen.findViewById(R.id.transferButton);
        assertEquals(View.VISIBLE, transfer.getVisibility());
        transfer.performClick();
        assertEquals("com.vtalk.android.app.action.DIALER_TAB",
                shadowOf(call.screen).getNextStartedActivity().getAction());

        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        ((EditText) dialer.findViewById(R.id.digits)).setText("5559876");
        dialer.findViewById(R.id.dialButton).performClick();

        // Waits until the telephony state returns to IDLE, which shows that the transfer ended the
        // call.
        ConnectedCall.settle(() -> call.app.telephonyState.getState() == CallState2.IDLE);
        assertEquals("5559876", ShadowFa.transferredTo(callId));
    }
}
