/*
 * OpenGL ES 2 renderer that draws the video sources of every session in VideoManager.streams.
 * Every pass over that map, and every source add or remove, holds the map's lock, so the render
 * thread and callers changing sources never overlap. onSurfaceCreated sets the GL state and marks
 * the surface ready. onSurfaceChanged resizes the viewport and all sources. onDrawFrame clears the
 * screen and draws each session's library source and then its camera source. addSource replaces
 * any source of the same kind and places it at a preset view point. removeSource stops a source
 * and drops the session from the map once it has neither source.
 */
package valnorel;

import java.util.Collection;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.valnorel.android.video.VideoCallSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoCallRenderer implements GLSurfaceView.Renderer
{	
	/**
	 * These coordinates are passed to setPosition of each new camera source; library sources go to
	 * libraryPoint, at x and y zero.
	 */
	private final ViewPoint cameraPoint = new ViewPoint(this, -0.65f, 0.75f, 25.0f);
	private final ViewPoint libraryPoint = new ViewPoint(this, 0.0f, -0.0f, 100.0f);
	
	/**
	 * Becomes true once onSurfaceCreated has set up GL state, and is read through isSurfaceReady.
	 */
	private Boolean surfaceReady = false;
	
	private VideoCallSurfaceView surfaceView;
	
	public VideoCallRenderer(VideoCallSurfaceView video)
	{
		this.surfaceView = video;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) 
	{	
		synchronized (surfaceReady)
		{		
			// Blending is on and depth testing off, so later draws in a frame cover earlier ones
			// by order alone.
			GLES20.glEnable(GLES20.GL_BLEND);
			GLES20.glDisable(GLES20.GL_DEPTH_TEST);
			GLES20.glDisable(GLES20.GL_STENCIL_TEST);
			GLES20.glDisable(GLES20.GL_DITHER);
			GLES20.glClearColor(0.05f, 0.05f, 0.05f, 1);
			
			synchronized(VideoManager.getInstance().streams)
			{
				Collection<VideoSession> streams = VideoManager.getInstance().streams.values();
				for(VideoSession session : streams)
				{
					CameraVideoSource camSrc = null;
					LibraryVideoSource libSrc = null;
					if(session.cameraSource != null)
					{
						camSrc = session.cameraSource;
					}
					if(session.libraryVideoSource != null)
					{
						libSrc = session.libraryVideoSource;
					}
					
				}
			}
			surfaceReady = true;
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) 
	{	
		synchronized(VideoManager.getInstance().streams)
		{
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			
			Collection<VideoSession> streams = VideoManager.getInstance().streams.values();			
			for(VideoSession session : streams)
			{			
				// The library source is drawn before the camera source, so the camera output lands
				// on top of it.
				if(session.libraryVideoSource != null)
				{
					session.libraryVideoSource.draw();
				}

				if(session.cameraSource != null)
				{
					session.cameraSource.draw();
				}
			}
		}
		// Runs after the map lock is released, so flushing does not hold up threads adding or
		// removing sources.
		GLES20.glFlush();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) 
	{
		// The viewport is set before the sources are told the new width and height.
		GLES20.glViewport(0, 0, width, height);
		
		synchronized(VideoManager.getInstance().streams)
		{
			Collection<VideoSession> streams = VideoManager.getInstance().streams.values();
			for(VideoSession session : streams)
			{
				if(session.cameraSource != null)
				{
					session.cameraSource.setSize(width, height);
				}
				if(session.libraryVideoSource != null)
				{
					session.libraryVideoSource.setSize(width, height);
				}
			}
		}
	}
	
	public final void requestRender()
	{
		surfaceView.requestRender();
	}
	
	public final boolean isSurfaceReady()
	{
		return surfaceReady;
	}
	
	/**
	 * Add a media source to the OpenGL layer.
	 * 
	 * @param session session the source belongs to
	 * @param width width of the preview
	 * @param height height of the preview
	 * @param scale scale of the preview
	 * @param source local/remote
	 */
	public final void addSource(VideoSession session, int width, int height,
			float scale, FrameOrigin source)
	{
		synchronized (VideoManager.getInstance().streams)
		{		
			if (FrameOrigin.SOURCE_CAMERA == source)
			{
				// Any existing camera source is stopped before its replacement is built, so a
				// session never has two running.
				if(session.cameraSource != null)
				{
					session.cameraSource.stop();
					session.cameraSource = null;
				}
				
				CameraVideoSource camSrc = new CameraVideoSource(this);
				
				// The source is first sized to the view's current dimensions, then given its
				// position and frame configuration, attached and started. Only then is it stored
				// on the session.
				camSrc.setSize(surfaceView.getWidth(), surfaceView.getHeight());
				camSrc.setPosition(cameraPoint.getX(), cameraPoint.getY(), cameraPoint.getZ());
				camSrc.configure(width, height, scale);
				camSrc.attachSession(session);
				camSrc.start();
							
				session.cameraSource = camSrc;
			}
			else if (FrameOrigin.SOURCE_LIBRARY == source)
			{
				if(session.libraryVideoSource != null)
				{
					session.libraryVideoSource.stop();
					session.libraryVideoSource = null;
				}
				
				LibraryVideoSource libSrc = new LibraryVideoSource(this);
				libSrc.setSize(surfaceView.getWidth(), surfaceView.getHeight());
				libSrc.setPosition(this.libraryPoint.getX(), this.libraryPoint.getY(), this.libraryPoint.getZ());
				libSrc.configure(width, height, scale);
				libSrc.attachSession(session);
				libSrc.start();
				
				session.libraryVideoSource = libSrc;
			}
			else
			{
				// Other origins are only logged, and the session's sources are left as they were.
				Logger3.logWarn("VideoCallRenderer", "addSource: Unknown source requested: " + source.toString());
			}
		}
	}
	
	/**
	 * Remove a media source handle from the list.
	 * 
	 * @param session
	 *            Session whose source is removed.
	 * @param source
	 *            Which source to remove.
	 */
	public static void removeSource(VideoSession session, FrameOrigin source)
	{
		// Static, so sources can be removed without a renderer instance; it uses the same lock as
		// drawing.
		synchronized (VideoManager.getInstance().streams)
		{	
			if (FrameOrigin.SOURCE_CAMERA == source)
			{
				if(session.cameraSource != null)
				{
					session.cameraSource.stop();
				}
				// The field is cleared even when no source was present, so the check below sees
				// the updated state.
				session.cameraSource = null;
			}
			else if (FrameOrigin.SOURCE_LIBRARY == source)
			{
				if(session.libraryVideoSource != null)
				{
					session.libraryVideoSource.stop();
				}
				session.libraryVideoSource = null;
			}
			
			// The session is removed only when it has neither source left. For example, a session
			// with sourceId 3 is removed under key 3, and only if it is still a value in the map.
			if(session.cameraSource == null && session.libraryVideoSource == null)
			{
				if(VideoManager.getInstance().streams.containsValue(session))
				{		
					VideoManager.getInstance().streams.remove(session.sourceId);
				}
			}
		}
	}
}
