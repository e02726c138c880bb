/*
 * Fixed x, y and z coordinates set at construction and read through getters; VideoCallRenderer
 * passes them to the sources' setPosition.
 */
package valnorel;

class ViewPoint
{
	final VideoCallRenderer renderer;
	
	public ViewPoint(VideoCallRenderer renderer, float x, float y, float z)
	{
		this.renderer = renderer;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	private float x;
	private float y;
	private float z;
	
	public final float getX()
	{
		return x;
	}
	
	public final float getY()
	{
		return y;
	}
	
	public final float getZ()
	{
		return z;
	}
}
