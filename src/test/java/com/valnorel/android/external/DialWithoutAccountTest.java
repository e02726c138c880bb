/*
 * Builds the app's call intent for a number with no account stored and starts PrePlaceCallActivity
 * with it. The activity must finish at once, open no further screen and show the no-account toast.
 */
package com.valnorel.android.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import valnorel.PhoneUtils;

/**
 * Dialling with no account is refused with the dialer's own message and no call screen
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DialWithoutAccountTest {

    @Test
    public void callIntentWithoutAccountIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // No account is stored in this test, so the activity has no account to dial with.
        Intent intent = PhoneUtils.callIntent("5551234");

        PrePlaceCallActivity activity = Robolectric.buildActivity(PrePlaceCallActivity.class, intent).setup().get();

        // The activity finishes while it is being set up, before any call screen could start.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.toast_no_account_to_dial), ShadowToast.getTextOfLatestToast());
    }
}
