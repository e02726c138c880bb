/*
 * Singleton that keeps one VideoSession per source id and ties together the voice engine, the
 * user's video preferences and the registered surface view. Engine media is started and stopped
 * per source id. Renderer changes are never made directly here: they are wrapped in updater and
 * stopper Runnables queued on the view, and each of these reads the session when it runs. Sessions
 * are created on first use and never removed in this class.
 */
package valnorel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.video.VideoCallSurfaceView;

import java.util.HashMap;

public class VideoManager implements VideoCallback
{
    private static VideoManager instance = null;
    private static final HashMap < Integer, Resolution > RESOLUTIONS = new ResolutionTable();
    private VoipContext engine;
    /**
     * Set only by registerView and read by the queued Runnables to reach the renderer;
     * startCameraSource and setLibraryFrameSize use it without a null check, so registration must
     * come first for them.
     */
    VideoCallSurfaceView view = null;
    public HashMap < Integer, VideoSession > streams = new HashMap < Integer, VideoSession >();

    private VideoManager()
    {
        engine = VoipContext.getInstance();
        setupLibrary();
    }

    /**
     * The second check, made inside the class lock, keeps two first callers from each building a
     * manager.
     */
    public static VideoManager getInstance()
    {
        if(instance == null)
            synchronized(VideoManager.class)
            {
                if(instance == null)
                    instance = new VideoManager();
            }
        return instance;
    }

    private static int getPrefWidth()
    {
        ValnorelApp app = ValnorelApp.getInstance();
        SharedPreferences sp = app.getPreferences();
        String key = app.getText(R.string.pref_key_video_size).toString();
        int width;
        // The index is stored as a string, default "0". Since 0 is no table key, an unset
        // preference logs a warning and yields 352. A stored "2" yields 288, the first value of
        // Resolution(288, 352). A non-numeric string throws NumberFormatException out of this
        // method.
        int idx = Integer.valueOf(sp.getString(key, Integer.toString(0)));
        if(RESOLUTIONS.containsKey(Integer.valueOf(idx)))
            width = RESOLUTIONS.get(Integer.valueOf(idx)).width;
        else
        {
            Logger3.logWarnFormat("VideoManager", "getPrefWidth: Unknown resolution index: %d", new Object[] {
                Integer.valueOf(idx)
            });
            width = 352;
        }
        return width;
    }

    private static int getPrefHeight()
    {
        ValnorelApp app = ValnorelApp.getInstance();
        SharedPreferences sp = app.getPreferences();
        String key = app.getText(R.string.pref_key_video_size).toString();
        int height;
        // Same lookup as getPrefWidth, but taking the second value: "2" yields 352, and an unset
        // or unknown index yields 288.
        int idx = Integer.valueOf(sp.getString(key, Integer.toString(0)));
        if(RESOLUTIONS.containsKey(Integer.valueOf(idx)))
            height = RESOLUTIONS.get(Integer.valueOf(idx)).height;
        else
        {
            Logger3.logWarnFormat("VideoManager", "getPrefHeight: Unknown resolution index: %d", new Object[] {
                Integer.valueOf(idx)
            });
            height = 288;
        }
        return height;
    }

    private static float getPrefFps()
    {
        ValnorelApp app = ValnorelApp.getInstance();
        SharedPreferences sp = app.getPreferences();
        String key = app.getText(R.string.pref_key_video_fps).toString();
        // Stored as a string with default 15.0; a non-numeric value throws NumberFormatException.
        return Float.valueOf(sp.getString(key, "15.0"));
    }

    private VideoSession getOrCreateStream(int streamId)
    {
        VideoSession stream;
        // The presence check runs outside the lock, and creation and put run under it; the final
        // get returns whatever the map holds for the id.
        if(!streams.containsKey(Integer.valueOf(streamId)))
            synchronized(streams)
            {
                stream = new VideoSession();
                stream.sourceId = streamId;
                streams.put(Integer.valueOf(streamId), stream);
            }
        stream = streams.get(Integer.valueOf(streamId));
        return stream;
    }

    private void setupLibrary()
    {
        // Bitrate is read as an int from the default shared preferences, default 256000, while
        // size and rate come from app.getPreferences. A ConfigException from any step is only
        // logged, and the steps after it are skipped.
        try
        {
            engine.setup();
            engine.configureVideo(getPrefWidth(), getPrefHeight(), getPrefFps());
            engine.setBitrate(PreferenceManager.getDefaultSharedPreferences(ValnorelApp.getInstance()).getInt("video_bitrate_int_value", 256000));
        }
        catch(ConfigException e)
        {
            Logger3.logWarn("VideoManager", "libraryVideoSetup" + e.getMessage());
        }
    }

    private void queueLibraryUpdate(VideoSession stream)
    {
        // Requires a nonzero local width and height and no library source yet. Both
        // setLibraryFrameSize and startIncoming call this, so either one can trigger the add once
        // a size is stored.
        if(stream.libraryVideoSource == null && stream.localFrame.width != 0 && stream.localFrame.height != 0)
            view.queueEvent(new LibrarySourceUpdater(this, stream));
    }

