/*
 * Shared fixture for the in-call tests: building one registers a SIP account, places a call to a
 * number and leaves the in-call screen resumed with the call active. The order matters. The poll
 * service must run before registration so the engine's answers are delivered, registration must
 * reach READY before dialling, and the screen is built from the intent that PrePlaceCallActivity
 * starts. settle is the waiting step used here and by the tests that use this fixture: it runs the
 * main looper repeatedly until a condition holds, or fails the test.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.host.StoreBillingService;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.InCallScreen;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.CallState;
import valnorel.PhoneUtils;

/**
 * The start of the in-call tests: a registered SIP account calls a number as the dialer does
 * (PhoneUtils.callIntent with the account's user_id, through PrePlaceCallActivity), the in-call
 * screen places the call and the engine stand-in answers it.
 */
public final class ConnectedCall {
    final ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
    final Account2 user;
    /**
     * Kept so tests can deliver further intents, such as a second call, to the same screen.
     */
    final ActivityController<InCallScreen> controller;
    final InCallScreen screen;

    /**
     * Blocks until the account is READY and the call is ACTIVE; a failure in either wait fails the
     * test that builds it.
     */
    ConnectedCall(String number) throws InterruptedException {
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        // The poll service is created and started before registering, so the engine's registration
        // answer has a path back to the app.
        Robolectric.buildService(PollEventsService.class).create().startCommand(0, 1);
        app.accountManager.register(account);
        user = app.telephonyState.findAccount(account.getAccountId());
        // Dialling before READY would find no usable account.
        settle(() -> user.getRegistrationState() == AccountState.READY);

        Intent dial = PhoneUtils.callIntent(number);
        // user_id picks which account places the call.
        dial.putExtra("user_id", user.getUserId());
        PrePlaceCallActivity pre = Robolectric.buildActivity(PrePlaceCallActivity.class, dial).setup().get();
        Intent call = shadowOf(pre).getNextStartedActivity();
        // setup() takes the screen through create, start and resume, so the screen places the
        // call.
        controller = Robolectric.buildActivity(InCallScreen.class, call).setup();
        screen = controller.get();
        settle(() -> app.telephonyState.getForegroundCallState() == CallState.ACTIVE);
        // Confirms the screen is still in the foreground after the call connected.
        assertTrue(InCallScreen.isResumed(screen));
    }

    /**
     * The store lists the Gold upgrade as bought by this user, and the app's billing reads it:
     * the in-call screen's transfer, conference and record buttons need it.
     */
    public static void ownGold() throws InterruptedException {
        ValnorelApp app = ValnorelApp.getInstance();
        // Marks the Gold product as owned in the store's billing for this app.
        StoreBillingService.install(app).markOwned("valnorel_gold_5");
        app.clearPhoneBook();
        app.refreshPhoneBook();
        // Waits for the app to report Gold as purchased instead of assuming the refresh finished
        // at once.
        settle(app::isGoldPurchased);
    }

    /**
     * Runs the main looper until the condition holds: the engine's answers come on the poll
     * service's thread, and what they post to the screens runs on the main looper.
     */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 20 ms sleep, so about 10 seconds plus looper time;
        // the condition is checked first, so one that already holds skips the loop.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the deadline passed without the condition holding.
        assertTrue(condition.getAsBoolean());
        // The short pause and one more idle let work posted right after the condition changed
        // reach the screens.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
