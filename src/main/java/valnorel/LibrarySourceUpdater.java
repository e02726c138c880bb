/*
 * Runnable that VideoManager queues on the view; when run, it adds a library-tagged source to the
 * renderer, using the session's localFrame size and frame rate as read at run time.
 */
package valnorel;

class LibrarySourceUpdater implements Runnable {
    final VideoManager videoManager;
    final VideoSession session;

    LibrarySourceUpdater(VideoManager manager, VideoSession session) {
		this.videoManager = manager;
		this.session = session;
	}

    public void run() {
		videoManager.view.renderer.addSource(session, session.localFrame.width, session.localFrame.height, session.localFrame.frameRate, FrameOrigin.SOURCE_LIBRARY);
    }
}
