/*
 * Starts the engine and registers a SIP account, polling until the account is READY. It then
 * checks that the package manager resolves a browsable VIEW of a sip: URI to OutgoingCallActivity.
 * Each activity in the chain OutgoingCallActivity, PrePlaceCallActivity, InCallScreen is built
 * from the intent the one before it started. Finally the foreground call's main connection must
 * carry the address without its scheme and an engine call id.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.valnorel.android.TestAccounts;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.phone.ValnorelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valnorel.Account2;
import valnorel.AccountRecord;
import valnorel.AccountState;
import valnorel.ActionTarget;
import valnorel.VoipContext;

/**
 * Another app's VIEW of a sip: address reaches OutgoingCallActivity through the
 * manifest's filter, and the call is placed to that address.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFromOtherAppTest {

    @Test
    public void sipAddressFromAnotherAppIsCalled() throws InterruptedException {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        app.applyScreenPolicy(true);
        VoipContext.getInstance().startEngine(); // as PollEventsService does; the test polls itself
        AccountRecord account = TestAccounts.storeSipAccount("Office", "alice");
        app.accountManager.register(account);
        Account2 user = app.telephonyState.findAccount(account.getAccountId());
        // Waits up to 100 rounds of 50 ms; the test calls pollEvents itself, so the READY state
        // arrives only through these rounds.
        for (int i = 0; i < 100 && user.getRegistrationState() != AccountState.READY; i++) {
            Thread.sleep(50); // the engine user is added on the account's init thread
            VoipContext.getInstance().pollEvents();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The BROWSABLE category is part of the intent, so only filters that accept it can match
        // in resolveActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("sip:bob@sip.example.org"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(OutgoingCallActivity.class.getName(), target.activityInfo.name);

        OutgoingCallActivity outgoing = Robolectric.buildActivity(OutgoingCallActivity.class, view).setup().get();
        // The outgoing activity starts PrePlaceCallActivity from its own setup; its intent is
        // taken from the shadow rather than delivered.
        Intent prePlace = shadowOf(outgoing).getNextStartedActivity();
        assertEquals(PrePlaceCallActivity.class.getName(), prePlace.getComponent().getClassName());
        PrePlaceCallActivity forward = Robolectric.buildActivity(PrePlaceCallActivity.class, prePlace).setup().get();
        Intent call = shadowOf(forward).getNextStartedActivity();
        Robolectric.buildActivity(InCallScreen.class, call).setup();

        ActionTarget leg = app.telephonyState.getForegroundCall().getMainConnection();
        // The address held by the call leg has no "sip:" prefix.
        assertEquals("bob@sip.example.org", leg.getAddress());
        assertTrue(leg.getCallId() > 0); // the engine's id for the call
    }
}
