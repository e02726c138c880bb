/*
 * Without the Gold purchase, checks that the video button stays hidden and disabled. This holds
 * both on the main grid and after switching to the More set. It also checks that no call has a
 * video state entry.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Video is a Gold feature; without the purchase the in-call screen offers no video
 * button, neither on its grid nor among the More buttons, and no call goes to video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallRefusedTest {

    @Test
    public void withoutGoldTheInCallScreenOffersNoVideo() throws InterruptedException {
        ConnectedCall call = new ConnectedCall("5551234");
        // The same view is checked before and after More, so both button sets rely on this one
        // view.
        View video = call.screen.findViewById(R.id.videoButton);
        // No ownGold call in this test, so the purchase must be absent.
        assertFalse(call.app.isGoldPurchased());
        assertEquals(View.GONE, video.getVisibility());
        assertFalse(video.isEnabled());

        call.screen.findViewById(R.id.moreButton).performClick();
        // the More set has taken the main buttons' place
        assertEquals(View.GONE, call.screen.findViewById(R.id.statisticsButton).getVisibility());
        assertEquals(View.GONE, video.getVisibility());
        assertFalse(video.isEnabled());
        // No call got a video entry at all, not even one set to false.
        assertTrue(call.app.telephonyState.videoStates.isEmpty());
    }
}
