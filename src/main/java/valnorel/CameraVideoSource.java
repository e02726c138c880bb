package valnorel;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;

import java.io.IOException;
import java.util.List;

/**
 * The local camera picture of a video call: the camera's preview goes into an external texture
 * through a SurfaceTexture and is drawn, mirrored, in its corner of the video surface. Runs on
 * the renderer's GL thread.
 */
public class CameraVideoSource extends VideoSource {
    private static final String TAG = "CameraVideoSource";

    // 36197 = GL_TEXTURE_EXTERNAL_OES
    private static final int TEXTURE_EXTERNAL_OES = 36197;

    /**
     * Passes positions and texture coordinates through unchanged; all placement comes from the
     * buffers built in draw.
     */
    private static final String VERTEX_SHADER =
        "attribute vec4 aPosition;\n"
        + "attribute vec2 aTexCoord;\n"
        + "varying vec2 vTexCoord;\n"
        + "void main() {\n"
        + "  gl_Position = aPosition;\n"
        + "  vTexCoord = aTexCoord;\n"
        + "}\n";

    /**
     * A camera SurfaceTexture can only be sampled through an external-OES sampler, and the
     * extension line must come first in the shader.
     */
    private static final String FRAGMENT_SHADER =
        "#extension GL_OES_EGL_image_external : require\n"
        + "precision mediump float;\n"
        + "varying vec2 vTexCoord;\n"
        + "uniform samplerExternalOES sTexture;\n"
        + "void main() {\n"
        + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
        + "}\n";

    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int program;
    /**
     * -1 means no camera has been chosen yet. Once set, the id survives stop, so a later start
     * reuses it.
     */
    private int cameraId = -1;

    public CameraVideoSource(VideoCallRenderer renderer) {
        super(renderer);
        source = FrameOrigin.SOURCE_CAMERA;
    }

    public final void setSize(int width, int height) {
        setDisplaySize(width, height);
    }

    public final void setPosition(float x, float y, float scale) {
        setPositionAndScale(x, y, scale);
    }

    /**
     * Stores the wanted source size. Its width is what closestSize later matches, so call this
     * before start.
     */
    public final void configure(int width, int height, float rate) {
        setSourceInfo(width, height, rate);
    }

    public final void attachSession(VideoSession session) {
        setStream(session);
    }

    /**
     * Opens the front camera (the first one when there is none) and starts its preview.
     */
    public final synchronized void start() {
        // Only the first start looks up the front camera; after switchCamera the chosen id is
        // kept.
        if (cameraId < 0) {
            cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        startCamera();
    }

    private void startCamera() {
        try {
            // The texture and program are created before the camera opens, so a failure below
            // leaves them for stop to delete.
            final int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            GLES20.glBindTexture(TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glTexParameteri(TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);

            surfaceTexture = new SurfaceTexture(textureId);
            // Frame arrivals are reported to this object, but the image itself is only latched in
            // draw.
            surfaceTexture.setOnFrameAvailableListener(this);
            camera = Camera.open(cameraId);
            final Camera.Parameters params = camera.getParameters();
            final Camera.Size size = closestSize(params.getSupportedPreviewSizes());
            // When the camera lists no sizes, its default preview size stays, and textureWidth and
            // textureHeight keep their earlier values.
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
                camera.setParameters(params);
                textureWidth = size.width;
                textureHeight = size.height;
            }
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            // Set last, so draw skips a source whose start failed part-way.
            initialized = true;
        } catch (IOException e) {
            Logger3.logWarnThrowable(TAG, "start: no preview", e);
            releaseCamera();
        } catch (RuntimeException e) {
            Logger3.logWarnThrowable(TAG, "start: camera " + cameraId + " unavailable", e);
            releaseCamera();
        }
    }

    public final synchronized void stop() {
        releaseCamera();
        // textureId 0 marks that there is no texture, a name GL never hands out, so stop can run
        // twice.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
            textureId = 0;
        }
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    /**
     * Switches to the next camera of the device and starts it.
     */
    public final synchronized void switchCamera() {
        final int count = Camera.getNumberOfCameras();
        // With one camera or none, switching does nothing and the current preview keeps running.
        if (count < 2) {
            return;
        }
        stop();
        // Cycles through the ids. For example, with two cameras id 1 goes to 0, and an id still at
        // -1 also goes to 0.
        cameraId = (cameraId + 1) % count;
        // Calls startCamera rather than start, so the new id is not replaced by the front camera.
        startCamera();
    }

    /**
     * The picture comes from the camera as a stream of full frames: a new key frame is the next
     * preview frame, drawn at once.
     */
    public final synchronized void requestKeyFrame() {
        // Only sets the flag; the next draw latches whatever frame the SurfaceTexture holds.
        frameAvailable = true;
    }

    public final synchronized void draw() {
        // With no SurfaceTexture there is nothing to latch, and a paused source draws nothing.
        if (!initialized || paused || surfaceTexture == null) {
            return;
        }
        if (frameAvailable) {
            // updateTexImage needs the GL context current, and it is only called here, inside
            // draw.
            surfaceTexture.updateTexImage();
            frameAvailable = false;
            frameCount++;
        }
        // Rebuilt on every frame, so changes to size, position and scale take effect at the next
        // draw.
        final VideoDisplayPosition position = new VideoDisplayPosition(textureWidth, textureHeight,
                displayWidth, displayHeight, positionX, positionY, scalePercent, FitMode.FIT_CROP);
        // Uses the mirrored vertex set, while the texture coordinates are left unmirrored.
        vertexBuffer = createFloatBuffer(position.getVertexCoordsMirrored());
        fragmentBuffer = createFloatBuffer(position.getFragmentCoords());

        GLES20.glUseProgram(program);
        // Looked up on every draw because switchCamera replaces the program.
        final int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        final int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, fragmentBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        // Four vertices drawn as a triangle strip form the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("draw camera");
    }

    private void releaseCamera() {
        initialized = false;
        // Stops the preview before release. Each object is nulled, so a second call does nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // Only width is compared, and the strict less-than keeps the earlier size on a tie.
            // For example, with sourceWidth 640, sizes 1280, 720 and 320 give 720, which is 80
            // off.
            if (best == null || Math.abs(size.width - sourceWidth) < Math.abs(best.width - sourceWidth)) {
                best = size;
            }
        }
        return best;
    }

    private static int findCamera(int facing) {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // When no camera has that facing, the method falls back to id 0.
        return 0;
    }
}
