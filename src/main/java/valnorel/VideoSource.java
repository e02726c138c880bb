/*
 * Abstract base for a renderer source fed through a SurfaceTexture. It holds the session, layout
 * values and state flags, and gives subclasses GL helpers. Each new frame sets frameAvailable and
 * asks the renderer to draw. createFloatBuffer turns coordinate arrays, such as those from
 * VideoDisplayPosition, into buffers GL can read. createProgram compiles and links a shader pair,
 * and checkGlError turns any GL error into an exception.
 */
package valnorel;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class VideoSource implements SurfaceTexture.OnFrameAvailableListener
{
    private VideoCallRenderer renderer;
    protected VideoSession stream;
    protected FrameOrigin source;
    protected FloatBuffer vertexBuffer;
    protected FloatBuffer fragmentBuffer;
    protected int textureId;
    protected boolean initialized = false;
    protected boolean paused = false;
    protected boolean updating = false;
    protected boolean frameAvailable = false;
    protected int sourceWidth = 0;
    protected int sourceHeight = 0;
    protected int textureWidth = 0;
    protected int textureHeight = 0;
    protected int frameCount = 0;
    protected int frameRotation = 0;
    protected float frameRate = 0.0F;
    protected float positionX = 0.0F;
    protected float positionY = 0.0F;
    /**
     * Percent of full size, 0 to 100, as accepted by setPositionAndScale and expected by
     * VideoDisplayPosition.
     */
    protected float scalePercent = 0.0F;
    protected float opacity = 0.0F;
    protected int displayWidth = 0;
    protected int displayHeight = 0;

    public VideoSource(VideoCallRenderer renderer)
    {
        this.renderer = renderer;
    }

    public final void pause()
    {
        // Only sets the flag; pausing takes no other action here, and resume clears it.
        paused = true;
    }

    public final void resume()
    {
        paused = false;
    }

    public synchronized void onFrameAvailable(SurfaceTexture surface)
    {
        // The flag is set before requestRender, so a draw caused by that request already finds a
        // frame waiting.
        frameAvailable = true;
        renderer.requestRender();
    }

    public final void setStream(VideoSession stream)
    {
        this.stream = stream;
    }

    public final void setDisplaySize(int w, int h)
    {
        if(displayWidth != w || displayHeight != h)
        {
            displayWidth = w;
            displayHeight = h;
        }
    }

    public final void setSourceInfo(int w, int h, float rate)
    {
        sourceWidth = w;
        sourceHeight = h;
        frameRate = rate;
        // The frame counter restarts at 0 whenever the source format is set.
        frameCount = 0;
    }

    public final void setPositionAndScale(float x, float y, float scale)
    {
        // An out-of-range scale is rejected silently and the position is not updated either:
        // setPositionAndScale(0, 0, 120) leaves all three values unchanged.
        if(0.0F <= scale && 100.0F >= scale)
        {
            positionX = x;
            positionY = y;
            scalePercent = scale;
        }
    }

    static FloatBuffer createFloatBuffer(float coords[])
    {
        // Four bytes per float, so eight coordinates, as in the VideoDisplayPosition arrays, take
        // 32 bytes; GL reads from a direct buffer in native byte order.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        // Rewinds to the start, since put leaves the position at the end, where GL would begin
        // reading.
        fb.position(0);
        return fb;
    }

    // 35633 = GL_VERTEX_SHADER, 35632 = GL_FRAGMENT_SHADER, 35713 = GL_COMPILE_STATUS
    protected static int createProgram(String vertexSource, String fragmentSource)
    {
        int vs = GLES20.glCreateShader(35633);
        checkGlError("glCreateShader: vshader");
        GLES20.glShaderSource(vs, vertexSource);
        checkGlError("glShaderSource: vshader");
        GLES20.glCompileShader(vs);
        checkGlError("glCompileShader: vshader");
        int compiled[] = new int[1];
        GLES20.glGetShaderiv(vs, 35713, compiled, 0);
        // A failed compile is logged, the shader is deleted and its handle set to 0, and the
        // method carries on to the fragment shader and the program with that handle.
        if(compiled[0] == 0)
        {
            Logger3.logError("VideoSource", "Could not compile vshader");
            Logger3.logDebug("VideoSource", "Could not compile vshader:" + GLES20.glGetShaderInfoLog(vs));
            GLES20.glDeleteShader(vs);
            vs = 0;
        }
        int fs = GLES20.glCreateShader(35632);
        checkGlError("glCreateShader: fshader");
        GLES20.glShaderSource(fs, fragmentSource);
        checkGlError("glShaderSource: fshader");
        GLES20.glCompileShader(fs);
        checkGlError("glCompileShader: fshader");
        GLES20.glGetShaderiv(fs, 35713, compiled, 0);
        if(compiled[0] == 0)
        {
            Logger3.logError("VideoSource", "Could not compile fshader");
            Logger3.logDebug("VideoSource", "Could not compile fshader:" + GLES20.glGetShaderInfoLog(fs));
            GLES20.glDeleteShader(fs);
            fs = 0;
        }
        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        GLES20.glAttachShader(program, vs);
        checkGlError("glAttachShader: vshader");
        GLES20.glAttachShader(program, fs);
        checkGlError("glAttachShader: fshader");
        GLES20.glLinkProgram(program);
        checkGlError("glLinkProgram");
        // A linked program keeps its compiled code, so both shaders are detached and deleted here,
        // and the caller holds only the program.
        GLES20.glDetachShader(program, fs);
        GLES20.glDetachShader(program, vs);
        GLES20.glDeleteShader(fs);
        GLES20.glDeleteShader(vs);
        return program;
    }

    protected static void checkGlError(String op)
    {
        int error = GLES20.glGetError();
        // Any nonzero code is logged and thrown as a RuntimeException naming the step, so the
        // first GL error ends createProgram.
        if(error != 0)
        {
            Logger3.logError("VideoSource", op + ": glError " + error);
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
