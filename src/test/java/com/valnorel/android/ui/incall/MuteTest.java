/*
 * Presses mute twice and checks both the engine's mute flag and the device microphone after each
 * press.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valnorel.ShadowFa;

/**
 * The in-call screen's mute button mutes the microphone in the engine and on the device,
 * and a second press unmutes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MuteTest {

    @Test
    public void muteButtonMutesAndUnmutesTheMicrophone() throws InterruptedException {
        ConnectedCall call = new ConnectedCall("5551234");
        // "audio" is the value of Context.AUDIO_SERVICE.
        AudioManager audio = (AudioManager) call.app.getSystemService("audio");

        call.screen.findViewById(R.id.muteButton).performClick();
        // No settle: both mute states are expected to change during the click itself.
        assertTrue(ShadowFa.isMuted());
        assertTrue(audio.isMicrophoneMute());

        call.screen.findViewById(R.id.muteButton).performClick();
        assertFalse(ShadowFa.isMuted());
        assertFalse(audio.isMicrophoneMute());
    }
}
