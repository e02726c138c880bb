/*
 * Holds one private int, fixed at zero by its initializer.
 */
package valnorel;

public class DefaultHolder {
    private final int defaultValue = 0;

    public DefaultHolder() {
    }
}
