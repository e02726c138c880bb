/*
 * Follows an outgoing call from the keypad to hang-up. The engine is started and polled by the
 * test itself, so every engine event reaches the app only when the test calls pollEvents and then
 * drains the main looper. Robolectric records started activities without running them, so each hop
 * (Dialer to PrePlaceCallActivity to InCallScreen) is built by hand from the captured intent. Call
 * state is checked on one connection object throughout: ACTIVE, then DISCONNECTING after the end
 * button, then DISCONNECTED once the engine replies.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.ActionTarget;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.CallState;
import valnorel.CallState2;
import valnorel.VoipContext;

/**
 * A number typed on the Dialer's keypad and dialled from a registered account goes
 * through PrePlaceCallActivity to the in-call screen and the engine; the far end answers, the
 * call card shows it connected, and the end button hangs it up.
 */
@RunWith(RobolectricTestRunner.class)
public class DialFromKeypadTest {

    @Test
    public void keypadNumberIsCalledConnectedAndHungUp() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does; the test polls itself
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits up to 100 × 50 ms, about 5 s. Each turn polls the engine and runs the main-thread
        // work its events posted, so the registration result can reach the account.
        for (int i = 0; i < 100 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
            VoipContext.getInstance().pollEvents();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A registration that never finished within the wait fails here, before any UI is built.
        assertEquals(AccountState.READY, user.getRegistrationState());

        Dialer dialer = Robolectric.buildActivity(Dialer.class).setup().get();
        // The seven key presses are appended in order and give "5551234", the number the dial
        // intent must carry.
        for (int key : new int[] {R.id.five, R.id.five, R.id.five, R.id.one, R.id.two, R.id.three, R.id.four}) {
            dialer.findViewById(key).performClick();
        }
        dialer.findViewById(R.id.dialButton).performClick();

        // The dial button does not call directly; it hands the number to PrePlaceCallActivity in
        // EXTRA_PHONE_NUMBER.
        Intent prePlace = shadowOf(dialer).getNextStartedActivity();
        assertEquals(PrePlaceCallActivity.class.getName(), prePlace.getComponent().getClassName());
        assertEquals("5551234", prePlace.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
        // Built from the captured intent so it sees the same extras; the intent it starts in turn
        // must target InCallScreen.
        PrePlaceCallActivity forward = Robolectric.buildActivity(PrePlaceCallActivity.class, prePlace).setup().get();
        Intent call = shadowOf(forward).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), call.getComponent().getClassName());

        InCallScreen screen = Robolectric.buildActivity(InCallScreen.class, call).setup().visible().get();
        // A single poll is enough here for the engine to report the call answered, and idling lets
        // the screen react before the checks.
        VoipContext.getInstance().pollEvents();
        shadowOf(Looper.getMainLooper()).idle();

        // The same connection object is checked through every later state change.
        ActionTarget leg = app.telephonyState.getForegroundCall().getMainConnection();
        assertEquals(CallState.ACTIVE, leg.getState());
        // The elapsed time only becomes visible once the call card shows the call connected.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.elapsedTime).getVisibility());

        screen.findViewById(R.id.endButton).performClick();
        // The end button moves the leg to DISCONNECTING at once, before any engine event arrives.
        assertEquals(CallState.DISCONNECTING, leg.getState());
        VoipContext.getInstance().pollEvents(); // the engine's answer to the hang-up
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CallState.DISCONNECTED, leg.getState());
        // After the engine confirms the hang-up, the leg is DISCONNECTED and the whole telephony
        // state is back to IDLE.
        assertEquals(CallState2.IDLE, app.telephonyState.getState());
    }
}
