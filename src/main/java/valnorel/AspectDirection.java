/*
 * Maps two direction constants to their string labels and back; fromLabel matches labels exactly
 * and case-sensitively, and throws IllegalStateException for null or any other string.
 */
package valnorel;

public enum AspectDirection {
    widthToHeight("widthToHeight"),
    heightToWidth("heightToWidth");
    
    public final String label;
    
    private AspectDirection(String label) {
        this.label = label;
    }
    
    public static AspectDirection fromLabel(String str) {
        if (widthToHeight.label.equals(str)) {
            return widthToHeight;
        }
        if (heightToWidth.label.equals(str)) {
            return heightToWidth;
        }
        throw new IllegalStateException("direction must be either " + widthToHeight.label + " or " + heightToWidth.label);
    }
}
