/*
 * Works out, once in the constructor, where a source frame is drawn inside a target area and which
 * part of its texture is sampled. The fit mode sets a half-size for the quad around the given
 * position and a multiplier that trims the texture evenly about its center. The getters return
 * four x,y corners as fresh arrays. The vertex variants reorder the quad's corners, and
 * getFragmentCoords gives the matching texture corners in the same index order.
 */
package valnorel;

public class VideoDisplayPosition {
    private float vertexStartX;
    private float vertexEndX;
    private float vertexStartY;
    private float vertexEndY;
    private float fragmentStartX;
    private float fragmentEndX;
    private float fragmentStartY;
    private float fragmentEndY;

    public VideoDisplayPosition(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight, float positionX, float positionY, float scalePercent, FitMode mode) {
		float sizeX = 0.0F;
		float sizeY = 0.0F;
		float multiplierX = 0.0F;
		float multiplierY = 0.0F;

		Logger3.logDebug("VideoShaderHelper", "calculateDisplayPosition");
		Logger3.logDebugFormat("VideoShaderHelper", "sourceWidth: %f, sourceHeight: %f", Float.valueOf(sourceWidth), Float.valueOf(sourceHeight));
		Logger3.logDebugFormat("VideoShaderHelper", "targetWidth: %f, targetHeight: %f", Float.valueOf(targetWidth), Float.valueOf(targetHeight));
		Logger3.logDebugFormat("VideoShaderHelper", "targetPositionX: %f, targetPositionY: %f", Float.valueOf(positionX), Float.valueOf(positionY));
		Logger3.logDebugFormat("VideoShaderHelper", "maxSizePercentage: %f", Float.valueOf(scalePercent));
		Logger3.logDebug("VideoShaderHelper", "mode: " + mode.toString());

		// These checks run only when assertions are enabled; otherwise a zero size turns the
		// divisions below into Infinity or NaN.
		assert (0.0F != sourceWidth);
		assert (0.0F != sourceHeight);
		assert (0.0F != targetWidth);
		assert (0.0F != targetHeight);
		assert (100.0F >= scalePercent);

		// Example: scalePercent 80 gives scale 0.8, which shrinks the quad's half-size but never
		// the texture range.
		float scale = scalePercent / 100.0F;
		switch (mode) {
			// Pad keeps the whole texture and shrinks one side of the quad. For source 640x480
			// into target 1280x720, sizeY = min(1, 480/720*1280/640 = 1.333) = 1 and aspect =
			// 640/1280*720/480 = 0.75, so sizeX = 0.75. At scale 1 the quad spans x ±0.75 and y ±1
			// around the position.
			case FIT_PAD: {
				sizeY = Math.min(1.0F, sourceHeight / targetHeight * targetWidth / sourceWidth) * scale;
				multiplierY = 1.0F;

				float aspectRatio = (sourceWidth / targetWidth * targetHeight / sourceHeight);
				aspectRatio = Math.min(1.0F, aspectRatio);
				sizeX = aspectRatio * scale;
				multiplierX = 1.0F;
				break;
			}
			// Crop fills the quad and trims the texture instead. Same sizes: multiplierY = 720/960
			// = 0.75, and multiplierX = min(1, 1.333) = 1.
			case FIT_CROP: {
				sizeX = 1.0F * scale;
				multiplierX = Math.min(1.0F, targetWidth / (targetHeight / sourceHeight * sourceWidth));

				sizeY = sizeX;
				multiplierY = Math.min(1.0F, targetHeight / (targetWidth / sourceWidth * sourceHeight));
			}
		}

		// sizeX and sizeY are half-extents, so the quad is twice their width and height; a
		// position of 0 centers it.
		this.vertexStartX = (positionX - sizeX);
		this.vertexEndX = (positionX + sizeX);

		this.vertexStartY = (positionY - sizeY);
		this.vertexEndY = (positionY + sizeY);

		// A multiplier of 0.75 gives 0.125 to 0.875, cutting an eighth from each edge, while 1
		// gives the full 0 to 1 range.
		this.fragmentStartX = (0.5F - multiplierX * 0.5F);
		this.fragmentEndX = (0.5F + multiplierX * 0.5F);

		this.fragmentStartY = (0.5F - multiplierY * 0.5F);
		this.fragmentEndY = (0.5F + multiplierY * 0.5F);

		Logger3.logDebugFormat("VideoShaderHelper", "vertexStartX: %f, vertexStartY: %f", Float.valueOf(this.vertexStartX), Float.valueOf(this.vertexStartY));
		Logger3.logDebugFormat("VideoShaderHelper", "vertexStartX: %f, vertexEndY: %f", Float.valueOf(this.vertexEndX), Float.valueOf(this.vertexEndY));
		Logger3.logDebugFormat("VideoShaderHelper", "fragmentStartX: %f, fragmentStartY: %f", Float.valueOf(this.fragmentStartX), Float.valueOf(this.fragmentStartY));
		Logger3.logDebugFormat("VideoShaderHelper", "fragmentEndX: %f, oglEndY: %f", Float.valueOf(this.fragmentEndX), Float.valueOf(this.fragmentEndY));
	}

    /**
     * Corners in order (startX,endY), (endX,endY), (startX,startY), (endX,startY); the i-th pair
     * is drawn with the i-th fragment pair.
     */
    public final float[] getVertexCoordsUpright() {
		return new float[]{this.vertexStartX, this.vertexEndY, this.vertexEndX, this.vertexEndY, this.vertexStartX, this.vertexStartY, this.vertexEndX, this.vertexStartY};
    }

    public final float[] getVertexCoordsRotatedLeft() {
		return new float[]{this.vertexEndX, this.vertexStartY, this.vertexEndX, this.vertexEndY, this.vertexStartX, this.vertexStartY, this.vertexStartX, this.vertexEndY};
    }

    public final float[] getVertexCoordsFlipped() {
		return new float[]{this.vertexStartX, this.vertexEndY, this.vertexStartX, this.vertexStartY, this.vertexEndX, this.vertexEndY, this.vertexEndX, this.vertexStartY};
    }

    public final float[] getVertexCoordsRotatedRight() {
		return new float[]{this.vertexEndX, this.vertexEndY, this.vertexEndX, this.vertexStartY, this.vertexStartX, this.vertexEndY, this.vertexStartX, this.vertexStartY};
    }

    /**
     * Same as the upright order but with startX and endX swapped, so texture columns land in
     * reverse.
     */
    public final float[] getVertexCoordsMirrored() {
		return new float[]{this.vertexEndX, this.vertexEndY, this.vertexStartX, this.vertexEndY, this.vertexEndX, this.vertexStartY, this.vertexStartX, this.vertexStartY};
    }

    public final float[] getFragmentCoords() {
		return new float[]{this.fragmentStartX, this.fragmentStartY, this.fragmentEndX, this.fragmentStartY, this.fragmentStartX, this.fragmentEndY, this.fragmentEndX, this.fragmentEndY};
    }
}
