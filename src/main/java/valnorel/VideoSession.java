/*
 * Holds one stream's camera and library sources plus local and remote frame info; it starts
 * disabled with sourceId 0.
 */
package valnorel;

public class VideoSession
{	
	public CameraVideoSource cameraSource;
	public LibraryVideoSource libraryVideoSource;
	public boolean enabled;
	public int sourceId;
	public FrameInfo localFrame;
	public FrameInfo remoteFrame;

	public VideoSession()
	{
		enabled = false;
		sourceId = 0;
		localFrame = new FrameInfo(this);
		remoteFrame = new FrameInfo(this);
	}
}
