/*
 * Runnable that VideoManager queues on the view; when run, it adds a camera-tagged source to the
 * renderer, sized from the session's remoteFrame width, height and frame rate as they stand at run
 * time.
 */
package valnorel;

class CameraSourceUpdater implements Runnable {
    final VideoManager videoManager;
    final VideoSession session;

    CameraSourceUpdater(VideoManager manager, VideoSession session) {
		this.videoManager = manager;
		this.session = session;
	}

    public void run() {
		videoManager.view.renderer.addSource(session, session.remoteFrame.width, session.remoteFrame.height, session.remoteFrame.frameRate, FrameOrigin.SOURCE_CAMERA);
    }
}
