/*
 * Runnable that VideoManager queues on the view; when run, it takes the renderer from the
 * manager's current view and removes the session's camera-tagged source.
 */
package valnorel;

class CameraSourceStopper implements Runnable {
    final VideoManager videoManager;
    final VideoSession session;

    CameraSourceStopper(VideoManager manager, VideoSession session) {
		this.videoManager = manager;
		this.session = session;
	}

    public void run() {
		VideoCallRenderer renderer = videoManager.view.renderer;
		renderer.removeSource(session, FrameOrigin.SOURCE_CAMERA);
    }
}