    public final void startCameraSource(int sourceId, long timeStamp, int orientation)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        synchronized(stream)
        {
            // Keeps the caller's timestamp and rotation, but the size and rate always come from
            // the current preferences. The add is queued only while the session has no
            // cameraSource.
            stream.remoteFrame.timestamp = timeStamp;
            stream.remoteFrame.rotation = orientation;
            stream.remoteFrame.width = getPrefWidth();
            stream.remoteFrame.height = getPrefHeight();
            stream.remoteFrame.frameRate = getPrefFps();
            if(stream.cameraSource == null)
                view.queueEvent(new CameraSourceUpdater(this, stream));
        }
    }

    public final void stopVideo(int sourceId)
    {
        // Each stop calls engine.stopMedia for the same id, so it runs twice, incoming first.
        stopIncoming(sourceId);
        stopOutgoing(sourceId);
    }

    public final void setLibraryFrameSize(int sourceId, int width, int height, float fps)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        synchronized(stream)
        {
            stream.localFrame.width = width;
            stream.localFrame.height = height;
            stream.localFrame.frameRate = fps;
        }
        // Example: (1, 640, 480, 15) stores the size, and if session 1 has no library source yet,
        // queues one sized 640x480 at 15 fps.
        queueLibraryUpdate(stream);
    }

    public final void notifyVideoOffered()
    {
        engine.getEventDispatcher().dispatch(CallEvent2.VIDEO_OFFERED, new Object());
    }

    public final void pushFrame(int sourceId, int width, int height, byte y[], byte u[], byte v[])
    {
        VideoSession stream;
        try
        {
            // Unlike most entry points, this does not create a session. A known session without a
            // library source also drops the frame.
            stream = streams.get(Integer.valueOf(sourceId));
            synchronized(stream)
            {
                LibraryVideoSource source = stream.libraryVideoSource;
                if(source != null)
                    source.pushFrame(width, height, y, u, v);
            }
            return;
        }
        // frames for an unknown stream are dropped
        catch(NullPointerException e) { }
    }

    public final boolean startOutgoing(int sourceId)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        // With a view whose surface is not ready, returns false before the engine is touched. With
        // no view at all, media still starts, but false is returned after a warning.
        if(view != null && !view.renderer.isSurfaceReady())
            return false;
        // The first start of a session enables it and reruns setupLibrary, so preference changes
        // made since construction take effect; later starts skip this.
        if(!stream.enabled)
        {
            stream.enabled = true;
            setupLibrary();
        }
        try
        {
            engine.startMedia(sourceId);
        }
        catch(ConfigException e)
        {
        }
        if(view != null)
            return true;
        Logger3.logWarn("VideoManager", "startOutgoingVideo called with mView==0!!");
        return false;
    }

    /**
     * The outgoing picture changes to the next camera of the device, on the renderer thread.
     */
    public final void switchCamera(int sourceId)
    {
        final VideoSession stream = getOrCreateStream(sourceId);
        if(view == null)
            return;
        view.queueEvent(new Runnable() {
            public void run()
            {
                synchronized(VideoManager.getInstance().streams)
                {
                    // Checked when the queued event runs on the view's thread, not when it is
                    // queued; the lock held is the streams map, not the session.
                    if(stream.cameraSource != null)
                        stream.cameraSource.switchCamera();
                }
            }
        });
    }

    public final void stopOutgoing(int sourceId)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        try
        {
            // Media stops even with no view; only the renderer removal needs the view and an
            // existing cameraSource.
            engine.stopMedia(sourceId);
        }
        catch(ConfigException e) { }
        if(view != null)
            synchronized(stream)
            {
                if(stream.cameraSource != null)
                    view.queueEvent(new CameraSourceStopper(this, stream));
            }
        else
            Logger3.logWarn("VideoManager", "stopOutgoingVideo called with mView==0!!");
    }

    public final boolean startIncoming(int sourceId)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        if(view != null && !view.renderer.isSurfaceReady())
            return false;
        if(!stream.enabled)
        {
            stream.enabled = true;
            setupLibrary();
        }
        try
        {
            engine.startMedia(sourceId);
        }
        catch(ConfigException e)
        {
        }
        if(view == null)
        {
            Logger3.logWarn("VideoManager", "startIncomingVideo called with mView==0!!");
            return false;
        }
        synchronized(stream)
        {
            // Queues the library source only if its local size is already known; otherwise a later
            // setLibraryFrameSize queues it.
            queueLibraryUpdate(stream);
        }
        return true;
    }

    public final void stopIncoming(int sourceId)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        try
        {
            engine.stopMedia(sourceId);
        }
        catch(ConfigException e) { }
        if(view != null)
            synchronized(stream)
            {
                if(stream.libraryVideoSource != null)
                    view.queueEvent(new LibrarySourceStopper(this, stream));
            }
        else
            Logger3.logWarn("VideoManager", "stopIncomingVideo called with mView==0!!");
    }

    public final void pauseVideo(int sourceId)
    {
        if(true == streams.containsKey(Integer.valueOf(sourceId)))
            try
            {
                // A session without a cameraSource throws NullPointerException here, which ends
                // the method before libraryVideoSource is paused; resumeVideo behaves the same
                // way.
                streams.get(Integer.valueOf(sourceId)).cameraSource.pause();
                streams.get(Integer.valueOf(sourceId)).libraryVideoSource.pause();
            }
            catch(NullPointerException e) { }
    }

    public final void resumeVideo(int sourceId)
    {
        if(true == streams.containsKey(Integer.valueOf(sourceId)))
            try
            {
                streams.get(Integer.valueOf(sourceId)).cameraSource.resume();
                streams.get(Integer.valueOf(sourceId)).libraryVideoSource.resume();
            }
            catch(NullPointerException e) { }
    }

    public final void forceKeyFrame(int sourceId)
    {
        VideoSession stream = getOrCreateStream(sourceId);
        synchronized(stream)
        {
            if(stream.cameraSource != null)
                stream.cameraSource.requestKeyFrame();
        }
    }

    public final void registerView(VideoCallSurfaceView v)
    {
        if(view != null)
        {
            Logger3.logWarn("VideoManager", " registerView: already registered");
            if(v != view)
                Logger3.logWarn("VideoManager", " registerView: registering a new one!");
        }
        // Always replaces the view: an earlier one only triggers a warning, and a different one a
        // second warning.
        view = v;
    }
}
