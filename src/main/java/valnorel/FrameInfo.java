/*
 * Size, scale, rotation, timestamp and frame rate of one video direction; the constructor zeroes
 * all of them, and frameRate starts at zero by Java default.
 */
package valnorel;

class FrameInfo
{
	final VideoSession owner;
	
	FrameInfo(VideoSession owner)
	{
		this.owner = owner;
		width = 0;
		height = 0;
		scale = (float)0.0;
		rotation = 0;
		timestamp = 0;
	}
	
	public int width;
	public int height;
	public float scale;
	public int rotation;
	public long timestamp;
	public float frameRate;
}
