/*
 * A GL surface view for video calls that sets itself up only when
 * CodecLicense.isVideoCodecAvailable() returns true: an OpenGL ES 2 context, a VideoCallRenderer
 * that draws on request, and registration with the VideoManager singleton. The surface callbacks
 * pass to GLSurfaceView only when a renderer exists. Surface creation registers the view again and
 * surface destruction registers null with the manager, so the manager's view follows the surface's
 * life.
 */
package com.valnorel.android.video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import valnorel.VideoCallRenderer;
import valnorel.VideoManager;
import valnorel.CodecLicense;

public class VideoCallSurfaceView extends GLSurfaceView {

    public VideoCallRenderer renderer;

    public VideoCallSurfaceView(Context context) {

        super(context);
        if (CodecLicense.isVideoCodecAvailable()) {
            this.setEGLContextClientVersion(2);
            // Asks for 8 bits each of red, green, blue and alpha, a 16-bit depth buffer and no
            // stencil buffer.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            setPreserveEGLContextOnPause(true);
            renderer = new VideoCallRenderer(this);
            setRenderer(renderer);
            // Frames are drawn only when a render is requested, not continuously.
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            VideoManager.getInstance().registerView(this);
        }
    }

    /**
     * Same setup as the one-argument constructor; this is the one used when the view is inflated
     * from layout XML.
     */
    public VideoCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CodecLicense.isVideoCodecAvailable()) {
            this.setEGLContextClientVersion(2);
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            setPreserveEGLContextOnPause(true);
            renderer = new VideoCallRenderer(this);
            setRenderer(renderer);
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            VideoManager.getInstance().registerView(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // With no renderer, setRenderer never ran and no render thread exists for GLSurfaceView's
        // handler to use.
        if (renderer != null) {
            super.surfaceCreated(holder);
        }
        VideoManager.getInstance().registerView(this);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (renderer != null) {
            super.surfaceDestroyed(holder);
        }
        VideoManager.getInstance().registerView(null);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

        if (renderer != null) {
            super.surfaceChanged(holder, format, w, h);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (CodecLicense.isVideoCodecAvailable()) {
            super.onDetachedFromWindow();
        }
    }

}
