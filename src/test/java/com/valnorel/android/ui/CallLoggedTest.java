/*
 * Registers a SIP account and has it make a call that the engine shadow answers, then hangs up the
 * far end. An incoming call is then rung and hung up at once, without being answered. The call log
 * must hold both, newest first: the missed call at position 0 and the dialled one at 1. The
 * details screens must show each call's type, and for the dialled call its codec and account.
 * details opens a row's detail screen, text reads a view's text, and poll delivers engine events
 * and drains the main looper.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.PhoneUtils;
import valnorel.ShadowFa;
import valnorel.VoipContext;

/**
 * The calls the app makes and misses are written into the call log as they end,
 * newest first, and their details show the type, the codec and the account of the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallLogApp.class)
public class CallLoggedTest {

    @Test
    public void endedCallsAreLoggedWithTheirDetails() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does; the test polls itself
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits up to 100 rounds of 50 ms; each round polls, since the test drives the engine
        // itself.
        for (int i = 0; i < 100 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
            poll();
        }

        PrePlaceCallActivity dial = Robolectric.buildActivity(PrePlaceCallActivity.class,
                PhoneUtils.callIntent("5551234")).setup().get();
        // The in-call screen is built from the intent the dial activity started, and made visible.
        Robolectric.buildActivity(InCallScreen.class, shadowOf(dial).getNextStartedActivity()).setup().visible();
        poll(); // the far end answers
        // The far end of the call being shown is hung up by its id.
        ShadowFa.hangUpFarEnd(app.telephonyState.getForegroundCall().getCallId());
        poll();
        // ringIncomingCall returns the new call's id, which is hung up straight away, so the call
        // is never answered.
        ShadowFa.hangUpFarEnd(ShadowFa.ringIncomingCall(user.getUserId(), "bob@sip.example.org"));
        poll();

        RecentCallsListActivity log = Robolectric.buildActivity(RecentCallsListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, log.getListAdapter().getCount());
        CallDetailActivity missed = details(log, 0);
        assertEquals(missed.getString(R.string.type_missed), text(missed, R.id.type));
        CallDetailActivity dialled = details(log, 1);
        assertEquals(dialled.getString(R.string.type_outgoing), text(dialled, R.id.type));
        // The dialled call is recorded with uLaw as its codec and Office as its account.
        assertEquals("uLaw", text(dialled, R.id.codec_used));
        assertEquals("Office", text(dialled, R.id.account_used_value));
    }

    /**
     * Lays out the list so its rows exist, clicks the row at the position, and builds the detail
     * activity from the intent that was started.
     */
    private static CallDetailActivity details(RecentCallsListActivity log, int position) {
        log.getListView().measure(0, 0);
        log.getListView().layout(0, 0, 480, 800);
        shadowOf(log.getListView()).performItemClick(position);
        Intent intent = shadowOf(log).getNextStartedActivity();
        return Robolectric.buildActivity(CallDetailActivity.class, intent).setup().get();
    }

    private static String text(CallDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * One round: engine events are taken, then the UI work they post runs.
     */
    private static void poll() {
        VoipContext.getInstance().pollEvents();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
