/*
 * Drives the whole add-call path through real activities and then checks the engine's conference.
 * Add-call sends the user to the dialer tab. The dialer's call intent goes through
 * PrePlaceCallActivity, and its result is handed back to the existing in-call screen as a new
 * intent. The first call ends up held and the second active. Merging then puts both call ids into
 * one conference, and the same button changes to its split label.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.ui.Dialer;
import com.vtalk.android.app.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valnorel.CallSession;
import valnorel.CallState;
import valnorel.ShadowFa;

/**
 * A second call added from the in-call screen's add-call button holds the first; the
 * merge button then joins both calls in one engine conference, and the button offers to split it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceTest {

    @Test
    public void addedCallIsMergedWithTheFirstInAConference() throws InterruptedException {
        // The conference button needs the Gold purchase, and it must be owned before the first
        // call is set up.
        ConnectedCall.ownGold();
        ConnectedCall call = new ConnectedCall("5551234");
        CallSession calls = call.app.telephonyState;
        int firstId = calls.getForegroundCall().getCallId();

        // Add-call sits in the More set, so More has to be opened first.
        call.screen.findViewById(R.id.moreButton).performClick();
        call.screen.findViewById(R.id.addCallButton).performClick();
        assertEquals("com.vtalk.android.app.action.DIALER_TAB",
                shadowOf(call.screen).getNextStartedActivity().getAction());
        // Robolectric does not start the activity named by that intent, so the dialer is built
        // here directly.
        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        ((EditText) dialer.findViewById(R.id.digits)).setText("5559876");
        dialer.findViewById(R.id.dialButton).performClick();
        Intent dial = shadowOf(dialer).getNextStartedActivity();
        // PrePlaceCallActivity turns the dialer's intent into the intent the in-call screen takes.
        PrePlaceCallActivity pre = Robolectric.buildActivity(PrePlaceCallActivity.class, dial).setup().get();
        // The already running in-call screen receives that intent through newIntent, which makes
        // it a second call rather than a new screen.
        call.controller.newIntent(shadowOf(pre).getNextStartedActivity());
        // Both conditions are needed: the first call is held in the background and the second is
        // active in the foreground.
        ConnectedCall.settle(() -> calls.getBackgroundCall().getState() == CallState.HOLDING
                && calls.getForegroundCall().getState() == CallState.ACTIVE);
        // After the wait the foreground call is the new one, so its id is the second call's.
        int secondId = calls.getForegroundCall().getCallId();

        TextView merge = (TextView) call.screen.findViewById(R.id.conferenceButton);
        assertEquals(View.VISIBLE, merge.getVisibility());
        merge.performClick();
        // Merging is asynchronous, so the test waits until the foreground call groups two calls.
        ConnectedCall.settle(() -> calls.getForegroundCall().getCalls().size() == 2);

        // The engine's conference for the first call holds exactly both ids, in no particular
        // order, which is why sets are compared.
        assertEquals(new HashSet<Integer>(Arrays.asList(firstId, secondId)), ShadowFa.conferenceOf(firstId));
        // Once merged, the same button offers to split.
        assertEquals(call.screen.getString(R.string.incall_label_split), merge.getText().toString());
    }
}
