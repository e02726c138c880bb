/*
 * Rings a call on a registered account and lets the far end hang up before it is answered, then
 * checks the missed-call notification. The notification's content intent is unwrapped from its
 * PendingIntent and resolved through the package manager. ValnorelTab is then built from that
 * intent, and it must open on the call log. The engine is polled by the test, with the main looper
 * drained after each poll.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.phone.ValnorelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.ShadowFa;
import valnorel.VoipContext;

/**
 * A call that the far end gives up on while it rings leaves the missed-call
 * notification, and its intent opens the call log tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MissedCallTest {

    @Test
    public void unansweredCallLeavesANotificationLeadingToTheCallLog() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does; the test polls itself
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits up to 100 × 50 ms for registration, polling each turn; no assertion follows the
        // loop.
        for (int i = 0; i < 100 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
            poll();
        }

        // The returned call id is what the far-end hang-up needs.
        int callId = ShadowFa.ringIncomingCall(user.getUserId(), "bob@sip.example.org");
        poll();
        // Confirms that the call really rang before it was abandoned, so the notification follows
        // an unanswered ring.
        assertTrue(app.ringtonePlayer.isRinging());
        ShadowFa.hangUpFarEnd(callId);
        poll();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The missed-call notification is looked up by id 1; null means none was posted with that
        // id.
        Notification missed = shadowOf(notifications).getNotification(1);
        assertNotNull("no missed-call notification", missed);
        // String.valueOf turns a null ticker into "null", so a missing ticker fails the contains
        // check instead of throwing.
        assertTrue(String.valueOf(missed.tickerText).contains("bob@sip.example.org"));
        // The shadow returns the intent the PendingIntent wraps, which is what a tap on the
        // notification would send.
        Intent open = shadowOf(missed.contentIntent).getSavedIntent();
        // Resolving through the package manager shows that the intent reaches ValnorelTab by the
        // app's own declarations, not only by a built component.
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        assertEquals(ValnorelTab.class.getName(), target.activityInfo.name);
        ValnorelTab tabs = Robolectric.buildActivity(ValnorelTab.class, open).setup().get();
        // The tab host must open with the call log as its current activity.
        assertTrue(tabs.getCurrentActivity() instanceof RecentCallsListActivity);
    }

    /**
     * Delivers the engine's events and then runs the main-thread work they posted.
     */
    private static void poll() {
        VoipContext.getInstance().pollEvents();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
