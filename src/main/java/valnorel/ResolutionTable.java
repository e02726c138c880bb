/*
 * Fixed map from the video-size preference index, keys 1 to 3, to a width and height; any other
 * key is absent.
 */
package valnorel;

import java.util.HashMap;

final class ResolutionTable extends HashMap<Integer, Resolution> {
    ResolutionTable() {
		put(1, new Resolution(144, 176));
		put(2, new Resolution(288, 352));
		put(3, new Resolution(480, 640));
    }
}
