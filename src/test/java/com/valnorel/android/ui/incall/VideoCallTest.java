/*
 * With Gold owned and two cameras set up, the test turns the call to video and back. Camera 0
 * keeps default settings and camera 1 faces front. So a last opened id of 1 shows that the front
 * camera was chosen. The renderer's surface-created callback is called by hand before the button
 * is pressed. The test then waits for the engine to send video, for the call's stream to get a
 * camera source and, after a second press, for sending to stop.
 */
package com.valnorel.android.ui.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import com.valnorel.android.video.VideoCallSurfaceView;
import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import valnorel.ShadowFa;
import valnorel.VideoManager;

/**
 * With the Gold purchase, the in-call video button turns a connected call to video: the
 * engine sends the call's picture from the front camera; the button again stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Test
    public void videoButtonStartsAndStopsTheCallsVideo() throws InterruptedException {
        // A new CameraInfo has facing 0, which is CAMERA_FACING_BACK, so only camera 1 faces
        // front.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // Gold has to be owned before the call starts.
        ConnectedCall.ownGold();
        ConnectedCall call = new ConnectedCall("5551234");
        int callId = call.app.telephonyState.getForegroundCall().getCallId();
        // There is no GL under Robolectric: the surface's GL thread would report it created
        VideoCallSurfaceView surface = (VideoCallSurfaceView) ((ViewGroup) call.screen.findViewById(R.id.videoUi)
                .findViewById(R.id.video_frame)).getChildAt(0);
        surface.renderer.onSurfaceCreated(null, null);

        // The video button is reached through the More set.
        call.screen.findViewById(R.id.moreButton).performClick();
        View video = call.screen.findViewById(R.id.videoButton);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        // Starting video is asynchronous; the screen is expected to be in video mode once the
        // engine sends.
        ConnectedCall.settle(() -> ShadowFa.isSendingVideo(callId));
        assertTrue(call.screen.isVideoMode());
        // The camera is attached to the call's stream after sending begins, so the test waits for
        // it before checking the opened id.
        ConnectedCall.settle(() -> VideoManager.getInstance().streams.get(callId).cameraSource != null);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        video.performClick();
        ConnectedCall.settle(() -> !ShadowFa.isSendingVideo(callId));
        // After stopping, the call's entry stays in videoStates, set to false, rather than being
        // removed.
        assertEquals(Boolean.FALSE, call.app.telephonyState.videoStates.get(callId));
    }
}
