/*
 * Runnable that VideoManager queues on the view; when run, it removes the session's library-tagged
 * source from the renderer the view holds at that moment.
 */
package valnorel;

class LibrarySourceStopper implements Runnable {
    final VideoManager videoManager;
    final VideoSession session;

    LibrarySourceStopper(VideoManager manager, VideoSession session) {
		this.videoManager = manager;
		this.session = session;
	}

    public void run() {
		VideoCallRenderer renderer = videoManager.view.renderer;
		renderer.removeSource(session, FrameOrigin.SOURCE_LIBRARY);
    }
}
