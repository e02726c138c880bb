/*
 * Mutable width and height pair, set by the constructor in that order.
 */
package valnorel;

class Resolution {
    public int width;
    public int height;

    public Resolution(int w, int h) {
		this.width = w;
		this.height = h;
	}
}
