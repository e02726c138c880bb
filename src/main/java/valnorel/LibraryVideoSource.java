/*
 * start creates three textures and the shader program on the GL thread and marks the source
 * initialized; stop deletes them and drops the planes. pushFrame stores the newest planes under
 * the object lock and signals onFrameAvailable. draw holds the same lock and uploads the planes
 * only when frameAvailable is set. It rebuilds the vertex and texture coordinate buffers from the
 * display position on every call and draws a textured quad. The Y plane sets the texture size; U
 * and V are half width and half height.
 */
package valnorel;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * The far end's picture of a video call: YUV 4:2:0 frames from the engine (pushFrame, on the
 * engine's thread) are uploaded as three luminance textures and drawn through a YUV to RGB
 * shader on the renderer's GL thread.
 */
public class LibraryVideoSource extends VideoSource {

    /**
     * Passes the quad's position through and hands the texture coordinate on to the fragment
     * shader.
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
     * Y has 0.0625 taken off and is scaled by 1.1643, and U and V are centred by taking 0.5 off.
     * Each of R, G and B is then Y plus weighted chroma, with alpha 1. All three textures are
     * sampled at the same coordinate, so the half-size U and V planes are stretched over the frame
     * by the linear filter.
     */
    private static final String FRAGMENT_SHADER =
        "precision mediump float;\n"
        + "varying vec2 vTexCoord;\n"
        + "uniform sampler2D sY;\n"
        + "uniform sampler2D sU;\n"
        + "uniform sampler2D sV;\n"
        + "void main() {\n"
        + "  float y = 1.1643 * (texture2D(sY, vTexCoord).r - 0.0625);\n"
        + "  float u = texture2D(sU, vTexCoord).r - 0.5;\n"
        + "  float v = texture2D(sV, vTexCoord).r - 0.5;\n"
        + "  gl_FragColor = vec4(y + 1.5958 * v, y - 0.39173 * u - 0.8129 * v, y + 2.017 * u, 1.0);\n"
        + "}\n";

    /**
     * Texture names for the Y, U and V planes in that order. The index matches the texture unit
     * used in draw and upload.
     */
    private final int[] textures = new int[3];
    private int program;
    /**
     * Planes are held by reference as passed, so a caller that refills the same arrays changes
     * what the next upload sends.
     */
    private byte[] planeY;
    private byte[] planeU;
    private byte[] planeV;
    private int frameWidth;
    private int frameHeight;

    public LibraryVideoSource(VideoCallRenderer renderer) {
        super(renderer);
        source = FrameOrigin.SOURCE_LIBRARY;
    }

    public final void setSize(int width, int height) {
        setDisplaySize(width, height);
    }

    public final void setPosition(float x, float y, float scale) {
        setPositionAndScale(x, y, scale);
    }

    public final void configure(int width, int height, float rate) {
        setSourceInfo(width, height, rate);
    }

    public final void attachSession(VideoSession session) {
        setStream(session);
    }

    public final synchronized void start() {
        // GL calls need the context current on this thread, so start and stop must be called from
        // the renderer's thread.
        GLES20.glGenTextures(3, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // GLES 2.0 allows non-power-of-two textures only with edge clamping and no mipmaps,
            // which is why these parameters are used.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // The base class sees the Y texture as this source's texture.
        textureId = textures[0];
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        initialized = true;
    }

    public final synchronized void stop() {
        // Marked uninitialized before the names are deleted, so a later draw returns at once.
        initialized = false;
        GLES20.glDeleteTextures(3, textures, 0);
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        planeY = null;
        planeU = null;
        planeV = null;
    }

    /**
     * Keeps the newest frame and asks for a redraw; a paused source drops frames.
     */
    public final void pushFrame(int width, int height, byte[] y, byte[] u, byte[] v) {
        synchronized (this) {
            // While paused the previous planes stay, and draw keeps showing the last frame.
            if (paused) {
                return;
            }
            frameWidth = width;
            frameHeight = height;
            planeY = y;
            planeU = u;
            planeV = v;
        }
        // Signalled outside the lock, so the engine thread does not hold it while the base class
        // handles the new frame.
        onFrameAvailable(null);
    }

    public final synchronized void draw() {
        if (!initialized || planeY == null) {
            return;
        }
        // Planes are uploaded only for a new frame; otherwise the last textures are drawn again.
        if (frameAvailable) {
            upload(0, planeY, frameWidth, frameHeight);
            // Integer halves: a 176x144 frame uploads 88x72 chroma planes, and odd sizes round
            // down.
            upload(1, planeU, frameWidth / 2, frameHeight / 2);
            upload(2, planeV, frameWidth / 2, frameHeight / 2);
            textureWidth = frameWidth;
            textureHeight = frameHeight;
            frameAvailable = false;
            frameCount++;
        }
        // Geometry is recomputed on every draw from the current texture size, display size,
        // position and scale.
        final VideoDisplayPosition position = new VideoDisplayPosition(textureWidth, textureHeight,
                displayWidth, displayHeight, positionX, positionY, scalePercent, FitMode.FIT_PAD);
        vertexBuffer = createFloatBuffer(position.getVertexCoordsUpright());
        fragmentBuffer = createFloatBuffer(position.getFragmentCoords());

        GLES20.glUseProgram(program);
        final String[] samplers = { "sY", "sU", "sV" };
        for (int i = 0; i < 3; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // Unit i is bound to texture i, and the sampler of the same name is pointed at that
            // unit.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, samplers[i]), i);
        }
        final int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        final int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, fragmentBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        // Four vertices as a strip make the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("draw library frame");
    }

    private void upload(int index, byte[] plane, int width, int height) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
        // Rows are tightly packed, so a row of 45 bytes is read as 45, not padded to 48.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // The whole array is given to the texture each time, so the plane must hold at least width
        // times height bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(plane));
    }
}
