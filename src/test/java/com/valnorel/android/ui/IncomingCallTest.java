/*
 * Rings two incoming calls on a registered account and handles them through the in-call screen's
 * sliding widget: the first is declined and the second answered. The test drives the engine
 * itself, and poll delivers the engine's events and then runs the main-thread work they posted.
 * The main looper's clock is advanced with idleFor instead of real waiting, so the widget's guard
 * times pass at once. One InCallScreen instance serves both calls. Each connection is captured
 * while it is ringing, so its later state can still be read.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.ActionTarget;
import valnorel.CallCause;
import valnorel.CallState;
import valnorel.ShadowFa;
import valnorel.VoipContext;

/**
 * A call from the engine rings and opens the in-call screen; one is declined and one
 * answered on the slide-to-answer widget, and the engine hears of each.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @Test
    public void ringingCallsAreDeclinedAndAnsweredOnTheSlider() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does; the test polls itself
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits up to 100 × 50 ms, about 5 s, for registration, polling each turn. Unlike the
        // other tests, this loop has no assertion after it.
        for (int i = 0; i < 100 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
            poll();
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the slider's guard time from boot
        ShadowFa.ringIncomingCall(user.getUserId(), "bob@sip.example.org");
        poll();
        assertTrue(app.ringtonePlayer.isRinging());
        // The app, not an activity, starts the in-call screen, so the start is read from the
        // application's shadow.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), shown.getComponent().getClassName());
        InCallScreen screen = Robolectric.buildActivity(InCallScreen.class, shown).setup().visible().get();
        // Captured now because the ringing call no longer holds the connection once it is
        // declined.
        ActionTarget declined = app.telephonyState.getRingingCall().getMainConnection();

        // false selects the decline handle.
        slide(screen, false);
        poll();
        assertEquals(CallState.DISCONNECTED, declined.getState()); // the engine's answer to the decline
        assertEquals(CallCause.INCOMING_REJECTED, declined.getCause());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the slider's guard time again
        ShadowFa.ringIncomingCall(user.getUserId(), "carol@sip.example.org");
        poll();
        // The second call starts the in-call screen again, but the screen already built is reused
        // for the slide.
        assertEquals(InCallScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ActionTarget answered = app.telephonyState.getRingingCall().getMainConnection();

        // true selects the answer handle.
        slide(screen, true);
        poll();
        assertEquals(CallState.ACTIVE, answered.getState());
        // assertSame shows that the answered leg itself became the foreground call's main
        // connection, and not a copy of it.
        assertSame(answered, app.telephonyState.getForegroundCall().getMainConnection());
        assertFalse(app.ringtonePlayer.isRinging());
    }

    /**
     * Each call delivers the engine's pending events and then runs what they posted on the main
     * thread, in that order; the assertions depend on both.
     */
    private static void poll() {
        VoipContext.getInstance().pollEvents();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the answer (left) or decline (right) handle of the incoming-call slider across. */
    private static void slide(InCallScreen screen, boolean answer) {
        // The widget must be visible, so the call is still ringing when the slide starts.
        SlidingTab widget = (SlidingTab) screen.findViewById(R.id.incomingCallWidget);
        assertEquals(View.VISIBLE, widget.getVisibility());
        Rect handle = new Rect();
        // Because each handle has three children (indicator, icon, label), the left handle holds
        // indexes 0–2 and the right handle 3–5. Index 1 is therefore the left icon and index 4 the
        // right icon.
        widget.getChildAt(answer ? 1 : 4).getHitRect(handle); // each handle: indicator, icon, label
        // All three events share one down time, with event times 0, 100 and 200 ms later, so they
        // read as one continuous gesture.
        long now = SystemClock.uptimeMillis();
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                handle.centerX(), handle.centerY(), 0));
        // The move goes to one pixel inside the far edge (x = width − 1 for answer, x = 1 for
        // decline), so the point stays within the widget while crossing it.
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE,
                answer ? widget.getWidth() - 1 : 1, handle.centerY(), 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP,
                answer ? widget.getWidth() - 1 : 1, handle.centerY(), 0));
    }
}
